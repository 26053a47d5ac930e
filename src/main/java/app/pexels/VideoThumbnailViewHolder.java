/*
 * Holds the thumbnail ImageView of one video grid cell, looked up once when the holder is built so
 * each later binding reuses it.
 */
package app.pexels;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.R;

public class VideoThumbnailViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;

    public VideoThumbnailViewHolder(View view) {
        super(view);
        thumbnail = view.findViewById(R.id.videoViewItem);
    }
}
