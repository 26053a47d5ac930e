package app.pexels;

import android.content.DialogInterface;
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
        String searchQuery = searchText.getText().toString();

        // Here page comes first and the query last. The typed text is appended without encoding.
        StringBuilder builder = new StringBuilder("https://api.pexels.com/v1/search/?page=");
        builder.append(spiritual.page);
        builder.append("&per_page=80&query=");
        builder.append(searchQuery);
        spiritual.url = builder.toString();
        // Clearing items first makes the search results replace the current list instead of
        // following it.
        spiritual.items.clear();
        spiritual.loadVideos();
    }
}
