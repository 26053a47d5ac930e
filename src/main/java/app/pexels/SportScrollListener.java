/*
 * Infinite-scroll trigger for Sport. Starting a drag sets sport.loading, and each scroll event
 * copies layout positions into Sport's fields. When loading is set and the last item is in view,
 * it clears loading and calls sport.loadPhotos, so at most one load starts per drag.
 */
package app.pexels;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.Sport;

public class SportScrollListener extends RecyclerView.OnScrollListener {

    private final Sport sport;
    private final GridLayoutManager layoutManager;

    public SportScrollListener(Sport sport, GridLayoutManager layoutManager) {
        this.sport = sport;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the start of a drag arms loading; a scroll that continues as a fling without a new
        // drag does not arm it again.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            sport.loading = true;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        sport.visibleItemCount = layoutManager.getChildCount();
        sport.totalItemCount = layoutManager.getItemCount();
        sport.pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

        if (sport.loading) {
            // True when the last item is on screen. For example, 5 children visible from position
            // 75 with 80 items gives 75 + 5 = 80.
            if ((sport.visibleItemCount + sport.pastVisibleItems) == sport.totalItemCount) {
                // Cleared before loading so later scroll events in the same gesture do not queue
                // more requests.
                sport.loading = false;
                sport.loadPhotos();
            }
        }
    }
}
