package com.torbemex.statussaver;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.pexels.browsing.BrowserWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the home screen tests: start, tap, type, press Back, and read the browser. */
final class HomeSupport {
    private HomeSupport() {}

    static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static MainActivity start() {
        return start(null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    static void tap(MainActivity activity, int id) {
        tap(activity.findViewById(id));
    }

    static void back(MainActivity activity) {
        activity.onBackPressed();
        idle();
    }

    static VDApp app() {
        return (VDApp) RuntimeEnvironment.getApplication();
    }

    static Fragment tagged(MainActivity activity, String tag) {
        return activity.fragmentManager.findFragmentByTag(tag);
    }

    /** The current (last opened) browser window, or null. */
    static BrowserWindow window(MainActivity activity) {
        List<BrowserWindow> windows = activity.getSearchController().windows;
        return windows.isEmpty() ? null : windows.get(windows.size() - 1);
    }

    static String loaded(MainActivity activity) {
        return shadowOf(window(activity).webView).getLastLoadedUrl();
    }

    /** Types text and taps the search button; answers what the new window loads. */
    static String search(MainActivity activity, String text) {
        activity.searchBar.setText(text);
        tap(activity.searchButton);
        return loaded(activity);
    }

    /** Types text and sends it with the keyboard's Go; answers what the new window loads. */
    static String go(MainActivity activity, String text) {
        activity.searchBar.setText(text);
        activity.searchBar.onEditorAction(EditorInfo.IME_ACTION_GO);
        idle();
        return loaded(activity);
    }

    static List<String> rows(Fragment fragment, int listId) {
        ListView list = fragment.getView().findViewById(listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            rows.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return rows;
    }

    /** A GET request for the main frame, as WebView hands it to its WebViewClient. */
    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
