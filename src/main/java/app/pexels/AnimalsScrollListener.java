package app.pexels;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.Animals;

/**
 * Field names differ from the other scroll listeners: pendingRequests gets the child count,
 * requestCount the item count, and retryCount the first visible position.
 */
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
            animals.loaded = true;
        }
    }

    @Override
    public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
        animals.pendingRequests = layoutManager.getChildCount();
        animals.requestCount = layoutManager.getItemCount();
        animals.retryCount = layoutManager.findFirstVisibleItemPosition();

        if (animals.loaded) {
            // Holds only when the last item is on screen, e.g. 6 children from position 14 of 20
            // items. An empty grid gives -1 and never matches.
            if ((animals.pendingRequests + animals.retryCount) == animals.requestCount) {
                // Cleared before loading so later scroll events wait for the next drag.
                animals.loaded = false;
                animals.loadItems();
            }
        }
    }
}
