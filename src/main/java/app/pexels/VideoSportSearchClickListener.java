package app.pexels;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;

import com.torbemex.statussaver.VideoSport;

/**
 * Dialog button handler that replaces the sport video list with results for the typed text.
 */
public class VideoSportSearchClickListener implements DialogInterface.OnClickListener {
    
    public final VideoSport sport;
    public final EditText queryField;
    
    public VideoSportSearchClickListener(VideoSport sport, EditText queryField) {
        
        this.sport = sport;
        this.queryField = queryField;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

        String query = queryField.getText().toString();

        // Video search on the videos endpoint; Uri.encode keeps spaces and '&' in the query, and
        // a new search starts at page 1.
        sport.url="https://api.pexels.com/videos/search?query="+Uri.encode(query)+"&per_page=80&page=1";

        // Cleared first so search results replace the list.
        sport.videoList.clear();

        sport.loadVideos();
    }
}
