/*
 * Runs a typed search on the VideoHorrer screen when its dialog button is pressed. The field's
 * text is URL-encoded into a page-1 video search URL with 80 results per page and saved as the
 * screen's url. The video list is then emptied and loadVideos is called.
 */
package app.pexels;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;

import app.util.StringUtils;

import com.torbemex.statussaver.VideoHorrer;

public class VideoHorrerSearchClickListener implements DialogInterface.OnClickListener {


    public final EditText searchBar;
    public final VideoHorrer horrer;

    public VideoHorrerSearchClickListener(VideoHorrer instance, EditText searchBar) {
        horrer = instance;
        this.searchBar = searchBar;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String query = StringUtils.textOf(searchBar);
        // A new search asks for the first page of its results.
        StringBuilder urlBuilder = StringUtils.concatBuilder("https://api.pexels.com/videos/search?query=", Uri.encode(query), "&per_page=80&page=1");

        horrer.url = urlBuilder.toString();
        horrer.videoList.clear();
        horrer.loadVideos();

    }
}
