/*
 * Runnable that opens MainActivity from the given SplashActivity and then finishes that activity.
 * As a result, Back from MainActivity does not return to it.
 */
package app.pexels;

import android.content.Intent;

import com.torbemex.statussaver.MainActivity;
import com.torbemex.statussaver.SplashActivity;

public class SplashLaunchRunnable implements Runnable {

    private final SplashActivity activity;

    public SplashLaunchRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The application context is enough to build an explicit intent for MainActivity.
        Intent i = new Intent(activity.getApplicationContext(), MainActivity.class);
        activity.startActivity(i);
        // finish follows startActivity, so the splash screen is removed from the back stack.
        activity.finish();
    }
}
