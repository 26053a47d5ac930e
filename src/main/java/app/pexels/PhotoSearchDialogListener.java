package app.pexels;

import android.content.DialogInterface;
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
        String searchQuery = searchText.getText().toString();

        // Page comes first and the query last; the typed text is appended without encoding.
        StringBuilder builder = new StringBuilder("https://api.pexels.com/v1/search/?page=");
        builder.append(fragment.page);
        builder.append("&per_page=80&query=");
        builder.append(searchQuery);
        fragment.url = builder.toString();
        // Clearing items first makes the search results replace the list rather than extend it.
        fragment.items.clear();
        fragment.loadPhotos();
    }
}
