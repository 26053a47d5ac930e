/*
 * Opens the Settings fragment from MainActivity, taps each switch and checks what lands in the
 * settings shared preferences. It then checks the ad filter that the ad-block switch controls
 * inside a browser window's WebViewClient. While Settings shows, the bottom bar is hidden; its
 * back arrow removes the fragment and brings the bar back.
 */
package com.torbemex.statussaver;

import static com.torbemex.statussaver.HomeSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Settings screen, what its switches store, and the ad filter they turn on and off. */
@RunWith(RobolectricTestRunner.class)
public class HomeSettingsTest {

    @Test
    public void switchesDefaultOnAndStoreWhatIsTappedPrivacyLinkOpensBackArrowCloses() {
        MainActivity home = start();
        tap(home, R.id.btn_settings);
        View settings = tagged(home, "Settings").getView();
        assertEquals(View.GONE, home.bottomNav.getVisibility());

        // Each pair is a switch id and the string resource whose text is that switch's preference
        // key.
        SharedPreferences stored = home.getSharedPreferences("settings", 0);
        int[][] switches = {
                {R.id.vibrateSwitch, R.string.vibrateON},
                {R.id.soundSwitch, R.string.soundON},
                {R.id.adBlockerSwitch, R.string.adBlockON},
        };
        for (int[] s : switches) {
            Switch toggle = settings.findViewById(s[0]);
            assertTrue(toggle.isChecked());
            tap(toggle);
            // Reading with a default of true makes this pass only if the tap stored false under
            // that key.
            assertFalse(stored.getBoolean(home.getString(s[1]), true));
        }

        tap(settings.findViewById(R.id.privacyPolicy));
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(home.getString(R.string.privacy_policy_link), opened.getDataString());

        tap(settings.findViewById(R.id.btn_settings_back));
        assertNull(tagged(home, "Settings"));
        assertEquals(View.VISIBLE, home.bottomNav.getVisibility());
    }

    @Test
    public void adHostsGetAnEmptyAnswerOnlyWhileAdBlockingIsOn() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        search(home, "example.com");
        // A subdomain of the first listed ad host, so the filter must also match hosts ending in a
        // listed one.
        String adHost = "https://ads." + home.getResources().getStringArray(R.array.ad_hosts)[0] + "/banner.js";
        WebView page = window(home).webView;
        WebViewClient client = shadowOf(page).getWebViewClient();
        // A blocked request gets a response with an empty stream, whose first read returns -1;
        // other hosts get null, so WebView fetches them as usual.
        assertEquals(-1, client.shouldInterceptRequest(page, request(adHost)).getData().read());
        assertNull(client.shouldInterceptRequest(page, request("https://example.com/app.js")));

        tap(home, R.id.btn_settings);
        tap(tagged(home, "Settings").getView().findViewById(R.id.adBlockerSwitch));
        // The client was fetched before the switch went off, so passing here shows it reads the
        // setting on each request rather than once when created.
        back(home);
        assertNull(client.shouldInterceptRequest(page, request(adHost)));
    }
}
