/*
 * Runs a user-typed horror search when the dialog button is clicked. It reads the field, points
 * horror.url at that query with Uri.encode escaping spaces and symbols, then empties the list and
 * reloads.
 */
package app.pexels;

import android.content.DialogInterface;
import android.net.Uri;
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
        // A new search starts at page 1, whatever page loading had
        // reached.
        horror.url = StringUtils.newBuilder("https://api.pexels.com/v1/search/?page=1&per_page=80&query=").append(Uri.encode(query)).toString();
        // Clearing before loadPhotos makes the results replace the old grid instead of being
        // appended to it.
        horror.items.clear();
        horror.loadPhotos();
    }
}
