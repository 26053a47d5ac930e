/*
 * Opens FullScreenWallpaper for one grid cell and passes that item's originalUrl and largeUrl as
 * intent extras under the same names.
 */
package app.pexels;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torbemex.statussaver.FullScreenWallpaper;

public class ImageClickListener implements View.OnClickListener {
    public final ImageGridAdapter adapter;
    public final int position;

    public ImageClickListener(ImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Context context = adapter.context;
        // position is fixed at bind time, but items is read at click time, so a list that has
        // shrunk below position makes get throw IndexOutOfBoundsException.
        Intent intent = new Intent(context, FullScreenWallpaper.class)
            .putExtra("originalUrl", adapter.items.get(position).originalUrl)
            .putExtra("largeUrl", adapter.items.get(position).largeUrl);
        context.startActivity(intent);
    }
}
