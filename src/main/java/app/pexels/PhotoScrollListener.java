/*
 * Drives endless scrolling for PhotoGridFragment. A user drag arms the fragment's loading flag.
 * Every scroll callback then copies the grid's layout counts into the fragment and calls
 * loadPhotos() once the last item is on screen. Because loading is cleared before that call, one
 * drag triggers at most one load.
 */
package app.pexels;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PhotoScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;
    public final PhotoGridFragment photoFragment;

    public PhotoScrollListener(PhotoGridFragment fragment, GridLayoutManager manager) {
        this.photoFragment = fragment;
        this.layoutManager = manager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only a drag arms loading.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            this.photoFragment.loading = true;
        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // visibleCount receives the child count, totalCount the item count and firstVisible the
        // first visible position.
        this.photoFragment.visibleCount = this.layoutManager.getChildCount();
        this.photoFragment.totalCount = this.layoutManager.getItemCount();
        this.photoFragment.firstVisible = this.layoutManager.findFirstVisibleItemPosition();
        if (this.photoFragment.loading) {
            // The sum must match exactly. With 80 items, 12 children and first visible position
            // 68, 12 + 68 = 80, and a load starts. An empty grid reports position -1, so the sum
            // is -1 and never matches 0.
            if (this.photoFragment.visibleCount + this.photoFragment.firstVisible == this.photoFragment.totalCount) {
                this.photoFragment.loading = false;
                this.photoFragment.loadPhotos();
            }
        }

    }
}
