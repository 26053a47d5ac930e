package app.pexels;

import android.content.DialogInterface;
import android.widget.EditText;

import com.torbemex.statussaver.VideoDrawing;

public class VideoSearchDialogListener implements DialogInterface.OnClickListener {

    private final VideoDrawing drawing;
    private final EditText searchText;

    public VideoSearchDialogListener(VideoDrawing drawing, EditText searchText) {
        this.drawing = drawing;
        this.searchText = searchText;
    }

    @Override
    public void onClick(DialogInterface dialog, int dialogCount) {
        String searchQuery = searchText.getText().toString();

        // The typed text is appended as is, with no URL encoding, so spaces or '&' reach the query
        // unchanged.
        StringBuilder builder = new StringBuilder(
                "https://api.pexels.com/videos/search?query=").append(searchQuery)
                .append("&per_page=80&page=");
        builder.append(drawing.page);
        drawing.url = builder.toString();
        // Clearing items first makes the new results replace the list rather than extend it; page
        // is not reset.
        drawing.items.clear();
        drawing.loadVideos();
    }
}
