/*
 * Lists animal videos from the Pexels video API in a RecyclerView, using one of sixteen search
 * queries picked at random when the activity object is built. onCreate links an empty item list to
 * a VideoAdapter, adds a scroll listener and calls loadVideos. On page 1, loadVideos turns
 * category into a search URL and submits a GET request whose listeners receive this activity and
 * work through its public fields.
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

import app.pexels.VideoAnimalsErrorListener;
import app.pexels.VideoAnimalsNoOpClickListener;
import app.pexels.VideoAnimalsRequest;
import app.pexels.VideoAnimalsSearchClickListener;
import app.pexels.VideoAdapter;
import app.pexels.VideoAnimalsResponseListener;
import app.pexels.VideoAnimalsScrollListener;
import app.pexels.VideoItem;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VideoAnimals extends AppCompatActivity {
    /**
     * Scroll counters that this class never reads; they are public, so the scroll listener built
     * in onCreate, which is handed this activity, can reach them.
     */
    public int pastVisibleItems;
    public int visibleItemCount;
    public int totalItemCount;
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    public List<VideoItem> items;
    /**
     * loadVideos picks the category URL only while page equals 1, and nothing in this class
     * changes page.
     */
    public int page = 1;
    public int minCategory = 1;
    public int maxCategory = 16;
    public Random random = new Random();
    /**
     * Fixed once per instance as the offset from nextRandomOffset plus minCategory; for example,
     * an offset of 4 gives category 5, which selects the cow query.
     */
    public int category = StringUtils.nextRandomOffset(maxCategory, minCategory, 1, random) + minCategory;
    public Boolean loading = false;
    /**
     * Built while page is still 1, because field initializers run in declaration order; loadVideos
     * overwrites it when category lies within 1..16.
     */
    public String url = StringUtils.buildPageUrl(StringUtils.newBuilder("https://api.pexels.com/videos/cute/?page="), page, "&per_page=80");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_animals);
        recyclerView = findViewById(R.id.recyclerView);
        // This one list object serves both as the adapter's data and as the public items field
        // that listeners given this activity can reach.
        items = new ArrayList<>();
        adapter = new VideoAdapter(this, items);
        GridLayoutManager layoutManager = StringUtils.createGridLayoutManager(recyclerView, adapter, this, 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new VideoAnimalsScrollListener(this, layoutManager));
        // Runs last, so recyclerView, items and adapter are already assigned before any response
        // to the request is handled.
        loadVideos();
    }

    /**
     * Each branch asks for 80 results per page; a category outside 1..16 matches no branch and
     * leaves url as it was.
     */
    public void updateCategoryUrl() {
        if (category == 1) {
            url = "https://api.pexels.com/videos/search?query=animals&per_page=80";
        } else if (category == 2) {
            url = "https://api.pexels.com/videos/search?query=lion&per_page=80";
        } else if (category == 3) {
            url = "https://api.pexels.com/videos/search?query=giraffe&per_page=80";
        } else if (category == 4) {
            url = "https://api.pexels.com/videos/search?query=horse&per_page=80";
        } else if (category == 5) {
            url = "https://api.pexels.com/videos/search?query=cow&per_page=80";
        } else if (category == 6) {
            url = "https://api.pexels.com/videos/search?query=pets&per_page=80";
        } else if (category == 7) {
            url = "https://api.pexels.com/videos/search?query=deer&per_page=80";
        } else if (category == 8) {
            url = "https://api.pexels.com/videos/search?query=bear&per_page=80";
        } else if (category == 9) {
            url = "https://api.pexels.com/videos/search?query=leopard&per_page=80";
        } else if (category == 10) {
            url = "https://api.pexels.com/videos/search?query=swimming&per_page=80";
        } else if (category == 11) {
            url = "https://api.pexels.com/videos/search?query=monkey&per_page=80";
        } else if (category == 12) {
            url = "https://api.pexels.com/videos/search?query=tiger&per_page=80";
        } else if (category == 13) {
            url = "https://api.pexels.com/videos/search?query=elephant&per_page=80";
        } else if (category == 14) {
            url = "https://api.pexels.com/videos/search?query=lion&per_page=80";
        } else if (category == 15) {
            url = "https://api.pexels.com/videos/search?query=cat&per_page=80";
        } else if (category == 16) {
            url = "https://api.pexels.com/videos/search?query=dog&per_page=80";
        }
    }

    public void loadVideos() {
        if (page == 1) {
            updateCategoryUrl();
        }
        // The request and both of its listeners hold this activity, so results and errors are
        // handled against its public fields.
        StringUtils.addRequest(this, new VideoAnimalsRequest(this, Request.Method.GET, url, new VideoAnimalsResponseListener(this), new VideoAnimalsErrorListener(this)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the search item opens the dialog, but every item, search included, still returns
        // super's result at the end.
        if (item.getItemId() == R.id.nav_search) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The EditText is shared with the positive-button listener, so that listener can read
            // whatever was typed when Yes is pressed.
            EditText editText = StringUtils.createEditText(this, View.TEXT_ALIGNMENT_CENTER);
            builder.setMessage("Enter Category e.g. Lion");
            builder.setTitle("Search Animals");
            builder.setView(editText);
            VideoAnimalsSearchClickListener animalsSearchClickListener = new VideoAnimalsSearchClickListener(this, editText);
            builder.setPositiveButton("Yes", animalsSearchClickListener);
            VideoAnimalsNoOpClickListener animalsNoOpClickListener = new VideoAnimalsNoOpClickListener(this);
            builder.setNegativeButton("No", animalsNoOpClickListener);
            builder.show();
        }
        return super.onOptionsItemSelected(item);
    }
}
