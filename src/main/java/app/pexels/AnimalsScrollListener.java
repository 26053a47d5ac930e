/*
 * Loads more items when a user drag carries the grid to its end. A drag arms the loading flag on
 * the shared Animals instance; each scroll stores the grid's counts there and, once armed and at
 * the end, clears the flag before loadItems so one drag loads once.
 */
package app.pexels;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.Animals;

public class AnimalsScrollListener extends RecyclerView.OnScrollListener {
    public final Animals animals;
    public final GridLayoutManager layoutManager;

    public AnimalsScrollListener(Animals animals, GridLayoutManager layoutManager) {
        this.animals = animals;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged( RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            animals.loading = true;
        }
    }

    @Override
    public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
        animals.visibleItemCount = layoutManager.getChildCount();
        animals.totalItemCount = layoutManager.getItemCount();
        animals.pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

        if (animals.loading) {
            // For example, 12 rows shown from position 68 of 80 items gives 12 + 68 = 80, so
            // loading runs.
            if ((animals.visibleItemCount + animals.pastVisibleItems) == animals.totalItemCount) {
                animals.loading = false;
                animals.loadItems();
            }
        }
    }
}
