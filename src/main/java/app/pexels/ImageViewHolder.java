/*
 * Holds one grid cell's thumbnail, which is looked up once when the holder is made so binding
 * needs no view search.
 */
package app.pexels;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.R;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;

    public ImageViewHolder(View itemView) {
        super(itemView);
        thumbnail = itemView.findViewById(R.id.imageViewItem);
        // Clips drawing to the view's outline, so a rounded background shape also rounds the
        // image.
        thumbnail.setClipToOutline(true);
    }
}
