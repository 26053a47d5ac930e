package app.pexels;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;

import com.torbemex.statussaver.Funny;

/**
 * Dialog button handler that replaces the Funny list with photo search results for the typed text.
 */
public class FunnySearchClickListener implements DialogInterface.OnClickListener {

    public final Funny funny;
    public final EditText queryField;
    public FunnySearchClickListener(Funny funny, EditText queryField) {

        this.funny = funny;
        this.queryField = queryField;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

        String query = queryField.getText().toString();

        // Uses the v1 photo search from its first page; Uri.encode keeps spaces and '&' inside
        // the query value.
        funny.url="https://api.pexels.com/v1/search/?page=1&per_page=80&query="+Uri.encode(query);

        // Cleared first so search results replace the list.
        funny.items.clear();

        funny.loadPhotos();
    }
}
