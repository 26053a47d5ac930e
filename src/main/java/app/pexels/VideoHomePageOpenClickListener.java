/*
 * Opens the video home page screen on click, building the Intent from the application context
 * rather than the activity and starting it from the main activity.
 */
package app.pexels;

import android.content.Intent;
import android.view.View;

import com.torbemex.statussaver.MainActivity;
import com.torbemex.statussaver.VideoHomePage;

public class VideoHomePageOpenClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public VideoHomePageOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), VideoHomePage.class);
        activity.startActivity(intent);
    }
}
