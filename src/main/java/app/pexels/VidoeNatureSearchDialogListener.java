package app.pexels;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;

import com.torbemex.statussaver.VidoeNature;

public class VidoeNatureSearchDialogListener implements DialogInterface.OnClickListener {
    public final VidoeNature activity;
    public final EditText input;

    public VidoeNatureSearchDialogListener(VidoeNature activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Input goes into the URL encoded, including empty. Search starts at page 1, and items are
        // cleared so the results replace the list.
        String query = input.getText().toString();
        activity.url = "https://api.pexels.com/videos/search?query=" + Uri.encode(query) + "&per_page=80&page=1";
        activity.videoList.clear();
        activity.loadVideos();
    }
}
