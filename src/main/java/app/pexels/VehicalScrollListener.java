/*
 * Drives endless loading on the vehicle screen by watching its grid. A drag arms vehical.loading,
 * and each scroll stores the grid counts on vehical and calls loadItems once the end of the list
 * is reached.
 */
package app.pexels;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.CarAndVehical;

public class VehicalScrollListener extends RecyclerView.OnScrollListener {
    public final CarAndVehical vehical;
    public final GridLayoutManager layoutManager;

    public VehicalScrollListener(CarAndVehical vehical, GridLayoutManager layoutManager) {
        this.vehical = vehical;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Loading is armed only by a user drag.
        if(newState == RecyclerView.SCROLL_STATE_DRAGGING) vehical.loading = true;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        vehical.visibleItemCount = layoutManager.getChildCount();
        vehical.totalItemCount = layoutManager.getItemCount();
        vehical.pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
        // load more once the last item has scrolled into view
        if(!(vehical.loading && vehical.visibleItemCount + vehical.pastVisibleItems == vehical.totalItemCount)) return;
        // Disarming before loadItems stops the following scroll callbacks from issuing repeat
        // loads until the next drag.
        vehical.loading = false;
        vehical.loadItems();
    }
}
