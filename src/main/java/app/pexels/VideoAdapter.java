/*
 * Shows VideoItem entries as a grid of video_item thumbnails. onCreateViewHolder inflates the
 * layout into a VideoThumbnailViewHolder, and onBindViewHolder casts the holder back, loads the
 * item's imageUrl into its thumbnail with Glide and sets a click listener bound to that position.
 * items refers to the list given to the constructor, so changes made to that list show after
 * notifyDataSetChanged.
 */
package app.pexels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.R;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter
{
	public Context context;
	public List<VideoItem> items;

	public VideoAdapter(final Context context, final List<VideoItem> videos)
	{
		this.context = context;
		this.items = videos;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
	{
		VideoThumbnailViewHolder viewHolder = (VideoThumbnailViewHolder) holder;
		com.bumptech.glide.Glide
				.with(this.context)
				.load(this.items.get(position).imageUrl)
				.into(viewHolder.thumbnail);

		viewHolder.thumbnail.setOnClickListener(new VideoItemClickListener(this, position));
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
	{
		View layout = LayoutInflater
				.from(this.context)
				.inflate(R.layout.video_item, parent, false);
		return new VideoThumbnailViewHolder(layout);
	}

	@Override
	public int getItemCount()
	{
		return this.items.size();
	}
}
