/*
 * Handles a tap on a site tile. The entry is looked up by the holder's current position; the one
 * whose name exactly equals the first entry's name opens the activity's own screen, while any
 * other puts its URL in the search bar, loads it through the SearchController and hides the
 * toolbar.
 */
package app.pexels;

import android.view.View;
import android.widget.EditText;

import app.pexels.browsing.SearchController;

import com.torbemex.statussaver.R;

public class SiteClickListener implements View.OnClickListener {

    public final VideoSitesAdapter.SiteViewHolder holder;
    // The adapter that owns the holder
    private final VideoSitesAdapter adapter;

    public SiteClickListener(VideoSitesAdapter.SiteViewHolder instance, VideoSitesAdapter adapter) {
        holder = instance;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition is read at tap time, so a rebound holder still maps to its current
        // entry.
        if (adapter.sites.get(holder.getAdapterPosition()).name.equals("Whatsapp")) {
            adapter.activity.showWhatsapp();
        } else {
            EditText searchBar = adapter.activity.findViewById(R.id.et_search_bar);
            searchBar.setText(adapter.sites.get(holder.getAdapterPosition()).url);

            SearchController searchController = adapter.activity.getSearchController();
            searchController.loadUrl(adapter.sites.get(holder.getAdapterPosition()).url);
            adapter.activity.hideToolbar();
        }
    }
}
