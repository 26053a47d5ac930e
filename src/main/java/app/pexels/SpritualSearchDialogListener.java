package app.pexels;

import android.content.DialogInterface;
import android.widget.EditText;

import com.torbemex.statussaver.VideoSpritual;

import app.util.StringUtils;

public class SpritualSearchDialogListener implements DialogInterface.OnClickListener {
    public final VideoSpritual spritual;
    public final EditText queryField;

    public SpritualSearchDialogListener(final VideoSpritual spritual, final EditText queryField) {
        this.spritual = spritual;
        this.queryField = queryField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String query = StringUtils.textOf(queryField);
        // The current spritual.page is appended, so the search starts at whatever page loading had
        // reached.
        spritual.url = StringUtils.concatBuilder("https://api.pexels.com/videos/search?query=", query, "&per_page=80&page=").append(spritual.page).toString();
        // Old results are cleared before loading, so the search replaces the list instead of
        // appending to it.
        spritual.videoList.clear();
        spritual.loadVideos();
    }
}
