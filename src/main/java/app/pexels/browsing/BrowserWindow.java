package app.pexels.browsing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import androidx.fragment.app.FragmentTransaction;

import app.pexels.BaseFragment;

import com.torbemex.statussaver.MainActivity;
import com.torbemex.statussaver.R;
import com.torbemex.statussaver.VDApp;

/**
 * One browser window: a WebView showing the "url" argument. While shown it is the back listener.
 */
public class BrowserWindow extends BaseFragment implements MainActivity.BackListener, DownloadListener {
    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = (WebView) inflater.inflate(R.layout.browser_window, container, false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(this.getMainActivity().getSearchController().adFilter);
        webView.setDownloadListener(this);
        webView.loadUrl(this.getArguments().getString("url"));
        this.getMainActivity().setBackListener(this);
        return webView;
    }

    /**
     * Goes back a page; with no page behind, closes the window.
     */
    @Override
    public void onBackAction() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
            transaction.remove(this);
            transaction.commit();
            this.getMainActivity().getSearchController().windows.remove(this);
            this.getMainActivity().showToolbar();
            this.getMainActivity().setBackListener(null);
        }
    }

    // A file offered by the page is handed to the download service as the intent's data.
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Intent intent = new Intent(VDApp.instance.getDownloadIntent());
        intent.setData(Uri.parse(url));
        this.getActivity().startService(intent);
    }
}
