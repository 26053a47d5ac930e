/*
 * Drives endless loading for the drawing video grid. Every scroll event copies the layout
 * manager's child count, item count and first visible position into the VideoDrawing screen. Once
 * a drag has armed the loading flag, reaching the last item disarms the flag and calls loadVideos.
 */
package app.pexels;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.VideoDrawing;

public class VideoDrawingScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;
    public final VideoDrawing videoDrawing;

    public VideoDrawingScrollListener(VideoDrawing drawing, GridLayoutManager manager) {
        this.videoDrawing = drawing;
        this.layoutManager = manager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Loading is armed only by a user drag.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            this.videoDrawing.loading = true;
        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.videoDrawing.visibleItemCount = this.layoutManager.getChildCount();
        this.videoDrawing.totalItemCount = this.layoutManager.getItemCount();
        this.videoDrawing.pastVisibleItems = this.layoutManager.findFirstVisibleItemPosition();
        if (this.videoDrawing.loading) {
            VideoDrawing drawing = this.videoDrawing;
            // Example: 6 children from position 74 of 80 items sum to 80, so the end is visible;
            // clearing loading first keeps the following scroll events from loading again until
            // the next drag.
            if (drawing.visibleItemCount + drawing.pastVisibleItems == drawing.totalItemCount) {
                drawing.loading = false;
                this.videoDrawing.loadVideos();
            }
        }

    }
}
