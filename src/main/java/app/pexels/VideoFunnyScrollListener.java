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

	public VideoFunnyScrollListener(final VideoFunny funny_, final GridLayoutManager layoutManager_)
	{
		this.funny = funny_;
		this.layoutManager = layoutManager_;
	}

	@Override
	public void onScrollStateChanged(final RecyclerView recyclerView_, final int state_)
	{
		if (state_ == RecyclerView.SCROLL_STATE_DRAGGING) {
			this.funny.loading = true;
		}
	}

	@Override
	public void onScrolled(final RecyclerView recyclerView_, final int dx_, final int dy_)
	{
		this.funny.totalPages = this.layoutManager.getChildCount();
		this.funny.loadedPages = this.layoutManager.getItemCount();
		// totalPages holds the child count, loadedPages the item count and lastPage the first
		// visible position.
		this.funny.lastPage = this.layoutManager.findFirstVisibleItemPosition();

		// Load more once the end of the list has been scrolled into view
		if (this.funny.loading) {
			// For example, 12 children from position 68 of 80 items gives 12 + 68 == 80. An empty
			// list gives -1 and loads nothing.
			if (this.funny.totalPages + this.funny.lastPage == this.funny.loadedPages) {
				this.funny.loading = false;
				this.funny.loadVideos();
			}
		}
	}
}
