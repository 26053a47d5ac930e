/*
 * Endless-scroll trigger for the VideoHorrer grid. A drag sets isLoading. Each onScrolled copies
 * the grid's child count, item count and first visible position into the screen, then loads the
 * next batch when isLoading is set and the last item is in view.
 */
package app.pexels;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.VideoHorrer;

public class VideoHorrerScrollListener extends RecyclerView.OnScrollListener {
    public final VideoHorrer horrer;
    public final GridLayoutManager layoutManager;

    public VideoHorrerScrollListener(VideoHorrer fragment, GridLayoutManager layoutManager) {
        this.horrer = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged( RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            horrer.isLoading = true;
        }
    }

    @Override
    public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
        horrer.visibleItemCount = layoutManager.getChildCount();
        horrer.totalItemCount = layoutManager.getItemCount();
        horrer.pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

        if (horrer.isLoading) {
            if ((horrer.visibleItemCount + horrer.pastVisibleItems) == horrer.totalItemCount) {
                // Clearing isLoading first stops the following scroll events, which still see the
                // end, from loading again until the flag is set anew.
                horrer.isLoading = false;
                horrer.loadVideos();
            }
        }
    }
}
