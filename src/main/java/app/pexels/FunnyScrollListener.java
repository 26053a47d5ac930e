/*
 * Loads more photos when a user drag carries the grid to its end. A drag sets isLoading on the
 * shared Funny instance; each scroll stores the grid's counts there and, while set and at the end,
 * clears it before loadPhotos so one drag loads once.
 */
package app.pexels;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.Funny;

public class FunnyScrollListener extends RecyclerView.OnScrollListener {
    public final Funny funny;
    public final GridLayoutManager layoutManager;

    public FunnyScrollListener(Funny instance, GridLayoutManager layoutManager) {
        funny = instance;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged( RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            funny.isLoading = true;
        }

    }

    @Override
    public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
        funny.visibleItemCount = layoutManager.getChildCount();
        funny.totalItemCount = layoutManager.getItemCount();
        funny.pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

        if (funny.isLoading) {
            // For example, 10 rows shown from position 70 of 80 items gives 10 + 70 = 80, so
            // loading runs.
            if ((funny.visibleItemCount + funny.pastVisibleItems) == funny.totalItemCount) {
                funny.isLoading = false;
                funny.loadPhotos();
            }
        }
    }
}
