/*
 * Lists sport-themed Pexels videos in a single-column grid, starting from one of 26 fixed queries
 * chosen by a random category number. onCreate builds the RecyclerView, ties its adapter to
 * videoList, adds a scroll listener and calls loadVideos. On page 1, loadVideos maps the category
 * to a search URL and queues a GET request. The scroll listener, the response and error handlers
 * and the search dialog listeners are each handed this activity, so its public fields act as the
 * state they share.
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
import app.pexels.VideoSportScrollListener;
import app.pexels.VideoSportResponseHandler;
import app.pexels.VideoSportErrorHandler;
import app.pexels.VideoSportSearchRequest;
import app.pexels.VideoSportSearchClickListener;
import app.pexels.VideoSportDialogListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VideoSport extends AppCompatActivity {
    /**
     * Not used inside this class; public so objects given this activity, such as the scroll
     * listener, can reach them.
     */
    public int visibleItemCount, totalItemCount, pastVisibleItems;
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    /**
     * One list instance, given to the adapter in onCreate, so the activity and the adapter refer
     * to the same items.
     */
    public List<VideoItem> videoList;
    /**
     * loadVideos re-picks the category URL only when this is 1; at any higher page it sends url
     * unchanged.
     */
    public int page = 1;
    public int minCategory = 1;
    /**
     * The upper bound of 26 matches the branch count in pickCategoryUrl; raising it without new
     * branches yields numbers that leave url untouched.
     */
    public int maxCategory = 26;
    public Random random = new Random();
    // Random category used for the first page
    public int category = StringUtils.nextRandomOffset(maxCategory, minCategory, 1, random) + minCategory;
    public Boolean isLoading = false;
    /**
     * A first-page URL set when the activity is constructed. For any category from 1 to 26 it is
     * overwritten before the first request, so it is sent only if category lands outside that
     * range.
     */
    public String url = StringUtils.buildPageUrl(StringUtils.newBuilder("https://api.pexels.com/videos/cute/?page="), page, "&per_page=80");

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the search item shows the dialog; every item, including search, still falls through
        // to the superclass handler.
        if (menuItem.getItemId() == R.id.nav_search) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final EditText category = StringUtils.createEditText(this, View.TEXT_ALIGNMENT_CENTER);
            // Dialog message, title and input view
            builder.setMessage("Enter Category e.g. Football");
            builder.setTitle("Search Video");
            builder.setView(category);
            // The Yes listener is handed both this activity and the input field, so it can reach
            // the typed text when tapped.
            VideoSportSearchClickListener searchListener = new VideoSportSearchClickListener(this, category);
            builder.setPositiveButton("Yes", searchListener);

            VideoSportDialogListener videoSportDialogListener = new VideoSportDialogListener(this);
            builder.setNegativeButton("No", videoSportDialogListener);
            builder.show();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Maps category to one of 26 fixed search URLs with 80 results per page; for example, category
     * 20 gives the "boxing" query. Running (12 and 22), rock climbing (14 and 18) and baseball (4
     * and 25) each fill two numbers, so only 23 distinct queries exist. Values outside 1 to 26
     * change nothing.
     */
    public void pickCategoryUrl() {
        if (category == 1) {
            url = "https://api.pexels.com/videos/search?query=Sports&per_page=80";
        } else if (category == 2) {
            url = "https://api.pexels.com/videos/search?query=sport action&per_page=80";
        } else if (category == 3) {
            url = "https://api.pexels.com/videos/search?query=soccer&per_page=80";
        } else if (category == 4) {
            url = "https://api.pexels.com/videos/search?query=baseball&per_page=80";
        } else if (category == 5) {
            url = "https://api.pexels.com/videos/search?query=golf&per_page=80";
        } else if (category == 6) {
            url = "https://api.pexels.com/videos/search?query=football&per_page=80";
        } else if (category == 7) {
            url = "https://api.pexels.com/videos/search?query=American football&per_page=80";
        } else if (category == 8) {
            url = "https://api.pexels.com/videos/search?query=basketball&per_page=80";
        } else if (category == 9) {
            url = "https://api.pexels.com/videos/search?query=sports car&per_page=80";
        } else if (category == 10) {
            url = "https://api.pexels.com/videos/search?query=swimming&per_page=80";
        } else if (category == 11) {
            url = "https://api.pexels.com/videos/search?query=cycling&per_page=80";
        } else if (category == 12) {
            url = "https://api.pexels.com/videos/search?query=running&per_page=80";
        } else if (category == 13) {
            url = "https://api.pexels.com/videos/search?query=hiking&per_page=80";
        } else if (category == 14) {
            url = "https://api.pexels.com/videos/search?query=rock climbing&per_page=80";
        } else if (category == 15) {
            url = "https://api.pexels.com/videos/search?query=camping&per_page=80";
        } else if (category == 16) {
            url = "https://api.pexels.com/videos/search?query=fitness&per_page=80";
        } else if (category == 17) {
            url = "https://api.pexels.com/videos/search?query=sport&per_page=80";
        } else if (category == 18) {
            url = "https://api.pexels.com/videos/search?query=rock climbing&per_page=80";
        } else if (category == 19) {
            url = "https://api.pexels.com/videos/search?query=gym&per_page=80";
        } else if (category == 20) {
            url = "https://api.pexels.com/videos/search?query=boxing&per_page=80";
        } else if (category == 21) {
            url = "https://api.pexels.com/videos/search?query=martial art&per_page=80";
        } else if (category == 22) {
            url = "https://api.pexels.com/videos/search?query=running&per_page=80";
        } else if (category == 23) {
            url = "https://api.pexels.com/videos/search?query=stadium&per_page=80";
        } else if (category == 24) {
            url = "https://api.pexels.com/videos/search?query=yoga&per_page=80";
        } else if (category == 25) {
            url = "https://api.pexels.com/videos/search?query=baseball&per_page=80";
        } else if (category == 26) {
            url = "https://api.pexels.com/videos/search?query=tennis&per_page=80";
        }
    }

    public void loadVideos() {
        // Only the first page is driven by category; later pages rely on url as already set.
        if (page == 1) {
            pickCategoryUrl();
        }
        // url is read here, at build time; both handlers are constructed around this activity and
        // can therefore reach its list and adapter.
        VideoSportSearchRequest request = new VideoSportSearchRequest(this, Request.Method.GET, url,new VideoSportResponseHandler(this),new VideoSportErrorHandler(this));
        StringUtils.addRequest(this, request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_sport);
        recyclerView = findViewById(R.id.recyclerView);
        // Must be created before the adapter, which is handed this exact list.
        videoList = new ArrayList<>();
        adapter = new VideoAdapter(this, videoList);
        GridLayoutManager layoutManager = StringUtils.createGridLayoutManager(recyclerView, adapter, this, 1);
        recyclerView.setLayoutManager(layoutManager);
        // The scroll listener gets the same layout manager that was set on recyclerView, so it
        // reads positions from the grid on screen.
        recyclerView.addOnScrollListener(new VideoSportScrollListener(this, layoutManager));
        // Runs last, so the view, list and adapter already exist when the request's handlers,
        // which hold this activity, come into play.
        loadVideos();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Same main menu resource as the other video screens.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
