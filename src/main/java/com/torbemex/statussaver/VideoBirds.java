/*
 * Shows bird videos from the Pexels video API in a single RecyclerView, using a search query
 * chosen at random from twelve bird topics. Setup in onCreate gives an empty list to a
 * VideoAdapter, attaches a paging scroll listener and starts loadVideos. loadVideos builds the
 * category URL on the first page and hands a GET request, with response and error listeners bound
 * to this activity, to StringUtils.addRequest.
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

import app.pexels.VideoBirdsCancelListener;
import app.pexels.VideoBirdsErrorListener;
import app.pexels.VideoBirdsRequest;
import app.pexels.VideoBirdsScrollListener;
import app.pexels.VideoBirdsSearchClickListener;
import app.pexels.BirdsVideoResponseListener;
import app.pexels.VideoAdapter;
import app.pexels.VideoItem;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VideoBirds extends AppCompatActivity {
    /**
     * Not read in this class; they are public, so the scroll listener, which receives this
     * activity, can update or read them.
     */
    public int pastVisibleItems;
    public int visibleItemCount;
    public int totalItemCount;
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    public List<VideoItem> items;
    /**
     * Stays at 1 unless other code holding this activity changes it, and only at 1 does loadVideos
     * switch to the category URL.
     */
    public int page = 1;
    public int minCategory = 1;
    public int maxCategory = 12;
    public Random random = new Random();
    /**
     * Offset plus minCategory, set during construction; an offset of 0 gives category 1, the
     * general birds query.
     */
    public int category = StringUtils.nextRandomOffset(maxCategory, minCategory, 1, random) + minCategory;
    public Boolean loading = false;
    /**
     * Boxed flag that this class never touches; listeners given this activity can reach it because
     * it is public.
     */
    public String url = StringUtils.buildPageUrl(StringUtils.newBuilder("https://api.pexels.com/videos/cute/?page="), page, "&per_page=80");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_birds);
        recyclerView = findViewById(R.id.recyclerView);
        // The adapter and the public items field refer to this same list object.
        items = new ArrayList<>();
        adapter = new VideoAdapter(this, items);
        GridLayoutManager layoutManager = StringUtils.createGridLayoutManager(recyclerView, adapter, this, 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new VideoBirdsScrollListener(this, layoutManager));
        // Called only after the view, list and adapter are set, so response handling finds them
        // assigned.
        loadVideos();
    }

    /**
     * Multi-word topics such as Perching Birds go into the query as written; a category outside
     * 1..12 keeps the existing url.
     */
    public void updateCategoryUrl() {
        if (category == 1) {
            url = "https://api.pexels.com/videos/search?query=birds&per_page=80";
        } else if (category == 2) {
            url = "https://api.pexels.com/videos/search?query=parrot&per_page=80";
        } else if (category == 3) {
            url = "https://api.pexels.com/videos/search?query=peacock&per_page=80";
        } else if (category == 4) {
            url = "https://api.pexels.com/videos/search?query=butterfly&per_page=80";
        } else if (category == 5) {
            url = "https://api.pexels.com/videos/search?query=eagle&per_page=80";
        } else if (category == 6) {
            url = "https://api.pexels.com/videos/search?query=bird&per_page=80";
        } else if (category == 7) {
            url = "https://api.pexels.com/videos/search?query=Diurnal Birds of Prey&per_page=80";
        } else if (category == 8) {
            url = "https://api.pexels.com/videos/search?query=Waterfowl Birds&per_page=80";
        } else if (category == 9) {
            url = "https://api.pexels.com/videos/search?query=Kiwis and Extinct Birds&per_page=80";
        } else if (category == 10) {
            url = "https://api.pexels.com/videos/search?query=Pigeons and Dodos&per_page=80";
        } else if (category == 11) {
            url = "https://api.pexels.com/videos/search?query=Perching Birds&per_page=80";
        } else if (category == 12) {
            url = "https://api.pexels.com/videos/search?query=Woodpeckers&per_page=80";
        }
    }

    public void loadVideos() {
        if (page == 1) {
            updateCategoryUrl();
        }
        // On later pages url is sent as it stands, whatever value it holds by then.
        StringUtils.addRequest(this, new VideoBirdsRequest(this, Request.Method.GET, url, new BirdsVideoResponseListener(this), new VideoBirdsErrorListener(this)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The dialog is built only for the search item; the method returns super's result for
        // every item.
        if (item.getItemId() == R.id.nav_search) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            EditText editText = StringUtils.createEditText(this, View.TEXT_ALIGNMENT_CENTER);
            builder.setMessage("Enter Category e.g. Birds");
            builder.setTitle("Search Eagle");
            builder.setView(editText);
            // This listener holds the EditText, so on Yes it can read the typed text.
            VideoBirdsSearchClickListener birdsSearchClickListener = new VideoBirdsSearchClickListener(this, editText);
            builder.setPositiveButton("Yes", birdsSearchClickListener);
            VideoBirdsCancelListener birdsCancelListener = new VideoBirdsCancelListener(this);
            builder.setNegativeButton("No", birdsCancelListener);
            builder.show();
        }
        return super.onOptionsItemSelected(item);
    }
}
