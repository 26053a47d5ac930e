package app.pexels;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.Birds;

public class BirdsPhotoScrollListener extends RecyclerView.OnScrollListener {
    public final Birds birds;
    public final GridLayoutManager layoutManager;

    public BirdsPhotoScrollListener(Birds birds, GridLayoutManager layoutManager) {
        this.birds = birds;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 1 is RecyclerView.SCROLL_STATE_DRAGGING, so loading is armed only by a user drag.
        if(newState == 1) birds.loaded = true;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Visible + first visible == total, e.g. 6 visible from position 74 of 80.
        birds.pendingRequests = layoutManager.getChildCount();
        birds.requestCount = layoutManager.getItemCount();
        birds.retryCount = layoutManager.findFirstVisibleItemPosition();
        // load more once the last item has scrolled into view
        if(!(birds.loaded && birds.pendingRequests + birds.retryCount == birds.requestCount)) return;
        // The flag is cleared first, so one drag triggers at most one load.
        birds.loaded = false;
        birds.loadItems();
    }
}
