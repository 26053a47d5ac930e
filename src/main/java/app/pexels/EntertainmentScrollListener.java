package app.pexels;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.Entertainment;

/**
 * Pages the Entertainment grid. A drag sets isLoading, and a scroll that shows the last item fires
 * one loadPhotos.
 */
public class EntertainmentScrollListener extends RecyclerView.OnScrollListener
{
	public final Entertainment entertainment;
	public final GridLayoutManager layoutManager;

	public EntertainmentScrollListener(final Entertainment entertainment, final GridLayoutManager layoutManager)
	{
		this.entertainment = entertainment;
		this.layoutManager = layoutManager;
	}

	@Override
	public void onScrollStateChanged(final RecyclerView recyclerView, final int newState)
	{
		if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
			this.entertainment.isLoading = true;
		}
	}

	@Override
	public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy)
	{
		this.entertainment.visibleItemCount = this.layoutManager.getChildCount();
		this.entertainment.totalItemCount = this.layoutManager.getItemCount();
		// For example, 8 children from first position 72 of 80 items gives 8 + 72 == 80. With no
		// children the first position is -1, so nothing loads.
		this.entertainment.pastVisibleItems = this.layoutManager.findFirstVisibleItemPosition();

		// Load more once the end of the list has been scrolled into view
		if (this.entertainment.isLoading) {
			if (this.entertainment.visibleItemCount + this.entertainment.pastVisibleItems == this.entertainment.totalItemCount) {
				// Cleared first so the rest of the same drag cannot request again.
				this.entertainment.isLoading = false;
				this.entertainment.loadPhotos();
			}
		}
	}
}
