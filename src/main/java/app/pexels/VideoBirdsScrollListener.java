/*
 * Loads more videos for VideoBirds as a grid scrolls. Each scroll writes the layout counts into
 * the screen's fields, and a user drag sets loading so that reaching the end fires one loadVideos
 * call.
 */
package app.pexels;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.VideoBirds;

public class VideoBirdsScrollListener extends RecyclerView.OnScrollListener {
    public final VideoBirds birds;
    public final GridLayoutManager layoutManager;

    public VideoBirdsScrollListener(VideoBirds birds, GridLayoutManager layoutManager) {
        this.birds = birds;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged( RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            birds.loading = true;
        }
    }

    @Override
    public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
        birds.visibleItemCount = layoutManager.getChildCount();
        birds.totalItemCount = layoutManager.getItemCount();
        birds.pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

        if (birds.loading) {
            // Example: 8 children on screen, first visible position 72 and 80 items in total gives
            // 72 + 8 = 80, so the next batch is requested and loading is cleared first.
            if ((birds.visibleItemCount + birds.pastVisibleItems) == birds.totalItemCount) {
                birds.loading = false;
                birds.loadVideos();
            }
        }
    }
}
