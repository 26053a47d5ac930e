/*
 * Main browser screen: a search bar, home cards, a grid of video sites and a bottom navigation
 * bar, with browsing handed to a SearchController fragment kept under the tag "BM". Downloads,
 * History, Whatsapp and Settings are overlay fragments added to main_content by tag. Opening one
 * hides and pauses the current browser window, and leaving them shows or resumes it. Text from the
 * bar becomes either a URL or a Google search and goes to SearchController.loadUrl. Back presses
 * are routed by which tagged fragment exists, then to the BackListener held on VDApp.instance,
 * then to an exit prompt.
 */
package com.torbemex.statussaver;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.pexels.SettingsFragment;
import app.pexels.VideoSitesAdapter;
import app.pexels.browsing.BrowserWindow;
import app.pexels.browsing.SearchController;
import app.pexels.downloads.list.DownloadsFragment;
import app.pexels.history.HistoryFragment;
import app.pexels.startup.StartupHandler;
import app.pexels.whatsapp.WhatsappFragment;
import app.pexels.HomePageOpenClickListener;
import app.pexels.VideoHomePageOpenClickListener;
import app.pexels.SearchTextWatcher;
import app.pexels.NavigationListener;
import app.pexels.NoOpDialogListener;
import app.pexels.ConfirmDialogListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Iterator;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Looked up by tag in onCreate and created only when absent, so a recreated activity reuses
     * the controller the fragment manager restored instead of adding a second one.
     */
    public SearchController searchController;
    public FragmentManager fragmentManager;
    /**
     * Link from the launching intent; onStart loads it once and then sets it back to null.
     */
    public Uri incomingUri;
    public BottomNavigationView bottomNav;
    public EditText searchBar;
    public LinearLayout toolbar;
    public ImageView searchCancelButton;
    public ImageView searchButton;

    public CardView wallpaperCard;
    public CardView videoCard;

    public androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback permissionListener;

    /**
     * Built during field initialization, before onCreate runs, so the listener receives this
     * activity before any view has been found.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navListener = new NavigationListener(this);

    /**
     * Callback for back presses. It is held on VDApp, not on the activity, so it lives as long as
     * the application object.
     */
    public interface BackListener {
        void onBackAction();
    }

    /**
     * Passing null clears it; with no overlay fragment present, the next back press then shows the
     * exit prompt.
     */
    public void setBackListener(BackListener listener) {
        VDApp.instance.setBackListener(listener);
    }

    @Override
    public void onBackPressed() {
        // The three overlay tags are tested before Settings, so Settings opened over one of them
        // is handled here too. The listener is called without a null check, so one must be set
        // while Downloads, History or Whatsapp is shown.
        if (fragmentManager.findFragmentByTag("Downloads") != null || fragmentManager.findFragmentByTag("History") != null || fragmentManager.findFragmentByTag("Whatsapp") != null) {
            VDApp.instance.getBackListener().onBackAction();
            searchController.resumeCurrentWindow();
            bottomNav.setSelectedItemId(R.id.navigation_home);
            // Settings may have been opened over them, hiding the bottom bar.
            bottomNav.setVisibility(View.VISIBLE);
        } else if (fragmentManager.findFragmentByTag("Settings") != null) {
            // Settings alone: unlike the branch above, the selected bottom-bar item is left as it
            // was.
            VDApp.instance.getBackListener().onBackAction();
            searchController.resumeCurrentWindow();
            bottomNav.setVisibility(View.VISIBLE);
        } else if (VDApp.instance.getBackListener() != null) {
            // No overlay tag found: a set listener takes the press, and only a null listener leads
            // to the exit prompt.
            VDApp.instance.getBackListener().onBackAction();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage("Are you sure you want to exit?")
                    .setPositiveButton("YES", new ConfirmDialogListener(this))
                    .setNegativeButton("NO", new NoOpDialogListener(this))
                    .create()
                    .show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
                // Home closes every browser window and leaves the bar empty with the toolbar
                // visible.
                case R.id.btn_home: {
                    showToolbar();
                    searchBar.getText().clear();
                    SearchController controller = getSearchController();
                    if (controller.windows.size() > 0) {
                        // Removing through the iterator avoids ConcurrentModificationException
                        // while walking windows. Each window gets its own removal transaction;
                        // those run later, but the list is emptied at once.
                        Iterator<BrowserWindow> iterator = controller.windows.iterator();
                        while (iterator.hasNext()) {
                            BrowserWindow item = iterator.next();

                            FragmentTransaction transaction = controller.getFragmentManager().beginTransaction();
                            transaction.remove(item);
                            transaction.commit();

                            iterator.remove();
                        }
                    }
                    // With the listener cleared and no overlay open, a later back press shows the
                    // exit prompt.
                    controller.getMainActivity().setBackListener(null);
                    break;
                }

                case R.id.btn_search: {
                    String query = searchBar.getText().toString();

                    if (Patterns.WEB_URL.matcher(query).matches()) {
                        if (!query.startsWith("http")) {
                            query = "http://" + query;
                        }
                    } else {
                        query = "https://google.com/search?q=" + Uri.encode(query);
                    }

                    getSearchController().loadUrl(query);

                    break;
                }

                // Cancel only empties the bar; whatever page is loaded stays.
                case R.id.btn_search_cancel:
                    searchBar.getText().clear();
                    break;

                case R.id.btn_settings: {
                    // The add sits inside this check, so a tap while Settings is present adds
                    // nothing. The window is hidden and paused and the bottom bar removed only
                    // when Settings is actually added.
                    if (fragmentManager.findFragmentByTag("Settings") == null) {
                        searchController.hideCurrentWindow();
                        searchController.pauseCurrentWindow();
                        bottomNav.setVisibility(View.GONE);

                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(R.id.main_content, new SettingsFragment(), "Settings");
                    transaction.commit();
                }

                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; Android throws once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        wallpaperCard = findViewById(R.id.wallpaper_fragment);
        videoCard = findViewById(R.id.video_fragment);

        wallpaperCard.setOnClickListener(new HomePageOpenClickListener(this));
        videoCard.setOnClickListener(new VideoHomePageOpenClickListener(this));

        incomingUri = getIntent().getData();

        fragmentManager = getSupportFragmentManager();

        searchController = (SearchController) getSupportFragmentManager().findFragmentByTag("BM");

        if (searchController == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            searchController = new SearchController();
            // Container id 0 adds the controller with no view of its own. The commit is
            // asynchronous, so the fragment is attached when the manager next runs its queue, not
            // on this line.
            transaction.add(0, searchController, "BM");
            transaction.commit();
        }

        bottomNav = findViewById(R.id.nav_view);
        bottomNav.setOnNavigationItemSelectedListener(navListener);
        // A null tint list shows the item icons in their own colours instead of the bar's tint.
        bottomNav.setItemIconTintList(null);

        toolbar = findViewById(R.id.toolbar);

        searchCancelButton = findViewById(R.id.btn_search_cancel);
        searchCancelButton.setOnClickListener(this);

        searchButton = findViewById(R.id.btn_search);
        searchBar = findViewById(R.id.et_search_bar);
        searchBar.addTextChangedListener(new SearchTextWatcher(this));
        searchBar.setOnEditorActionListener(this);

        searchButton.setOnClickListener(this);
        findViewById(R.id.btn_home).setOnClickListener(this);
        findViewById(R.id.btn_settings).setOnClickListener(this);

        RecyclerView recyclerView = findViewById(R.id.rvVideoSitesList);
        // Three columns for the video-site entries.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);

        VideoSitesAdapter videoSitesAdapter = new VideoSitesAdapter(this);
        recyclerView.setAdapter(videoSitesAdapter);

        // Constructed only for what its constructor does; the instance is not kept.
        new StartupHandler(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the GO action loads; the input becomes a URL or a search in the same way as for the
        // search button.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            String query = searchBar.getText().toString();

            if (Patterns.WEB_URL.matcher(query).matches()) {
                if (!query.startsWith("http")) {
                    query = "http://" + query;
                }
            } else {
                query = "https://google.com/search?q=" + Uri.encode(query);
            }

            getSearchController().loadUrl(query);
        }
        // Returning false in every case reports the action as not consumed, so the editor's own
        // handling still runs.
        return false;
    }

    /**
     * Returns to browsing: the current window is shown and resumed, then the three overlays are
     * removed. Settings is not removed here.
     */
    public static void clearFragments(MainActivity mainActivity) {
        mainActivity.getSearchController().showCurrentWindow();
        mainActivity.getSearchController().resumeCurrentWindow();
        mainActivity.hideDownloads();
        mainActivity.hideHistory();
        mainActivity.hideWhatsapp();
    }

    /**
     * The other two overlays are removed first, so this path leaves Downloads as the only one of
     * the three. The window is hidden and paused only when Downloads is actually added, so a
     * repeat call changes nothing.
     */
    public static void showDownloads(MainActivity mainActivity) {
        mainActivity.hideHistory();
        mainActivity.hideWhatsapp();
        if (mainActivity.fragmentManager.findFragmentByTag("Downloads") == null) {
            mainActivity.getSearchController().hideCurrentWindow();
            mainActivity.getSearchController().pauseCurrentWindow();
            FragmentTransaction transaction = mainActivity.fragmentManager.beginTransaction();
            transaction.add(R.id.main_content, new DownloadsFragment(), "Downloads");
            transaction.commit();
        }
    }

    /**
     * Same steps as showDownloads, with History as the overlay kept or added.
     */
    public static void showHistory(MainActivity mainActivity) {
        mainActivity.hideDownloads();
        mainActivity.hideWhatsapp();
        if (mainActivity.fragmentManager.findFragmentByTag("History") == null) {
            mainActivity.getSearchController().hideCurrentWindow();
            mainActivity.getSearchController().pauseCurrentWindow();
            FragmentTransaction transaction = mainActivity.fragmentManager.beginTransaction();
            transaction.add(R.id.main_content, new HistoryFragment(), "History");
            transaction.commit();
        }
    }

    /**
     * YES on the exit prompt: the activity finishes, which leaves the app.
     */
    public static void onDialogConfirmed(MainActivity mainActivity) {
        mainActivity.finish();
    }

    /**
     * Runs queued commits now, so tag lookups afterwards see the fragments added and removed. This
     * must be called on the main thread.
     */
    public static void runPendingTransactions(MainActivity main) {
        main.getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // permissionListener must be set before any permission result arrives. It receives the
        // requestCode with its upper bits intact.
        permissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, not only the first. The launching link is loaded once, then
        // incomingUri is cleared so that a return keeps the page the user is on.
        if (incomingUri != null) {
            getSearchController().loadUrl(incomingUri.toString());
            incomingUri = null;
        }
        // The ad filter reads its settings again on each start, using the controller's host
        // activity.
        searchController.adFilter.readSettings(searchController.getActivity());
    }

    /**
     * Same steps as showDownloads, using the fields directly instead of a passed activity.
     */
    public void showWhatsapp() {
        hideDownloads();
        hideHistory();
        if (fragmentManager.findFragmentByTag("Whatsapp") == null) {
            searchController.hideCurrentWindow();
            searchController.pauseCurrentWindow();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.main_content, new WhatsappFragment(), "Whatsapp");
            transaction.commit();
        }
    }

    public static ImageView getSearchCancelButton(MainActivity mainActivity) {
        return mainActivity.searchCancelButton;
    }

    public void setPermissionListener(androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback permissionListener) {
        this.permissionListener = permissionListener;
    }

    public void showCurrentWindow() {
        searchController.showCurrentWindow();
    }

    /**
     * Does nothing when the tag is absent. The removal is committed asynchronously, so
     * findFragmentByTag still returns the fragment until the queue runs; runPendingTransactions
     * forces that.
     */
    public final void hideDownloads() {
        androidx.fragment.app.Fragment downloads = fragmentManager.findFragmentByTag("Downloads");
        if (downloads != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(downloads);
            transaction.commit();
        }
    }

    /**
     * Same as hideDownloads, for the History tag.
     */
    public final void hideHistory() {
        androidx.fragment.app.Fragment history = fragmentManager.findFragmentByTag("History");
        if (history != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(history);
            transaction.commit();
        }
    }

    public final void hideWhatsapp() {
        androidx.fragment.app.Fragment whatsapp = fragmentManager.findFragmentByTag("Whatsapp");
        if (whatsapp != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(whatsapp);
            transaction.commit();
        }
    }

    public SearchController getSearchController() {
        return searchController;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden toolbar also frees its space in the layout;
     * showToolbar restores it.
     */
    public void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    public void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
    }
}
