/*
 * Drives MainActivity's back handling through the HomeSupport helpers and checks the order in
 * which one back press is used. Open screens such as Downloads and Settings close first. Next, an
 * open browser window goes back a page while it has history, then the window itself closes, and
 * only then does back ask to exit. The second test shows that a tab change and Settings are closed
 * before the window, which stays shown and keeps the back listener.
 */
package com.torbemex.statussaver;

import static com.torbemex.statussaver.HomeSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import app.pexels.browsing.BrowserWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

/** Back, and the order it checks the screens in. */
@RunWith(RobolectricTestRunner.class)
public class HomeBackTest {

    @Test
    public void backClosesScreensGoesBackAPageClosesTheWindowThenAsksToExit() {
        MainActivity home = start();
        tap(home, R.id.navigation_downloads);
        back(home);
        assertNull(tagged(home, "Downloads"));
        tap(home, R.id.btn_settings);
        back(home);
        assertNull(tagged(home, "Settings"));
        // With Settings opened over Downloads, one back press closes both and brings back the
        // bottom navigation.
        tap(home, R.id.navigation_downloads);
        tap(home, R.id.btn_settings);
        back(home);
        assertNull(tagged(home, "Settings"));
        assertNull(tagged(home, "Downloads"));
        assertEquals(View.VISIBLE, home.bottomNav.getVisibility());

        search(home, "example.com");
        BrowserWindow window = window(home);
        ShadowWebView page = shadowOf(window.webView);
        // Two history entries let the page go back, so the first back becomes a goBack on the
        // page.
        page.pushEntryToHistory("http://example.com");
        page.pushEntryToHistory("http://example.com/next");
        back(home);
        assertEquals(1, page.getGoBackInvocations());
        assertTrue(window.isAdded());
        // With no earlier page left, this back removes the window and empties the controller's
        // window list.
        back(home);
        assertFalse(window.isAdded());
        assertTrue(home.getSearchController().windows.isEmpty());
        assertEquals(View.VISIBLE, home.toolbar.getVisibility());
        // No dialog yet: the exit question only comes when nothing else has used the back press.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        assertEquals("Are you sure you want to exit?", answerExit(home, DialogInterface.BUTTON_NEGATIVE));
        assertFalse(home.isFinishing());
        answerExit(home, DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void backClosesTabsThenSettingsBeforeTheWindowListener() {
        MainActivity home = start();
        search(home, "example.com");
        BrowserWindow window = window(home);

        tap(home, R.id.navigation_history);
        back(home);
        assertNull(tagged(home, "History"));
        // Back from the History tab returns the selection to home instead of reaching the window.
        assertEquals(R.id.navigation_home, home.bottomNav.getSelectedItemId());
        assertTrue(window.isAdded() && !window.isHidden());
        assertSame(window, app().getBackListener());

        tap(home, R.id.btn_settings);
        back(home);
        assertNull(tagged(home, "Settings"));
        assertTrue(window.isAdded() && !window.isHidden());
        assertSame(window, app().getBackListener());
        assertEquals(View.VISIBLE, home.bottomNav.getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Presses back, reads the dialog's message and answers with the given button. It then idles so
     * that finishing has taken effect before isFinishing is checked.
     */
    private static String answerExit(MainActivity home, int button) {
        back(home);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = String.valueOf(shadowOf(dialog).getMessage());
        dialog.getButton(button).performClick();
        idle();
        return message;
    }
}
