/*
 * Drives endless loading for the Nature grid: a user drag sets the host's loading flag, and the
 * next scroll that brings the last item into view clears it and asks for more photos.
 */
package app.pexels;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.Nature;

public class NatureScrollListener extends RecyclerView.OnScrollListener {

    public final Nature host;
    public final GridLayoutManager layoutManager;

    public NatureScrollListener(Nature host, GridLayoutManager layoutManager) {
        this.host = host;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            host.loading = true;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        host.visibleItemCount = layoutManager.getChildCount();
        host.totalItemCount = layoutManager.getItemCount();
        host.pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
        if (host.loading) {
            // Bottom is reached when first visible position plus visible child count equals the
            // total, e.g. 20 + 10 == 30; clearing the flag first allows one load per drag.
            if (host.visibleItemCount + host.pastVisibleItems == host.totalItemCount) {
                host.loading = false;
                host.loadPhotos();
            }
        }
    }
}
