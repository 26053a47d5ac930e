package app.pexels;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.Drawing;

/**
 * Pages the Drawing grid. A drag sets isLoading, and the first scroll that brings the last item
 * into view makes one loadPhotos call.
 */
public class DrawingScrollListener extends RecyclerView.OnScrollListener
{
	public final Drawing drawing;
	public final GridLayoutManager layoutManager;

	public DrawingScrollListener(final Drawing drawing, final GridLayoutManager layoutManager)
	{
		this.drawing = drawing;
		this.layoutManager = layoutManager;
	}

	@Override
	public void onScrollStateChanged(final RecyclerView recyclerView, final int newState)
	{
		if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
			this.drawing.isLoading = true;
		}
	}

	@Override
	public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy)
	{
		this.drawing.visibleItemCount = this.layoutManager.getChildCount();
		this.drawing.totalItemCount = this.layoutManager.getItemCount();
		// For example, 10 children from first position 70 of 80 items gives 10 + 70 == 80. With no
		// children the first position is -1, so nothing loads.
		this.drawing.pastVisibleItems = this.layoutManager.findFirstVisibleItemPosition();

		// Load more once the end of the list has been scrolled into view
		if (this.drawing.isLoading) {
			if (this.drawing.visibleItemCount + this.drawing.pastVisibleItems == this.drawing.totalItemCount) {
				// Cleared before loading so later scroll events of the same drag cannot request
				// again; only a new drag sets it back.
				this.drawing.isLoading = false;
				this.drawing.loadPhotos();
			}
		}
	}
}
