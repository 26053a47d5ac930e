/*
 * Applies the photo grid's drag-armed load trigger to the Spiritual screen's fields. A drag sets
 * spiritual.loading. Each scroll stores the child count, item count and first visible position on
 * spiritual. When children plus first position equal the item count, loading is cleared and
 * loadPhotos() is called once.
 */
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
        // Only a drag arms loading.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            this.spiritual.loading = true;
        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // These counts are overwritten on every scroll event, even when loading is off, so they
        // always reflect the latest layout.
        this.spiritual.visibleItemCount = this.layoutManager.getChildCount();
        this.spiritual.totalItemCount = this.layoutManager.getItemCount();
        this.spiritual.pastVisibleItems = this.layoutManager.findFirstVisibleItemPosition();
        if (this.spiritual.loading) {
            if (this.spiritual.visibleItemCount + this.spiritual.pastVisibleItems == this.spiritual.totalItemCount) {
                this.spiritual.loading = false;
                // Clearing loading first means a further scroll at the bottom does nothing until
                // the next drag.
                this.spiritual.loadPhotos();
            }
        }

    }
}
