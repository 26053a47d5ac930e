package app.pexels;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.VideoSport;

public class SportScrollListener2  extends RecyclerView.OnScrollListener {

    public final GridLayoutManager layoutManager;
    public final VideoSport sport;

    public SportScrollListener2(VideoSport sport, GridLayoutManager layoutManager) {
        this.sport = sport;
        this.layoutManager = layoutManager;
    }
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        // A drag arms loading and onScrolled disarms it when the end is reached, so one drag
        // triggers at most one load.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
            sport.loading = true;
    }
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        sport.totalPages = layoutManager.getChildCount();
        sport.loadedPages = layoutManager.getItemCount();
        sport.lastPage = layoutManager.findFirstVisibleItemPosition();

        if (sport.loading) {

            // Despite the names, these hold item counts: e.g. 10 visible rows starting at position
            // 70 of 80 items means the end is shown.
            if (sport.totalPages + sport.lastPage == sport.loadedPages ) {

                sport.loading = false;
                sport.loadVideos();
            }
        }
    }
}
