/*
 * Asks the VideoAnimals screen for more videos when a drag reaches the end of the grid. A drag
 * sets loading; every scroll copies the child count, item count and first visible position onto
 * the screen, and once the end is visible loading is cleared before loadVideos, so one drag makes
 * at most one call.
 */
package app.pexels;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.VideoAnimals;

public class VideoAnimalsScrollListener extends RecyclerView.OnScrollListener
{
	public final VideoAnimals animals;
	public final GridLayoutManager layoutManager;

	public VideoAnimalsScrollListener(final VideoAnimals animals, final GridLayoutManager layoutManager)
	{
		this.animals = animals;
		this.layoutManager = layoutManager;
	}

	@Override
	public void onScrollStateChanged(final RecyclerView recyclerView, final int newState)
	{
		if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
			this.animals.loading = true;
		}
	}

	@Override
	public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy)
	{
		this.animals.visibleItemCount = this.layoutManager.getChildCount();
		this.animals.totalItemCount = this.layoutManager.getItemCount();
		this.animals.pastVisibleItems = this.layoutManager.findFirstVisibleItemPosition();

		// Load more once the end of the list has been scrolled into view
		if (this.animals.loading) {
			// Example: 6 children from position 34 in a 40-item list give 6 + 34 = 40, so loading
			// starts.
			if (this.animals.visibleItemCount + this.animals.pastVisibleItems == this.animals.totalItemCount) {
				this.animals.loading = false;
				this.animals.loadVideos();
			}
		}
	}
}
