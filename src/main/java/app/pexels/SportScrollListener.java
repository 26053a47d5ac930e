package app.pexels;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.Sport;

public class SportScrollListener extends RecyclerView.OnScrollListener {

    private final Sport sport;
    private final GridLayoutManager layoutManager;

    public SportScrollListener(Sport sport, GridLayoutManager layoutManager) {
        this.sport = sport;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            sport.loading = true;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Here firstVisible takes the child count, visibleCount the item count and totalCount the
        // first visible position.
        sport.firstVisible = layoutManager.getChildCount();
        sport.visibleCount = layoutManager.getItemCount();
        sport.totalCount = layoutManager.findFirstVisibleItemPosition();

        if (sport.loading) {
            // So this tests child count plus first position against item count, which is true once
            // the last item is on screen.
            if ((sport.firstVisible + sport.totalCount) == sport.visibleCount) {
                sport.loading = false;
                sport.loadVideos();
            }
        }
    }
}
