package app.pexels;

import android.content.DialogInterface;
import android.widget.EditText;
import app.util.StringUtils;

import com.torbemex.statussaver.Horror;

public class HorrorSearchDialogListener implements DialogInterface.OnClickListener {
    public final Horror horror;
    public final EditText queryField;

    public HorrorSearchDialogListener(final Horror horror, final EditText queryField) {
        this.horror = horror;
        this.queryField = queryField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String query = StringUtils.textOf(queryField);
        // The current horror.page is sent, so a new search starts at whatever page loading had
        // reached.
        horror.url = StringUtils.newBuilder("https://api.pexels.com/v1/search/?page=").append(horror.page).append("&per_page=80&query=").append(query).toString();
        // Clearing first makes the search results replace the list instead of appending to it.
        horror.items.clear();
        horror.loadVideos();
    }
}
