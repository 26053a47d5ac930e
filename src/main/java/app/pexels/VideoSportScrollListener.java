/*
 * Triggers loading of more sport videos at the end of the grid. A drag arms sport.isLoading. Each
 * scroll stores the child count, item count and first visible position on the sport screen; if
 * loading is armed and the visible count plus the first position equals the item count, the
 * listener disarms it and calls loadVideos.
 */
package app.pexels;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.VideoSport;

public class VideoSportScrollListener  extends RecyclerView.OnScrollListener {

    public final GridLayoutManager layoutManager;
    public final VideoSport sport;

    public VideoSportScrollListener(VideoSport sport, GridLayoutManager layoutManager) {
        this.sport = sport;
        this.layoutManager = layoutManager;
    }
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        // Only the dragging state arms loading; the settling that follows a fling does not re-arm
        // it.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
            sport.isLoading = true;
    }
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        sport.visibleItemCount = layoutManager.getChildCount();
        sport.totalItemCount = layoutManager.getItemCount();
        sport.pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

        if (sport.isLoading) {

            // Child count plus first visible position: e.g. 10 visible rows starting at position
            // 70 of 80 items means the end is shown.
            if (sport.visibleItemCount + sport.pastVisibleItems == sport.totalItemCount ) {
                // Loading is disarmed before loadVideos so that later scroll events at the end do
                // not start another load until the user drags again.
                sport.isLoading = false;

                sport.loadVideos();
            }
        }
    }
}
