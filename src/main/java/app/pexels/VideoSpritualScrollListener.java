/*
 * Adds more spiritual videos when the grid reaches its last item. A drag raises the screen's
 * isLoading flag. Before checking the flag, onScrolled records the grid's child count, item count
 * and first visible position on the screen.
 */
package app.pexels;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.VideoSpritual;

public class VideoSpritualScrollListener extends RecyclerView.OnScrollListener {
    public final VideoSpritual spritual;
    public final GridLayoutManager layoutManager;

    public VideoSpritualScrollListener(VideoSpritual spritual, GridLayoutManager layoutManager) {
        this.spritual = spritual;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Loading is armed only by a user drag.
        if(newState == RecyclerView.SCROLL_STATE_DRAGGING) spritual.isLoading = true;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        spritual.visibleItemCount = layoutManager.getChildCount();
        spritual.totalItemCount = layoutManager.getItemCount();
        spritual.pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
        // load more once the last item has scrolled into view
        if(!(spritual.isLoading && spritual.visibleItemCount + spritual.pastVisibleItems == spritual.totalItemCount)) return;
        // The flag is dropped before loadVideos, so the scroll events that follow, still at the
        // end, pass the guard above only after another drag.
        spritual.isLoading = false;
        spritual.loadVideos();
    }
}
