/*
 * Follows a file from a page to the download queue. The WebView's download listener must start the
 * download_feature service with the file's address as intent data. Running that service must leave
 * exactly one row in the system DownloadManager, saved under Downloads with the address's last
 * segment, and the service must then stop itself.
 */
package com.torbemex.statussaver;

import static com.torbemex.statussaver.HomeSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;

import app.pexels.browsing.BrowserWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** VDApp holds the window's back listener, and a file a page offers goes to the download service. */
@RunWith(RobolectricTestRunner.class)
public class HomeDownloadTest {

    @Test
    public void pageDownloadStartsTheServiceWhichQueuesIt() {
        MainActivity home = start();
        search(home, "example.com");
        BrowserWindow window = window(home);
        assertSame(window, app().getBackListener());

        String file = "http://example.com/files/clip.mp4";
        // Only the address is checked on the started intent; the agent, empty disposition, mime
        // type and length given here are not asserted.
        shadowOf(window.webView).getDownloadListener().onDownloadStart(file, "agent", "", "video/mp4", 10);
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(com.torbemex.statussaver.download_feature.DownloadManager.class.getName(),
                started.getComponent().getClassName());
        assertEquals(file, started.getDataString());

        ServiceController<com.torbemex.statussaver.download_feature.DownloadManager> service =
                Robolectric.buildService(com.torbemex.statussaver.download_feature.DownloadManager.class, started).create();
        // Robolectric only records the started service, so the service is built from the captured
        // intent and its start command is run directly.
        service.startCommand(0, 1);
        try (Cursor queued = app().getSystemService(android.app.DownloadManager.class)
                .query(new android.app.DownloadManager.Query())) {
            assertTrue(queued.moveToNext());
            assertEquals(file, queued.getString(queued.getColumnIndex(android.app.DownloadManager.COLUMN_URI)));
            String saved = queued.getString(queued.getColumnIndex(android.app.DownloadManager.COLUMN_LOCAL_URI));
            assertTrue(saved, saved.endsWith(Environment.DIRECTORY_DOWNLOADS + "/clip.mp4"));
            // A second row would mean the address was queued twice.
            assertFalse(queued.moveToNext());
        }
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
