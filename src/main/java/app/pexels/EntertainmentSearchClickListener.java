package app.pexels;

import android.content.DialogInterface;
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
        StringBuilder urlBuilder = StringUtils.newBuilder("https://api.pexels.com/v1/search/?page=");

        // The page value is used as it stands and is not reset here. The query text follows query=
        // unchanged.
        urlBuilder.append(entertainment.page).append("&per_page=80&query=");
        urlBuilder.append(query);
        entertainment.url = urlBuilder.toString();
        // Cleared first so the new search replaces the old results instead of adding to them.
        entertainment.items.clear();
        entertainment.loadVideos();
    }
}
