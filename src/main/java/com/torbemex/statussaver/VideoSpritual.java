/*
 * Lists spiritual-themed Pexels videos in a one-column grid. The first query is one of eleven,
 * chosen by a random category number. onCreate connects the RecyclerView, adapter, shared list and
 * scroll listener, then calls loadVideos. On the first page, loadVideos swaps url for the
 * category's search URL and queues a GET request. The scroll listener, the request listeners and
 * the dialog listeners each receive this activity, so its public fields are the state they share.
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
import app.pexels.VideoSpritualScrollListener;
import app.pexels.SpritualVideoResponseListener;
import app.pexels.VideoSpritualErrorListener;
import app.pexels.SpritualVideoRequest;
import app.pexels.VideoSpritualSearchDialogListener;
import app.pexels.VideoSpritualDialogListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VideoSpritual extends AppCompatActivity {
    /**
     * No code in this class touches these; they are public so the scroll listener, which holds
     * this activity, can reach them.
     */
    public int visibleItemCount, totalItemCount, pastVisibleItems;
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    /**
     * Shared with the adapter: onCreate hands this same instance to VideoAdapter.
     */
    public List<VideoItem> videoList;
    /**
     * Only while this is 1 does loadVideos derive url from category; later pages send url as it
     * stands.
     */
    public int page = 1;
    public int minCategory = 1;
    /**
     * Eleven matches the eleven branches in pickCategoryUrl; a larger value would allow numbers
     * with no query.
     */
    public int maxCategory = 11;
    public Random random = new Random();
    // Random category used for the first page
    public int category = StringUtils.nextRandomOffset(maxCategory, minCategory, 1, random) + minCategory;
    public Boolean isLoading = false;
    /**
     * Starting URL computed at construction with page 1; any category from 1 to 11 overwrites it
     * before the first request.
     */
    public String url = StringUtils.buildPageUrl(StringUtils.newBuilder("https://api.pexels.com/videos/cute/?page="), page, "&per_page=80");

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The dialog opens only for the search item; all items then go to the superclass handler.
        if (menuItem.getItemId() == R.id.nav_search) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            EditText category = StringUtils.createEditText(this, View.TEXT_ALIGNMENT_CENTER);
            // Dialog message, title and input view
            builder.setMessage("Enter Category e.g. God");
            builder.setTitle("Search Video");
            builder.setView(category);
            // Gets the input field as well as this activity, so tapping Yes can read the typed
            // text.
            VideoSpritualSearchDialogListener spritualSearchDialogListener = new VideoSpritualSearchDialogListener(this, category);
            builder.setPositiveButton("Yes", spritualSearchDialogListener);

            VideoSpritualDialogListener spritualDialogListener = new VideoSpritualDialogListener(this);
            builder.setNegativeButton("No", spritualDialogListener);
            builder.show();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Chooses one of eleven fixed search URLs, each with 80 results per page; for example,
     * category 7 gives the "hindu god" query. A category outside 1 to 11 matches no branch, so url
     * keeps its previous value.
     */
    public void pickCategoryUrl() {
        if (category == 1) {
            url = "https://api.pexels.com/videos/search?query=spiritual&per_page=80";
        } else if (category == 2) {
            url = "https://api.pexels.com/videos/search?query=temple&per_page=80";
        } else if (category == 3) {
            url = "https://api.pexels.com/videos/search?query=god&per_page=80";
        } else if (category == 4) {
            url = "https://api.pexels.com/videos/search?query=meditation&per_page=80";
        } else if (category == 5) {
            url = "https://api.pexels.com/videos/search?query=cross&per_page=80";
        } else if (category == 6) {
            url = "https://api.pexels.com/videos/search?query=pray&per_page=80";
        } else if (category == 7) {
            url = "https://api.pexels.com/videos/search?query=hindu god&per_page=80";
        } else if (category == 8) {
            url = "https://api.pexels.com/videos/search?query=church&per_page=80";
        } else if (category == 9) {
            url = "https://api.pexels.com/videos/search?query=bible&per_page=80";
        } else if (category == 10) {
            url = "https://api.pexels.com/videos/search?query=christian&per_page=80";
        } else if (category == 11) {
            url = "https://api.pexels.com/videos/search?query=buddha&per_page=80";
        }
    }

    public void loadVideos() {
        // Category selection applies to page 1 only; whatever advances page must also set url.
        if (page == 1) {
            pickCategoryUrl();
        }
        // The request takes url as it is now; its response and error listeners are built with this
        // activity and so can reach videoList and adapter.
        SpritualVideoRequest videoSpritualRequest = new SpritualVideoRequest(this, Request.Method.GET,url,new SpritualVideoResponseListener(this),new VideoSpritualErrorListener(this));
        StringUtils.addRequest(this, videoSpritualRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_spritual);
        recyclerView = findViewById(R.id.recyclerView);
        // Created before the adapter, which receives this instance.
        videoList = new ArrayList<>();
        adapter = new VideoAdapter(this, videoList);
        GridLayoutManager layoutManager = StringUtils.createGridLayoutManager(recyclerView, adapter, this, 1);
        recyclerView.setLayoutManager(layoutManager);
        // The scroll listener uses the same layout manager attached to recyclerView, so the
        // positions it reads match the visible grid.
        recyclerView.addOnScrollListener(new VideoSpritualScrollListener(this, layoutManager));
        // Called after every view and list field is set, since the request's listeners hold this
        // activity and can reach those fields.
        loadVideos();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the main menu resource shared by the other video list screens.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

}
