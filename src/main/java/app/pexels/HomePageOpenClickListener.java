/*
 * Opens the home page screen on click, building the Intent from the application context rather
 * than the activity and starting it from the main activity.
 */
package app.pexels;

import android.content.Intent;
import android.view.View;

import com.torbemex.statussaver.HomePage;
import com.torbemex.statussaver.MainActivity;

public class HomePageOpenClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public HomePageOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), HomePage.class);
        activity.startActivity(intent);
    }
}
