/*
 * Loads more entertainment videos as the grid scrolls to its end. A drag sets the screen's loading
 * flag. On every scroll the listener refreshes the screen's visible, total and first-visible
 * counts from the grid layout manager. When the flag is set and those counts show the last item,
 * the listener clears the flag and runs loadVideos.
 */
package app.pexels;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.VideoEntertainment;

public class VideoEntertainmentScrollListener extends RecyclerView.OnScrollListener {

    private final VideoEntertainment entertainment;
    private final GridLayoutManager layoutManager;

    public VideoEntertainmentScrollListener(VideoEntertainment entertainment, GridLayoutManager layoutManager) {
        this.entertainment = entertainment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            entertainment.loading = true;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        entertainment.visibleItemCount = layoutManager.getChildCount();
        entertainment.totalItemCount = layoutManager.getItemCount();
        entertainment.pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

        if (entertainment.loading) {
            // For example, 12 items on screen from position 68 out of 80 gives 80, a match; from
            // position 67 the sum is 79 and nothing loads.
            if ((entertainment.visibleItemCount + entertainment.pastVisibleItems) == entertainment.totalItemCount) {
                entertainment.loading = false;
                entertainment.loadVideos();
            }
        }
    }
}
