package app.pexels.browsing;

import android.app.Activity;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torbemex.statussaver.R;

import java.io.ByteArrayInputStream;

/**
 * The windows' WebViewClient: pages load in place, and while ad blocking is on a request for a
 * listed ad host (or one of its subdomains) gets an empty response.
 */
public class AdFilter extends WebViewClient {
    public boolean adBlockOn;
    public String[] adHosts = new String[0];

    /**
     * Reads the setting the Settings switch writes (true when unset) and the ad host list.
     */
    public void a(Activity activity) {
        adBlockOn = activity.getSharedPreferences("settings", 0).getBoolean(activity.getString(R.string.adBlockON), true);
        adHosts = activity.getResources().getStringArray(R.array.ad_hosts);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String host = request.getUrl().getHost();
        if (adBlockOn && host != null) {
            for (String adHost : adHosts) {
                if (host.equals(adHost) || host.endsWith("." + adHost)) {
                    return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
                }
            }
        }
        return super.shouldInterceptRequest(view, request);
    }
}
