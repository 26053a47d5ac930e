/*
 * Starts a typed video search on the drawing screen when its dialog button is clicked. The text
 * becomes a page-1 search URL with 80 results per page and is stored as the screen's url; the
 * screen's items are then cleared and loadVideos is called.
 */
package app.pexels;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;

import com.torbemex.statussaver.VideoDrawing;

public class VideoDrawingSearchDialogListener implements DialogInterface.OnClickListener {

    private final VideoDrawing drawing;
    private final EditText searchText;

    public VideoDrawingSearchDialogListener(VideoDrawing drawing, EditText searchText) {
        this.drawing = drawing;
        this.searchText = searchText;
    }

    @Override
    public void onClick(DialogInterface dialog, int dialogCount) {
        String searchQuery = searchText.getText().toString();

        // The typed text is appended URL-encoded, so spaces or '&' stay inside the query
        // value.
        StringBuilder builder = new StringBuilder(
                "https://api.pexels.com/videos/search?query=").append(Uri.encode(searchQuery))
                .append("&per_page=80&page=");
        builder.append(1);
        drawing.url = builder.toString();
        // Clearing before loading makes the results replace the current items instead of extending
        // them.
        drawing.items.clear();
        drawing.loadVideos();
    }
}
