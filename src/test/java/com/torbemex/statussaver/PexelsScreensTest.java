/*
 * Checks the twenty category screens in SCREENS, FullScreenWallpaper and FullScreenVideo. Each
 * category screen is opened through PexelsTestSupport, its first grid cell is clicked, and the
 * started intent is compared with the first item. Photos must open FullScreenWallpaper with their
 * original and large addresses, and videos must open FullScreenVideo with their video address. The
 * two full-screen tests click their download control and read the single request queued on
 * Robolectric's DownloadManager shadow.
 */
package com.torbemex.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

import java.util.ArrayList;

import app.pexels.MediaItem;
import app.pexels.VideoItem;

/** The twenty category screens, FullScreenWallpaper and FullScreenVideo. */
@RunWith(RobolectricTestRunner.class)
public class PexelsScreensTest extends PexelsTestSupport {
    @Test
    public void eachCategoryScreenShowsItemsFromPexelsAndATapOpensItFullScreen() throws Exception {
        for (Row row : SCREENS) {
            Screen s = open(row.type());
            // Clicks the first laid-out cell, which must stand for the first item of the list.
            s.grid().getChildAt(0).performClick();
            Intent started = shadowOf(s.activity()).getNextStartedActivity();
            Object item = s.items().get(0);
            String screen = row.type().getSimpleName();
            // A screen lists either MediaItem photos or VideoItem videos, so the item's type picks
            // the activity expected.
            if (item instanceof MediaItem photo) {
                assertEquals(screen, FullScreenWallpaper.class.getName(), started.getComponent().getClassName());
                // Everything up to the last slash must equal the base plus /img/, e.g.
                // base/img/1000-original.png keeps base/img/.
                assertEquals(screen, stub.baseUrl() + "/img/", photo.originalUrl.substring(0, photo.originalUrl.lastIndexOf('/') + 1));
                assertTrue(screen, photo.originalUrl.endsWith("-original.png") && photo.largeUrl.endsWith("-large2x.png"));
                assertEquals(screen, photo.originalUrl, started.getStringExtra("originalUrl"));
                assertEquals(screen, photo.largeUrl, started.getStringExtra("largeUrl"));
            } else {
                VideoItem video = (VideoItem) item;
                assertEquals(screen, FullScreenVideo.class.getName(), started.getComponent().getClassName());
                assertTrue(screen, video.videoUrl.startsWith(stub.baseUrl() + "/vid/") && video.videoUrl.endsWith(".mp4"));
                // The video screen passes its video address under the same originalUrl extra the
                // wallpaper screen uses.
                assertEquals(screen, video.videoUrl, started.getStringExtra("originalUrl"));
            }
        }
    }

    @Test
    public void fullScreenWallpaperDownloadQueuesTheOriginal() {
        String original = stub.baseUrl() + "/img/1000-original.png";
        Intent intent = new Intent().putExtra("originalUrl", original).putExtra("largeUrl", stub.baseUrl() + "/img/1000-large2x.png");
        FullScreenWallpaper activity = Robolectric.buildActivity(FullScreenWallpaper.class, intent).setup().get();
        activity.findViewById(R.id.btn_download_wallpaper).performClick();
        // The original address is downloaded, not the large2x one shown on screen.
        assertEquals(Uri.parse(original), onlyDownload(activity));
    }

    @Test
    public void fullScreenVideoBuffersUntilPreparedAndDownloadQueuesTheVideo() {
        String video = stub.baseUrl() + "/vid/1200.mp4";
        FullScreenVideo activity = Robolectric.buildActivity(FullScreenVideo.class, new Intent().putExtra("originalUrl", video)).setup().get();
        // The buffering dialog is up after setup and must close only once the VideoView reports it
        // is prepared.
        assertTrue(activity.bufferingDialog.isShowing());
        VideoView player = activity.findViewById(R.id.video);
        shadowOf(player).getOnPreparedListener().onPrepared(new MediaPlayer());
        assertFalse(activity.bufferingDialog.isShowing());

        ArrayList<View> button = new ArrayList<>();
        // The download control is found by a content description equal to the download string, not
        // by id.
        activity.getWindow().getDecorView().findViewsWithText(button, activity.getString(R.string.download), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        button.get(0).performClick();
        assertEquals(Uri.parse(video), onlyDownload(activity));
    }

    /** The address of the one download the activity queued. */
    private static Uri onlyDownload(Activity activity) {
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        // Fails unless exactly one request was queued, so a second queued download is caught too.
        assertEquals(1, downloads.getRequestCount());
        return shadowOf(downloads.getRequest(0)).getUri();
    }
}
