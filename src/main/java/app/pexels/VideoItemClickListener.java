/*
 * Opens FullScreenVideo for one thumbnail, passing the videoUrl of the item at the stored position
 * as the "originalUrl" extra. The item is looked up in the adapter's list at click time, not at
 * bind time.
 */
package app.pexels;

import android.content.Intent;
import android.view.View;

import com.torbemex.statussaver.FullScreenVideo;

public class VideoItemClickListener implements View.OnClickListener
{
	public final VideoAdapter adapter;
	public final int position;

	public VideoItemClickListener(final VideoAdapter adapter, final int position)
	{
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(this.adapter.context, FullScreenVideo.class)
				.putExtra("originalUrl", this.adapter.items.get(this.position).videoUrl);
		this.adapter.context.startActivity(intent);
	}
}
