package app.pexels;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.Spiritual;

public class SpiritualScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;
    public final Spiritual spiritual;

    public SpiritualScrollListener(Spiritual spiritual, GridLayoutManager manager) {
        this.spiritual = spiritual;
        this.layoutManager = manager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State 1 is SCROLL_STATE_DRAGGING; only a drag arms loading.
        if (newState == 1) {
            this.spiritual.loading = true;
        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // firstVisible receives the child count, visibleCount the item count and totalCount the
        // first visible position.
        this.spiritual.firstVisible = this.layoutManager.getChildCount();
        this.spiritual.visibleCount = this.layoutManager.getItemCount();
        this.spiritual.totalCount = this.layoutManager.findFirstVisibleItemPosition();
        if (this.spiritual.loading) {
            Spiritual screen = this.spiritual;
            // So this tests child count plus first position against item count; loading is cleared
            // for one request per drag.
            if (screen.firstVisible + screen.totalCount == screen.visibleCount) {
                screen.loading = false;
                this.spiritual.loadVideos();
            }
        }

    }
}
