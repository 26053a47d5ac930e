/*
 * Starts a new photo search from the search bar text when a dialog button is pressed. It builds a
 * page-1 search URL with the typed text, stores it as the Entertainment instance's url, empties
 * its item list and then calls loadPhotos.
 */
package app.pexels;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;

import app.util.StringUtils;

import com.torbemex.statussaver.Entertainment;

public class EntertainmentSearchClickListener implements DialogInterface.OnClickListener {


    public final EditText searchBar;
    public final Entertainment entertainment;

    public EntertainmentSearchClickListener(Entertainment instance, EditText searchBar) {
        entertainment = instance;
        this.searchBar = searchBar;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String query = StringUtils.textOf(searchBar);
        StringBuilder urlBuilder = StringUtils.newBuilder("https://api.pexels.com/v1/search/?page=1&per_page=80&query=");

        // A new search starts at page 1. The query text follows query=, encoded so that spaces
        // and '&' stay inside it.
        urlBuilder.append(Uri.encode(query));
        entertainment.url = urlBuilder.toString();
        // Clearing before loadPhotos drops the previous query's results from the list.
        entertainment.items.clear();
        entertainment.loadPhotos();
    }
}
