package app.pexels;

import android.content.DialogInterface;
import android.widget.EditText;

import app.util.StringUtils;

public class VideoSearchDialogListener3 implements DialogInterface.OnClickListener {
    public final VideoFragment owner;
    public final EditText input;

    public VideoSearchDialogListener3(VideoFragment owner, EditText input) {
        this.owner = owner;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = StringUtils.textOf(input);
        // The typed text goes into the URL unencoded, and the current page is reused rather than
        // reset to 1.
        owner.url = StringUtils.concatBuilder("https://api.pexels.com/videos/search?query=", url, "&per_page=80&page=").append(owner.page).toString();
        // Clearing before loading makes the results replace the list, not extend it.
        owner.videos.clear();
        owner.loadVideos();
    }
}
