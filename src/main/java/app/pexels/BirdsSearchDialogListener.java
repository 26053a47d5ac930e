package app.pexels;

import android.content.DialogInterface;
import android.widget.EditText;
import app.util.StringUtils;

import com.torbemex.statussaver.Birds;

public class BirdsSearchDialogListener implements DialogInterface.OnClickListener {
    public final Birds birds;
    public final EditText queryField;

    public BirdsSearchDialogListener(final Birds birds, final EditText queryField) {
        this.birds = birds;
        this.queryField = queryField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String query = StringUtils.textOf(queryField);
        // The current birds.page is sent, so a new search starts at whatever page loading had
        // reached.
        birds.url = StringUtils.newBuilder("https://api.pexels.com/v1/search/?page=").append(birds.page).append("&per_page=80&query=").append(query).toString();
        // Clearing first makes the search results replace the list instead of appending to it.
        birds.items.clear();
        birds.loadItems();
    }
}
