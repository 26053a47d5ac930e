/*
 * Infinite-scroll trigger for the Horror grid: a drag sets horror.isLoading, and a scroll that
 * brings the last item into view clears it and calls loadPhotos once. The visible, total and
 * first-position counts are written into Horror fields on every scroll.
 */
package app.pexels;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.Horror;

public class HorrorScrollListener extends RecyclerView.OnScrollListener {

    public final GridLayoutManager layoutManager;
    public final Horror horror;

    public HorrorScrollListener(Horror horror, GridLayoutManager layoutManager) {
        this.horror = horror;
        this.layoutManager = layoutManager;

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
            horror.isLoading = true;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        horror.visibleItemCount = layoutManager.getChildCount();
        horror.totalItemCount = layoutManager.getItemCount();
        horror.pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

        if (horror.isLoading) {

            // Example: 6 children visible from position 74 of 80 items gives 80, so the end is
            // reached and loading starts.
            if ((horror.visibleItemCount + horror.pastVisibleItems) == horror.totalItemCount ) {

                horror.isLoading = false;
                horror.loadPhotos();

            }
        }
    }
}
