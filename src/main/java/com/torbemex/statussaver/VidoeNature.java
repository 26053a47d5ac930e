/*
 * Lists nature Pexels videos in a single-column grid, starting from one of eighteen fixed queries
 * picked by a random category number. onCreate builds the RecyclerView with an adapter over
 * videoList, attaches a scroll listener and calls loadVideos. On the first page, loadVideos maps
 * the category to a search URL and queues the GET request. The scroll listener, the result and
 * error listeners and the dialog listeners all receive this activity and work through its public
 * fields. Unlike the sibling screens, the fallback URL here starts from the popular endpoint
 * rather than cute.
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

import app.util.StringUtils;
import app.pexels.VideoAdapter;
import app.pexels.VideoItem;
import app.pexels.VidoeNatureScrollListener;
import app.pexels.VidoeNatureResultHandler;
import app.pexels.VidoeNatureErrorListener;
import app.pexels.VidoeNatureRequest;
import app.pexels.VidoeNatureSearchDialogListener;
import app.pexels.VidoeNatureDialogListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VidoeNature extends AppCompatActivity {
    /**
     * Not used inside this class; they are public so the scroll listener, which gets this
     * activity, can reach them.
     */
    public int visibleItemCount, totalItemCount, pastVisibleItems;
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    /**
     * The same instance is handed to the adapter in onCreate, so the activity and the adapter
     * share one list.
     */
    public List<VideoItem> videoList;
    /**
     * loadVideos consults category only while this is 1; at later pages url is sent as it stands,
     * so whatever moves page forward must also update url.
     */
    public int page = 1;
    public int minCategory = 1;
    /**
     * Eighteen matches the eighteen branches in pickCategoryUrl; raising it without adding
     * branches yields numbers that leave url untouched.
     */
    public int maxCategory = 18;
    public Random random = new Random();
    // Random category used for the first page
    public int category = StringUtils.nextRandomOffset(maxCategory, minCategory, 1, random) + minCategory;
    public Boolean isLoading = false;
    /**
     * Built at construction from the popular endpoint with page 1. A category from 1 to 18
     * replaces it before the first request, so it is sent only if category falls outside that
     * range.
     */
    public String url = StringUtils.buildPageUrl(StringUtils.newBuilder("https://api.pexels.com/videos/popular/?page="), page, "&per_page=80");

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the search item shows the dialog; every item still reaches the superclass handler
        // afterwards.
        if (menuItem.getItemId() == R.id.nav_search) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            EditText category = StringUtils.createEditText(this, View.TEXT_ALIGNMENT_CENTER);
            // Dialog message, title and input view
            builder.setMessage("Enter Category e.g. Forest");
            builder.setTitle("Search Video");
            builder.setView(category);
            // Given the input field along with this activity, so the Yes action can read what was
            // typed.
            VidoeNatureSearchDialogListener searchListener = new VidoeNatureSearchDialogListener(this, category);
            builder.setPositiveButton("Yes", searchListener);

            VidoeNatureDialogListener videoDialogListener = new VidoeNatureDialogListener(this);
            builder.setNegativeButton("No", videoDialogListener);
            builder.show();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Maps category to one of eighteen search URLs at 80 results each; for example, category 17
     * gives "waterfall". "mountain" (4) and "mountains" (11) are separate strings, so each number
     * sends a distinct query. Values outside 1 to 18 leave url unchanged.
     */
    public void pickCategoryUrl() {
        if (category == 1) {
            url = "https://api.pexels.com/videos/search?query=nature&per_page=80";
        } else if (category == 2) {
            url = "https://api.pexels.com/videos/search?query=landscape&per_page=80";
        } else if (category == 3) {
            url = "https://api.pexels.com/videos/search?query=forest&per_page=80";
        } else if (category == 4) {
            url = "https://api.pexels.com/videos/search?query=mountain&per_page=80";
        } else if (category == 5) {
            url = "https://api.pexels.com/videos/search?query=sky&per_page=80";
        } else if (category == 6) {
            url = "https://api.pexels.com/videos/search?query=sunset&per_page=80";
        } else if (category == 7) {
            url = "https://api.pexels.com/videos/search?query=flowers&per_page=80";
        } else if (category == 8) {
            url = "https://api.pexels.com/videos/search?query=garden&per_page=80";
        } else if (category == 9) {
            url = "https://api.pexels.com/videos/search?query=desert&per_page=80";
        } else if (category == 10) {
            url = "https://api.pexels.com/videos/search?query=ocean&per_page=80";
        } else if (category == 11) {
            url = "https://api.pexels.com/videos/search?query=mountains&per_page=80";
        } else if (category == 12) {
            url = "https://api.pexels.com/videos/search?query=beach&per_page=80";
        } else if (category == 13) {
            url = "https://api.pexels.com/videos/search?query=trees&per_page=80";
        } else if (category == 14) {
            url = "https://api.pexels.com/videos/search?query=bouquet&per_page=80";
        } else if (category == 15) {
            url = "https://api.pexels.com/videos/search?query=scenic&per_page=80";
        } else if (category == 16) {
            url = "https://api.pexels.com/videos/search?query=river&per_page=80";
        } else if (category == 17) {
            url = "https://api.pexels.com/videos/search?query=waterfall&per_page=80";
        } else if (category == 18) {
            url = "https://api.pexels.com/videos/search?query=glaciers&per_page=80";
        }
    }

    public void loadVideos() {
        // Only page 1 takes its URL from category; later pages depend on url already pointing at
        // the right page.
        if (page == 1) {
            pickCategoryUrl();
        }
        // url is captured when the request is built; the result handler and error listener are
        // constructed around this activity and can reach its fields.
        VidoeNatureRequest request = new VidoeNatureRequest(this, Request.Method.GET,url,new VidoeNatureResultHandler(this),new VidoeNatureErrorListener(this));
        StringUtils.addRequest(this, request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vidoe_nature);
        recyclerView = findViewById(R.id.recyclerView);
        // Must exist before the adapter, which is handed this exact list.
        videoList = new ArrayList<>();
        adapter = new VideoAdapter(this, videoList);
        GridLayoutManager layoutManager = StringUtils.createGridLayoutManager(recyclerView, adapter, this, 1);
        recyclerView.setLayoutManager(layoutManager);
        // The scroll listener receives the layout manager that was set on recyclerView, so it
        // measures the grid actually shown.
        recyclerView.addOnScrollListener(new VidoeNatureScrollListener(this, layoutManager));
        // Runs last, because the request's listeners hold this activity and can reach
        // recyclerView, videoList and adapter, which are all set by now.
        loadVideos();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the main menu resource shared with the other video screens.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

}
