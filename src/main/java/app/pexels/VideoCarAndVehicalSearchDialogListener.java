/*
 * Starts a fresh vehicle video search from the dialog's text. It stores the encoded query URL on
 * VideoCarAndVehical, empties its items and calls loadVideos.
 */
package app.pexels;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;

import com.torbemex.statussaver.VideoCarAndVehical;

import app.util.StringUtils;

public class VideoCarAndVehicalSearchDialogListener implements DialogInterface.OnClickListener {
    public final VideoCarAndVehical vehical;
    public final EditText queryField;

    public VideoCarAndVehicalSearchDialogListener(final VideoCarAndVehical vehical, final EditText queryField) {
        this.vehical = vehical;
        this.queryField = queryField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String query = StringUtils.textOf(queryField);
        // Page 1 goes at the end of the URL, so a new search starts at its first page.
        vehical.url = StringUtils.concatBuilder("https://api.pexels.com/videos/search?query=", Uri.encode(query), "&per_page=80&page=1").toString();
        // Clearing comes before loadVideos, so the old query's entries are gone when the new
        // request starts; Uri.encode keeps spaces and '&' inside the query value.
        vehical.items.clear();
        vehical.loadVideos();
    }
}
