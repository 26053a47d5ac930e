package app.pexels;

import android.content.DialogInterface;
import android.widget.EditText;

import com.torbemex.statussaver.VideoCarAndVehical;

import app.util.StringUtils;

public class VehicalSearchDialogListener implements DialogInterface.OnClickListener {
    public final VideoCarAndVehical vehical;
    public final EditText queryField;

    public VehicalSearchDialogListener(final VideoCarAndVehical vehical, final EditText queryField) {
        this.vehical = vehical;
        this.queryField = queryField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String query = StringUtils.textOf(queryField);
        // The current vehical.page goes at the end of the URL.
        vehical.url = StringUtils.concatBuilder("https://api.pexels.com/videos/search?query=", query, "&per_page=80&page=").append(vehical.page).toString();
        // Old results are cleared before loading, so the search replaces the list instead of
        // appending to it.
        vehical.items.clear();
        vehical.loadVideos();
    }
}
