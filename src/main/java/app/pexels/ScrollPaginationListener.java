/*
 * Drives paging of the VideoFragment list. A drag gesture arms owner.loading, and each scroll
 * copies the child count, item count and first visible position from the grid's layout manager
 * into the fragment. When the last item is reached while armed, loading is cleared and
 * owner.loadVideos is called.
 */
package app.pexels;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollPaginationListener extends RecyclerView.OnScrollListener {
    public final VideoFragment owner;
    public final GridLayoutManager layoutManager;


    public ScrollPaginationListener(VideoFragment owner, GridLayoutManager layoutManager) {
        this.owner = owner;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only a drag arms loading; a fling or a scroll started from code does not.
        if(newState == RecyclerView.SCROLL_STATE_DRAGGING) owner.loading = true;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        owner.visibleItemCount = layoutManager.getChildCount();
        owner.totalItemCount = layoutManager.getItemCount();
        owner.pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

        // load more once the end of the list has been reached while dragging
        if(owner.loading){
            // Fires only on exact equality. For example, 12 visible children starting at position
            // 68 with 80 items gives 68 + 12 = 80. Clearing loading first stops later scroll
            // events from calling loadVideos again until the next drag.
            if(owner.visibleItemCount + owner.pastVisibleItems == owner.totalItemCount) {
                owner.loading = false;
                owner.loadVideos();
            }
        }
    }
}
