/*
 * Shows a one-column grid of Pexels videos, starting from one of ten fixed search queries picked
 * at random. onCreate builds the list, adapter, layout manager and scroll listener, then calls
 * loadVideos. On page 1, loadVideos replaces url with the category's search URL and queues a GET
 * request whose response and error listeners are handed this activity. Because the scroll
 * listener, the request listeners and the dialog buttons all get this activity, its public fields
 * are the state they share.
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
import app.pexels.VideoFunnyCancelListener;
import app.pexels.VideoFunnyErrorListener;
import app.pexels.VideoFunnyRequest;
import app.pexels.VideoFunnyResponseListener;
import app.pexels.VideoFunnyScrollListener;
import app.pexels.VideoFunnySearchClickListener;
import app.pexels.VideoItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VideoFunny extends AppCompatActivity {
    /**
     * Scroll counters that this class never reads or writes; they are public so objects handed
     * this activity, such as the scroll listener, can reach them.
     */
    public int visibleItemCount, totalItemCount, pastVisibleItems;
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    /**
     * onCreate passes this same list instance to the adapter, so the activity and the adapter hold
     * one shared list.
     */
    public List<VideoItem> videoList;
    /**
     * loadVideos picks a category URL only while this is 1, so anything that moves to a later page
     * must also leave url pointing at that page.
     */
    public int page = 1;
    /**
     * Together with maxCategory this bounds the category number; pickCategoryUrl has one branch
     * for each of 1 to 10, so changing a bound without adding branches leaves some numbers
     * unmatched.
     */
    public int minCategory = 1;
    public int maxCategory = 10;
    public Random random = new Random();
    // Random category used for the first page
    public int category = StringUtils.nextRandomOffset(maxCategory, minCategory, 1, random) + minCategory;
    public Boolean isLoading = false;
    /**
     * Built once at field initialisation, while page is 1. Any category from 1 to 10 overwrites it
     * before the first request, so it is sent only if category falls outside that range.
     */
    public String url = StringUtils.buildPageUrl(StringUtils.newBuilder("https://api.pexels.com/videos/cute/?page="), page, "&per_page=80");

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the search item opens the dialog, but every item, this one included, is still
        // passed on to the superclass handler.
        if (menuItem.getItemId() == R.id.nav_search) {
            AlertDialog.Builder searchDialogBuilder = new AlertDialog.Builder(this);
            EditText searchEditText = StringUtils.createEditText(this, View.TEXT_ALIGNMENT_CENTER);

            // Dialog message, title and input view
            searchDialogBuilder.setMessage("Enter Category e.g. Fun");
            searchDialogBuilder.setTitle("Search Video");
            searchDialogBuilder.setView(searchEditText);
            // The Yes listener gets both this activity and the input field, so when tapped it can
            // reach the typed text and the activity's fields.
            VideoFunnySearchClickListener videoFunnySearchClickListener = new VideoFunnySearchClickListener(this, searchEditText);
            searchDialogBuilder.setPositiveButton("Yes", videoFunnySearchClickListener);

            // Add a negative button
            VideoFunnyCancelListener videoFunnyCancelListener = new VideoFunnyCancelListener(this);
            searchDialogBuilder.setNegativeButton("No", videoFunnyCancelListener);
            searchDialogBuilder.show();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Turns category into a search URL with 80 results per page; for example, category 4 sets the
     * "happy" query. A value outside 1 to 10 matches no branch and leaves url unchanged.
     */
    public void pickCategoryUrl() {
        if (category == 1) {
            url = "https://api.pexels.com/videos/search?query=cute&per_page=80";
        } else if (category == 2) {
            url = "https://api.pexels.com/videos/search?query=cute baby&per_page=80";
        } else if (category == 3) {
            url = "https://api.pexels.com/videos/search?query=cute baby animals and birds&per_page=80";
        } else if (category == 4) {
            url = "https://api.pexels.com/videos/search?query=happy&per_page=80";
        } else if (category == 5) {
            url = "https://api.pexels.com/videos/search?query=happiness&per_page=80";
        } else if (category == 6) {
            url = "https://api.pexels.com/videos/search?query=joy&per_page=80";
        } else if (category == 7) {
            url = "https://api.pexels.com/videos/search?query=smile&per_page=80";
        } else if (category == 8) {
            url = "https://api.pexels.com/videos/search?query=funny&per_page=80";
        } else if (category == 9) {
            url = "https://api.pexels.com/videos/search?query=sports car&per_page=80";
        } else if (category == 10) {
            url = "https://api.pexels.com/videos/search?query=Funny videos&per_page=80";
        }
    }

    public void loadVideos() {
        // Only the first page takes its URL from the category; later pages send url as it stands.
        if (page == 1) {
            pickCategoryUrl();
        }
        // url is read at this moment, so changes made after the request is built do not affect it;
        // both listeners are built around this activity.
        VideoFunnyRequest videoFunnyRequest = new VideoFunnyRequest(this, Request.Method.GET, url, new VideoFunnyResponseListener(this), new VideoFunnyErrorListener(this));
        StringUtils.addRequest(this, videoFunnyRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_funny);
        recyclerView = findViewById(R.id.recyclerView);
        // The list must exist before the adapter is built, because the adapter is handed this
        // exact instance.
        videoList = new ArrayList<>();
        adapter = new VideoAdapter(this, videoList);
        GridLayoutManager layoutManager = StringUtils.createGridLayoutManager(recyclerView, adapter, this, 1);
        recyclerView.setLayoutManager(layoutManager);
        // The scroll listener gets the same layout manager that is set on recyclerView, so it
        // reads positions from the grid actually on screen.
        recyclerView.addOnScrollListener(new VideoFunnyScrollListener(this, layoutManager));
        // Runs last, after recyclerView, videoList and adapter are set, because the request's
        // listeners are built around this activity and can reach those fields.
        loadVideos();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The same main menu resource is inflated by every video list screen in this package.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
