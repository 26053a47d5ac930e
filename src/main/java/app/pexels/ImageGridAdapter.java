/*
 * Shows a list of MediaItem as grid cells. Each cell is inflated from R.layout.image_item into an
 * ImageViewHolder, has its previewUrl loaded with Glide, and gets an ImageClickListener for its
 * position, which later reads context and items back from this adapter.
 */
package app.pexels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.R;

import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<MediaItem> items;

    @Override
    public int getItemCount() {
        // This is the live list size, so callers who change items must notify the adapter for the
        // grid to follow.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder myHolder = (ImageViewHolder) holder;
        com.bumptech.glide.Glide.with(context).load(items.get(position).previewUrl).into(myHolder.thumbnail);
        // Holders are recycled, so each bind sets a new listener that replaces the one tied to the
        // holder's previous position.
        myHolder.thumbnail.setOnClickListener(new ImageClickListener(this, position));
    }

    public ImageGridAdapter(Context context, List<MediaItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the returned view to parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.image_item, parent, false);
        return new ImageViewHolder(view);
    }
}
