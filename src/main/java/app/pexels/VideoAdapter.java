package app.pexels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.R;

import java.util.List;

/**
 * Grid adapter over a VideoItem list held by reference, not copied, so changes made by the owner
 * show through.
 */
public class VideoAdapter extends RecyclerView.Adapter
{
	public Context context;
	public List<VideoItem> items;

	public VideoAdapter(final Context context_, final List<VideoItem> videos_)
	{
		this.context = context_;
		this.items = videos_;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder_, final int position_)
	{
		VideoThumbnailViewHolder viewHolder = (VideoThumbnailViewHolder) holder_;
		com.bumptech.glide.Glide
				.with(this.context)
				.load(this.items.get(position_).imageUrl)
				.into(viewHolder.thumbnail);

		// A new listener on every bind keeps the captured position matching the recycled holder.
		viewHolder.thumbnail.setOnClickListener(new VideoItemClickListener(this, position_));
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent_, final int viewType_)
	{
		View layout = LayoutInflater
				.from(this.context)
				.inflate(R.layout.video_item, parent_, false);
		return new VideoThumbnailViewHolder(layout);
	}

	@Override
	public int getItemCount()
	{
		// Reads the shared list each time, so it reflects clears done by a search.
		return this.items.size();
	}
}
