/*
 * Maps bottom navigation picks to static MainActivity actions: home clears fragments, while
 * downloads and history show their own screens.
 */
package app.pexels;

import android.view.MenuItem;

import com.torbemex.statussaver.MainActivity;
import com.torbemex.statussaver.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.navigation_home:
                MainActivity.clearFragments(activity);
                // Returning true makes the bar show this item as selected.
                return true;
            case R.id.navigation_downloads:
                MainActivity.showDownloads(activity);
                return true;
            case R.id.navigation_history:
                MainActivity.showHistory(activity);
                return true;
        }
        // Any other menu id returns false, so nothing runs and the bar does not select that item.
        return false;
    }
}
