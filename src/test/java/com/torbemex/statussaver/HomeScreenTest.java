/*
 * Drives the home screen through Robolectric: the splash hand-off to MainActivity, the site tiles,
 * the bottom bar, the Home button, a VIEW intent and the start-up storage request. Each test
 * starts its own MainActivity with HomeSupport.start, which runs setup and then drains the main
 * looper. Actions go through HomeSupport.tap, which clicks and drains again, so each assertion
 * sees the state after posted work has run. Browser state is read from the search controller's
 * windows list, whose last entry is the current window. Fragments are found by tag through the
 * activity's fragment manager.
 */
package com.torbemex.statussaver;

import static com.torbemex.statussaver.HomeSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.pexels.browsing.BrowserWindow;
import app.pexels.startup.StartupHandler;
import app.pexels.whatsapp.WhatsappFragment;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

/** The home screen, its tiles, Home, the bottom bar, links and start-up. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void splashHandsOverToHomeWithSearchBarCardsSitesAndBottomBar() {
        // Right after setup the splash has started nothing; the next activity only appears once
        // the looper's clock is moved on, so the hand-off waits at most 1500 ms.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advances Robolectric's virtual clock instead of sleeping, running every task posted
        // within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // MainActivity is started from the intent the splash fired, so home is built exactly as
        // the splash asked.
        MainActivity home = start(next);
        for (View shown : new View[] {home.searchBar, home.wallpaperCard, home.videoCard, home.bottomNav}) {
            assertTrue(shown.isShown());
        }
        RecyclerView sites = home.findViewById(R.id.rvVideoSitesList);
        // The adapter holds 21 sites, while the child count only checks that at least some of them
        // were laid out as rows.
        assertEquals(21, sites.getAdapter().getItemCount());
        assertTrue(sites.getChildCount() > 0);
        assertEquals(3, home.bottomNav.getMenu().size());
    }

    @Test
    public void siteTileLoadsItsSiteAndWhatsappTileListsStatuses() throws Exception {
        MainActivity home = start();
        RecyclerView sites = home.findViewById(R.id.rvVideoSitesList);
        // Position 0 opens the WhatsApp fragment; with no statuses folder on storage yet, it shows
        // its empty notice.
        tap(sites.findViewHolderForAdapterPosition(0).itemView);
        Fragment whatsapp = tagged(home, "Whatsapp");
        assertTrue(whatsapp instanceof WhatsappFragment);
        assertEquals(View.VISIBLE, whatsapp.getView().findViewById(R.id.noStatuses).getVisibility());
        tap(home, R.id.navigation_home);
        assertNull(tagged(home, "Whatsapp"));

        // The folder is made under Robolectric's fresh external storage with two media files and
        // one text file; the list below must hold 2 rows, so the .txt entry is left out.
        File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        assertTrue(statuses.mkdirs());
        for (String name : new String[] {"a.jpg", "b.mp4", "notes.txt"}) {
            assertTrue(new File(statuses, name).createNewFile());
        }
        // Tapping the tile again builds a new fragment, which reads the folder as it is now.
        tap(sites.findViewHolderForAdapterPosition(0).itemView);
        View list = tagged(home, "Whatsapp").getView();
        assertEquals(2, ((LinearLayout) list.findViewById(R.id.statusList)).getChildCount());
        assertEquals(View.GONE, list.findViewById(R.id.noStatuses).getVisibility());
        tap(home, R.id.navigation_home);

        // Position 1 puts the Instagram address in the search bar, loads it in a new browser
        // window and hides the toolbar while the page shows.
        tap(sites.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("https://www.instagram.com", home.searchBar.getText().toString());
        assertEquals("https://www.instagram.com", loaded(home));
        assertEquals(View.GONE, home.toolbar.getVisibility());
    }

    @Test
    public void homeButtonClosesEveryWindowAndShowsToolbar() {
        MainActivity home = start();
        // A site tile and then a search leave two windows, so Home must close more than one.
        tap(((RecyclerView) home.findViewById(R.id.rvVideoSitesList)).findViewHolderForAdapterPosition(2).itemView);
        search(home, "example.com");
        assertEquals(2, home.getSearchController().windows.size());

        tap(home, R.id.btn_home);
        assertTrue(home.getSearchController().windows.isEmpty());
        for (Fragment fragment : home.fragmentManager.getFragments()) {
            assertFalse(fragment instanceof BrowserWindow);
        }
        assertEquals(View.VISIBLE, home.toolbar.getVisibility());
        assertEquals("", home.searchBar.getText().toString());
        // With no browser window left, no back listener stays registered on the application.
        assertNull(app().getBackListener());
    }

    @Test
    public void bottomBarShowsDownloadsAndHistoryAndHomeClearsThem() {
        MainActivity home = start();
        tap(home, R.id.navigation_downloads);
        assertEquals(View.VISIBLE, tagged(home, "Downloads").getView().findViewById(R.id.noDownloads).getVisibility());
        tap(home, R.id.navigation_home);

        Intent photo = new Intent().putExtra("originalUrl", "http://example.com/photo.png");
        // A wallpaper download is queued from a separate FullScreenWallpaper activity, and its
        // first DownloadManager request is then marked successful so the Downloads list can show
        // it as Done.
        tap(Robolectric.buildActivity(FullScreenWallpaper.class, photo).setup().get().findViewById(R.id.btn_download_wallpaper));
        shadowOf(shadowOf(app().getSystemService(DownloadManager.class)).getRequest(0)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        search(home, "example.com");
        search(home, "cute cats");

        tap(home, R.id.navigation_downloads);
        // Each row is the download's address, a newline, then its status text.
        assertEquals(List.of("http://example.com/photo.png\nDone"), rows(tagged(home, "Downloads"), R.id.downloadsList));

        tap(home, R.id.navigation_history);
        // Switching bottom-bar tabs removes the fragment of the tab being left.
        assertNull(tagged(home, "Downloads"));
        // History is listed newest first: the later cute cats search comes before example.com.
        assertEquals(List.of("https://google.com/search?q=cute%20cats", "http://example.com"),
                rows(tagged(home, "History"), R.id.historyList));

        tap(home, R.id.navigation_home);
        assertNull(tagged(home, "History"));
        // The bottom bar's Home, unlike btn_home, keeps the browser windows, and the current
        // window again receives Back.
        assertSame(window(home), app().getBackListener());
    }

    @Test
    public void viewIntentLoadsItsAddressInTheBrowserOnce() {
        // A VIEW intent with an address makes setup open one browser window on that address.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/page"))).setup();
        MainActivity home = controller.get();
        idle();
        assertEquals("https://example.com/page", loaded(home));
        assertEquals(1, home.getSearchController().windows.size());

        search(home, "example.org");
        // Cycling pause, stop, restart and resume must not load the intent's address again: the
        // window count stays 2 and the current window still shows example.org.
        controller.pause().stop().restart().resume();
        idle();
        assertEquals(2, home.getSearchController().windows.size());
        assertEquals("http://example.org", loaded(home));
    }

    @Test
    public void startupAsksForStorageAndTheAnswerReachesStartupHandler() {
        MainActivity home = start();
        // Start-up asks for storage access under StartupHandler's request code, and that handler
        // is left as the activity's permission listener.
        PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(StartupHandler.STORAGE_REQUEST, asked.requestCode);
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertTrue(home.permissionListener instanceof StartupHandler);

        int granted = PackageManager.PERMISSION_GRANTED;
        // Both results granted shows no toast; any denied result shows the storage message.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {granted, granted});
        assertNull(ShadowToast.getLatestToast());
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {granted, PackageManager.PERMISSION_DENIED});
        assertEquals("Downloads and statuses need storage access", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // An empty result array also counts as not granted and shows the same message.
        home.onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]);
        assertEquals("Downloads and statuses need storage access", ShadowToast.getTextOfLatestToast());

        // Once the app already holds the permission, a fresh MainActivity requests nothing.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }
}
