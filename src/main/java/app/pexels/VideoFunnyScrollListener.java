package app.pexels;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.VideoFunny;

/**
 * Pages the VideoFunny grid. A drag sets loading, and showing the last item triggers one
 * loadVideos.
 */
public class VideoFunnyScrollListener extends RecyclerView.OnScrollListener
{
	public final VideoFunny funny;
	public final GridLayoutManager layoutManager;

	public VideoFunnyScrollListener(final VideoFunny funny, final GridLayoutManager layoutManager)
	{
		this.funny = funny;
		this.layoutManager = layoutManager;
	}

	@Override
	public void onScrollStateChanged(final RecyclerView recyclerView, final int newState)
	{
		if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
			this.funny.isLoading = true;
		}
	}

	@Override
	public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy)
	{
		this.funny.visibleItemCount = this.layoutManager.getChildCount();
		this.funny.totalItemCount = this.layoutManager.getItemCount();
		// visibleItemCount holds the child count, totalItemCount the item count and pastVisibleItems
		// the first visible position.
		this.funny.pastVisibleItems = this.layoutManager.findFirstVisibleItemPosition();

		// Load more once the end of the list has been scrolled into view
		if (this.funny.isLoading) {
			// For example, 12 children from position 68 of 80 items gives 12 + 68 == 80. An empty
			// list gives -1 and loads nothing.
			if (this.funny.visibleItemCount + this.funny.pastVisibleItems == this.funny.totalItemCount) {
				this.funny.isLoading = false;
				this.funny.loadVideos();
			}
		}
	}
}
