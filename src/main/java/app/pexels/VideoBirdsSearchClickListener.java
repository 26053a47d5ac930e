/*
 * Starts a new video search from the dialog text. The encoded query goes into the VideoBirds url,
 * its items are cleared and loadVideos is called.
 */
package app.pexels;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;

import com.torbemex.statussaver.VideoBirds;

public class VideoBirdsSearchClickListener  implements DialogInterface.OnClickListener {

    public final VideoBirds birds;
    public final EditText queryField;

    public VideoBirdsSearchClickListener(VideoBirds birds, EditText queryField) {

        this.birds = birds;
        this.queryField = queryField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        String query = queryField.getText().toString();

        // Uri.encode keeps spaces and '&' inside the query value; a new search starts at the
        // first page.
        birds.url="https://api.pexels.com/videos/search?query="+Uri.encode(query)+"&per_page=80&page=1";

        // Emptying the list before loadVideos means entries from the earlier search are gone when
        // the new request starts.
        birds.items.clear();

        birds.loadVideos();
    }
}
