package app.pexels.browsing;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import app.pexels.BaseFragment;
import app.pexels.history.HistoryFragment;

import com.torbemex.statussaver.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the open browser windows. MainActivity adds it without a view under the tag "BM".
 */
public class SearchController extends BaseFragment {
    // The open windows, oldest first; the last one is the current window.
    public List<BrowserWindow> windows = new ArrayList<>();
    public AdFilter adFilter = new AdFilter();

    /**
     * Opens a new window showing url in main_content and records the address in History.
     */
    public void loadUrl(String url) {
        BrowserWindow window = new BrowserWindow();
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        window.setArguments(arguments);
        FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        transaction.add(R.id.main_content, window);
        transaction.commit();
        windows.add(window);
        HistoryFragment.addAddress(this.getActivity(), url);
    }

    // hideCurrentWindow() and pauseCurrentWindow() run before a screen covers the browser.
    public void hideCurrentWindow() {
        if (windows.size() > 0) {
            FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
            transaction.hide(windows.get(windows.size() - 1));
            transaction.commit();
        }
    }

    public void pauseCurrentWindow() {
        if (windows.size() > 0) {
            windows.get(windows.size() - 1).webView.onPause();
        }
    }

    /**
     * Shows the current window again and makes it the back listener. With no window open the
     * back listener is cleared, so that the screen that has gone stays no longer registered.
     */
    public void showCurrentWindow() {
        if (windows.size() > 0) {
            BrowserWindow window = windows.get(windows.size() - 1);
            FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
            transaction.show(window);
            transaction.commit();
            this.getMainActivity().setBackListener(window);
        } else {
            this.getMainActivity().setBackListener(null);
        }
    }

    public void resumeCurrentWindow() {
        if (windows.size() > 0) {
            windows.get(windows.size() - 1).webView.onResume();
        }
    }
}
