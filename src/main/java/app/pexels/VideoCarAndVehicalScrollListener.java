/*
 * Triggers the next video load for VideoCarAndVehical when a scrolled grid reaches its end. The
 * layout counts and the loading flag live on the screen, and only a user drag sets the flag.
 */
package app.pexels;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.VideoCarAndVehical;

public class VideoCarAndVehicalScrollListener extends RecyclerView.OnScrollListener {

    public final GridLayoutManager layoutManager;
    public final VideoCarAndVehical vehical;

    public VideoCarAndVehicalScrollListener(VideoCarAndVehical vehical, GridLayoutManager layoutManager) {
        this.vehical = vehical;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
            vehical.loading = true;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        vehical.visibleItemCount = layoutManager.getChildCount();
        vehical.totalItemCount = layoutManager.getItemCount();
        vehical.pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

        if (vehical.loading) {

            if ((vehical.visibleItemCount + vehical.pastVisibleItems) == vehical.totalItemCount ) {

                // The flag is cleared before loading, so further scroll callbacks within the same
                // drag do not start a second request.
                vehical.loading = false;
                vehical.loadVideos();
            }
        }
    }
}
