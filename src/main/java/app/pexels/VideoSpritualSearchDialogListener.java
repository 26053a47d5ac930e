/*
 * Starts a typed search on the spiritual screen when its dialog button is clicked. The entered
 * text is URL-encoded into a video search URL with 80 results per page, and that URL replaces the
 * screen's url.
 */
package app.pexels;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;

import com.torbemex.statussaver.VideoSpritual;

import app.util.StringUtils;

public class VideoSpritualSearchDialogListener implements DialogInterface.OnClickListener {
    public final VideoSpritual spritual;
    public final EditText queryField;

    public VideoSpritualSearchDialogListener(final VideoSpritual spritual, final EditText queryField) {
        this.spritual = spritual;
        this.queryField = queryField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String query = StringUtils.textOf(queryField);
        // Page 1 is appended, so the search starts at its first page whatever page loading had
        // reached.
        spritual.url = StringUtils.concatBuilder("https://api.pexels.com/videos/search?query=", Uri.encode(query), "&per_page=80&page=1").toString();
        // Emptying the list first means the results replace the current videos instead of being
        // added after them.
        spritual.videoList.clear();
        spritual.loadVideos();
    }
}
