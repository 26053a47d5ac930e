package app.pexels;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;

import app.util.StringUtils;

public class VideoListSearchDialogListener implements DialogInterface.OnClickListener {
    public final VideoFragment owner;
    public final EditText input;

    public VideoListSearchDialogListener(VideoFragment owner, EditText input) {
        this.owner = owner;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = StringUtils.textOf(input);
        // The typed text goes into the URL encoded, and the search starts at page 1 rather than
        // the current page.
        owner.url = StringUtils.concatBuilder("https://api.pexels.com/videos/search?query=", Uri.encode(url), "&per_page=80&page=1").toString();
        // Clearing before loading makes the results replace the list, not extend it.
        owner.videos.clear();
        owner.loadVideos();
    }
}
