/*
 * Selects one of nineteen art-related search queries at random when the activity object is
 * constructed, then fills a RecyclerView from a GET request to the Pexels video API. State flows
 * through public fields: the scroll listener, the JSON callback and the error listener each
 * receive this activity, and the list given to the adapter is the same object as items. loadVideos
 * builds the category URL only when page is 1, and the first call comes at the end of onCreate.
 */
package com.torbemex.statussaver;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;

import app.pexels.VideoAdapter;
import app.pexels.VideoDrawingCancelListener;
import app.pexels.VideoDrawingErrorListener;
import app.pexels.VideoItem;
import app.pexels.VideoDrawingJsonCallback;
import app.pexels.VideoDrawingRequest;
import app.pexels.VideoDrawingScrollListener;
import app.pexels.VideoDrawingSearchDialogListener;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Lists drawing and art search videos for a category chosen at creation. Paging is driven by
 * VideoDrawingScrollListener, and search is offered from the options menu.
 */
public class VideoDrawing extends AppCompatActivity {
    /**
     * Public scroll counters that this class never reads; they are reachable by the scroll
     * listener, which is given this activity.
     */
    public int pastVisibleItems;
    public int visibleItemCount;
    public int totalItemCount;
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    public List<VideoItem> items;
    /**
     * Only at 1 does loadVideos rebuild url from category; nothing here increments it.
     */
    public int page = 1;
    public int minCategory = 1;
    /**
     * Together with minCategory, this sets the 1..19 range that updateCategoryUrl covers.
     */
    public int maxCategory = 19;
    public Random random = new Random();
    /**
     * Computed as the random offset plus minCategory; for example, an offset of 13 gives category
     * 14, the graffiti query.
     */
    public int category = StringUtils.nextRandomOffset(maxCategory, minCategory, 1, random) + minCategory;
    /**
     * Boxed flag that this class neither reads nor writes; listener objects given this activity
     * can reach it because it is public.
     */
    public Boolean loading = false;
    /**
     * Page is already 1 when this initializer runs, because fields initialize in declaration
     * order; when category lies in 1..19, loadVideos replaces this value before the first request.
     */
    public String url = StringUtils.buildPageUrl(StringUtils.newBuilder("https://api.pexels.com/videos/car/?page="), page, "&per_page=80");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_drawing);
        recyclerView = findViewById(R.id.recyclerView);
        // The adapter receives this list object, which also stays reachable through the public
        // items field.
        items = new ArrayList<>();
        adapter = new VideoAdapter(this, items);
        GridLayoutManager layoutManager = StringUtils.createGridLayoutManager(recyclerView, adapter, this, 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new VideoDrawingScrollListener(this, layoutManager));
        // Comes after the list, adapter and layout manager are assigned, so the callback never
        // sees them unset.
        loadVideos();
    }

    /**
     * Each search asks for 80 results per page; a category outside 1..19 matches no branch and url
     * keeps its prior value.
     */
    public void updateCategoryUrl() {
        if (category == 1) {
            url = "https://api.pexels.com/videos/search?query=drawing&per_page=80";
        } else if (category == 2) {
            url = "https://api.pexels.com/videos/search?query=art&per_page=80";
        } else if (category == 3) {
            url = "https://api.pexels.com/videos/search?query=art gallery&per_page=80";
        } else if (category == 4) {
            url = "https://api.pexels.com/videos/search?query=museum&per_page=80";
        } else if (category == 5) {
            url = "https://api.pexels.com/videos/search?query=painting&per_page=80";
        } else if (category == 6) {
            url = "https://api.pexels.com/videos/search?query=design&per_page=80";
        } else if (category == 7) {
            url = "https://api.pexels.com/videos/search?query=abstract&per_page=80";
        } else if (category == 8) {
            url = "https://api.pexels.com/videos/search?query=pattern&per_page=80";
        } else if (category == 9) {
            url = "https://api.pexels.com/videos/search?query=illustration art&per_page=80";
        } else if (category == 10) {
            url = "https://api.pexels.com/videos/search?query=sketch&per_page=80";
        } else if (category == 11) {
            url = "https://api.pexels.com/videos/search?query=sketch architecture&per_page=80";
        } else if (category == 12) {
            url = "https://api.pexels.com/videos/search?query=paint&per_page=80";
        } else if (category == 13) {
            url = "https://api.pexels.com/videos/search?query=draw&per_page=80";
        } else if (category == 14) {
            url = "https://api.pexels.com/videos/search?query=graffiti&per_page=80";
        } else if (category == 15) {
            url = "https://api.pexels.com/videos/search?query=street art&per_page=80";
        } else if (category == 16) {
            url = "https://api.pexels.com/videos/search?query=urban art&per_page=80";
        } else if (category == 17) {
            url = "https://api.pexels.com/videos/search?query=graffiti wall&per_page=80";
        } else if (category == 18) {
            url = "https://api.pexels.com/videos/search?query=neon&per_page=80";
        } else if (category == 19) {
            url = "https://api.pexels.com/videos/search?query=graffiti art&per_page=80";
        }
    }

    public void loadVideos() {
        if (page == 1) {
            updateCategoryUrl();
        }
        // The JSON callback and the error listener both hold this activity, so they act on its
        // public fields.
        StringUtils.addRequest(this, new VideoDrawingRequest(this, Request.Method.GET, url, new VideoDrawingJsonCallback(this), new VideoDrawingErrorListener(this)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Only the search item triggers the dialog, yet every call ends by returning super's result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_search) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            EditText editText = StringUtils.createEditText(this, View.TEXT_ALIGNMENT_CENTER);
            builder.setMessage("Enter Category e.g. Painting");
            builder.setTitle("Search Drawing");
            builder.setView(editText);
            // Given the EditText, so when Yes is pressed the listener can read the text the user
            // entered.
            VideoDrawingSearchDialogListener videoSearchDialogListener = new VideoDrawingSearchDialogListener(this, editText);
            builder.setPositiveButton("Yes", videoSearchDialogListener);
            VideoDrawingCancelListener videoCancelListener = new VideoDrawingCancelListener(this);
            builder.setNegativeButton("No", videoCancelListener);
            builder.show();
        }
        return super.onOptionsItemSelected(item);
    }
}
