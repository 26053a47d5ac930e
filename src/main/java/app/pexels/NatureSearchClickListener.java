/*
 * Runs a new photo search from the dialog's text field. It writes the search URL onto the Nature
 * activity, empties the activity's item list and then calls loadPhotos.
 */
package app.pexels;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;

import com.torbemex.statussaver.Nature;

import app.util.StringUtils;

public class NatureSearchClickListener implements DialogInterface.OnClickListener {
    public final Nature activity;
    public final EditText searchInput;

    public NatureSearchClickListener(Nature activity, EditText searchInput) {
        this.activity = activity;
        this.searchInput = searchInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String input = StringUtils.textOf(searchInput);
        // The typed text is appended encoded, and a new search starts at page 1.
        activity.url = StringUtils.newBuilder("https://api.pexels.com/v1/search/?page=1&per_page=80&query=").append(Uri.encode(input)).toString();
        // Items are cleared before loadPhotos runs, so entries from the earlier query are gone
        // when the new load starts.
        activity.items.clear();
        activity.loadPhotos();
    }
}
