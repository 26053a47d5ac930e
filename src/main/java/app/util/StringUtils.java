package app.util;

import android.content.Context;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.util.Collections;
import java.util.Map;
import java.util.Random;

/**
 * The small helpers that the screens, their requests and their dialogs share.
 */
public class StringUtils {
    /** The address that the system property pexels.api, when set, takes the place of. */
    public static final String PEXELS_API = "https://api.pexels.com";

    private static RequestQueue queue;
    private static Context queueContext;

    public static String textOf(EditText editText) {
        return editText.getText().toString();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder concatBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static String buildPageUrl(StringBuilder builder, int page, String rest) {
        return builder.append(page).append(rest).toString();
    }

    public static Map<String, String> mapOf(Object key, Object value) {
        return Collections.singletonMap(String.valueOf(key), String.valueOf(value));
    }

    /** An input field for a dialog; alignment is a View.TEXT_ALIGNMENT_ value. */
    public static EditText createEditText(Context context, int alignment) {
        EditText editText = new EditText(context);
        editText.setTextAlignment(alignment);
        return editText;
    }

    /**
     * Sends the request on the application's one queue. With the system property pexels.api set,
     * its value replaces the Pexels address at the start of each request's address.
     */
    public static synchronized void addRequest(Context context, Request<?> request) {
        Context application = context.getApplicationContext();
        if (queue == null || queueContext != application) {
            queueContext = application;
            queue = Volley.newRequestQueue(application, new HurlStack(StringUtils::rewriteUrl));
        }
        queue.add(request);
    }

    static String rewriteUrl(String url) {
        String api = System.getProperty("pexels.api");
        if (api != null && url.startsWith(PEXELS_API)) {
            return api + url.substring(PEXELS_API.length());
        }
        return url;
    }

    public static GridLayoutManager createGridLayoutManager(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, Context context, int spanCount) {
        recyclerView.setAdapter(adapter);
        return new GridLayoutManager(context, spanCount);
    }

    /** random.nextInt(max - min + inclusive): with inclusive 1, adding min gives min..max. */
    public static int nextRandomOffset(int max, int min, int inclusive, Random random) {
        return random.nextInt(max - min + inclusive);
    }
}
