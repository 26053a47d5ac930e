/*
 * Yes-button handler for the photo search dialog. On click it reads the typed text, builds a
 * page-1 v1 search URL from it, stores it in the fragment's url, clears the fragment's items and
 * calls loadPhotos.
 */
package app.pexels;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;

public class PhotoSearchDialogListener implements DialogInterface.OnClickListener {

    private final PhotoGridFragment fragment;
    private final EditText searchText;

    public PhotoSearchDialogListener(PhotoGridFragment fragment, EditText searchText) {
        this.fragment = fragment;
        this.searchText = searchText;
    }

    @Override
    public void onClick(DialogInterface dialog, int dialogCount) {
        // Read at click time, so it holds whatever the user typed before pressing Yes.
        String searchQuery = searchText.getText().toString();

        // Page 1 comes first and the query last; the typed text is appended encoded.
        StringBuilder builder = new StringBuilder("https://api.pexels.com/v1/search/?page=");
        builder.append(1);
        builder.append("&per_page=80&query=");
        // Uri.encode percent-encodes the text, so "red car" becomes red%20car. Empty input leaves
        // query= with nothing after it.
        builder.append(Uri.encode(searchQuery));
        fragment.url = builder.toString();
        // The list is cleared before loading so new results are not appended after the old ones.
        fragment.items.clear();
        fragment.loadPhotos();
    }
}
