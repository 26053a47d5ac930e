package app.pexels.browsing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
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
    public SharedPreferences settings;
    public String adBlockKey;
    public String[] adHosts = new String[0];

    /**
     * Takes the settings that the Settings switch writes and the ad host list. The switch is read
     * at each request (true when unset), so a change applies at once.
     */
    public void readSettings(Activity activity) {
        settings = activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
        adBlockKey = activity.getString(R.string.adBlockON);
        adHosts = activity.getResources().getStringArray(R.array.ad_hosts);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String host = request.getUrl().getHost();
        if (host != null && settings.getBoolean(adBlockKey, true)) {
            for (String adHost : adHosts) {
                if (host.equals(adHost) || host.endsWith("." + adHost)) {
                    return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
                }
            }
        }
        return super.shouldInterceptRequest(view, request);
    }
}
