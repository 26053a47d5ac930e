/*
 * Yes-button handler for a search dialog owned by a Spiritual instance. It builds a page-1 Pexels
 * search URL from the typed text, stores it in spiritual.url, clears spiritual.items and calls
 * spiritual.loadPhotos.
 */
package app.pexels;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;

import com.torbemex.statussaver.Spiritual;

public class SpiritualSearchDialogListener implements DialogInterface.OnClickListener {

    private final Spiritual spiritual;
    private final EditText searchText;

    public SpiritualSearchDialogListener(Spiritual spiritual, EditText searchText) {
        this.spiritual = spiritual;
        this.searchText = searchText;
    }

    @Override
    public void onClick(DialogInterface dialog, int dialogCount) {
        // Read only when the button is pressed, so later edits before the click are included.
        String searchQuery = searchText.getText().toString();

        // Here page 1 comes first and the query last. The typed text is appended encoded.
        StringBuilder builder = new StringBuilder("https://api.pexels.com/v1/search/?page=");
        builder.append(1);
        builder.append("&per_page=80&query=");
        // Percent-encoded, so a space in the input becomes %20.
        builder.append(Uri.encode(searchQuery));
        spiritual.url = builder.toString();
        // Emptied first so the results for the new query do not follow the previous ones in the
        // list.
        spiritual.items.clear();
        spiritual.loadPhotos();
    }
}
