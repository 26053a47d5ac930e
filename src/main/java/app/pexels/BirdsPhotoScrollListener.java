/*
 * Pages in more photos as the user scrolls a grid, storing the layout counts and a loading flag on
 * the shared Birds object. Dragging arms the flag, and reaching the last item spends it on one
 * loadItems call.
 */
package app.pexels;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.Birds;

public class BirdsPhotoScrollListener extends RecyclerView.OnScrollListener {
    public final Birds birds;
    public final GridLayoutManager layoutManager;

    public BirdsPhotoScrollListener(Birds birds, GridLayoutManager layoutManager) {
        this.birds = birds;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Loading is armed only by a user drag.
        if(newState == RecyclerView.SCROLL_STATE_DRAGGING) birds.loading = true;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        birds.visibleItemCount = layoutManager.getChildCount();
        birds.totalItemCount = layoutManager.getItemCount();
        birds.pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
        // load more once the last item has scrolled into view
        if(!(birds.loading && birds.visibleItemCount + birds.pastVisibleItems == birds.totalItemCount)) return;
        // Clearing the flag first stops later scroll events in the same drag from starting another
        // load.
        birds.loading = false;
        birds.loadItems();
    }
}
