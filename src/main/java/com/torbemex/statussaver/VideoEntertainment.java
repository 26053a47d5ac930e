/*
 * Fills a RecyclerView with entertainment and music videos from the Pexels video API, using a
 * search picked at random from twenty-two topics when the activity object is created. onCreate
 * gives a fresh list to a VideoAdapter, attaches a scroll listener bound to this activity and runs
 * loadVideos once. loadVideos swaps in the category URL while page is 1, then submits a GET
 * request whose response and error listeners also hold this activity and share its public fields.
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
import app.pexels.VideoEntertainmentCancelListener;
import app.pexels.VideoEntertainmentRequest;
import app.pexels.VideoEntertainmentSearchClickListener;
import app.pexels.VideoItem;
import app.pexels.VideoEntertainmentErrorListener;
import app.pexels.VideoEntertainmentResponseListener;
import app.pexels.VideoEntertainmentScrollListener;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VideoEntertainment extends AppCompatActivity {
    /**
     * Counters left unread in this class; being public, they are reachable by the scroll listener,
     * which gets this activity.
     */
    public int pastVisibleItems;
    public int visibleItemCount;
    public int totalItemCount;
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    public List<VideoItem> items;
    /**
     * Stays 1 unless code holding this activity changes it; loadVideos rebuilds url from category
     * only at that value.
     */
    public int page = 1;
    public int minCategory = 1;
    /**
     * With minCategory, this gives the 1..22 range handled by updateCategoryUrl.
     */
    public int maxCategory = 22;
    public Random random = new Random();
    /**
     * Offset plus minCategory, evaluated once per instance; for example, an offset of 19 gives
     * category 20, the dj query.
     */
    public int category = StringUtils.nextRandomOffset(maxCategory, minCategory, 1, random) + minCategory;
    /**
     * This class never reads or writes the flag; listeners holding this activity can reach it
     * because it is public.
     */
    public Boolean loading = false;
    /**
     * Evaluated with page at 1, because fields initialize in declaration order; a category within
     * 1..22 makes loadVideos overwrite it.
     */
    public String url = StringUtils.buildPageUrl(StringUtils.newBuilder("https://api.pexels.com/videos/car/?page="), page, "&per_page=80");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_entertainment);
        recyclerView = findViewById(R.id.recyclerView);
        // This list is both the adapter's data and the public items field that other objects
        // holding the activity can use.
        items = new ArrayList<>();
        adapter = new VideoAdapter(this, items);
        GridLayoutManager layoutManager = StringUtils.createGridLayoutManager(recyclerView, adapter, this, 1);
        recyclerView.setLayoutManager(layoutManager);
        // The scroll listener receives both the activity and the layout manager built just above.
        recyclerView.addOnScrollListener(new VideoEntertainmentScrollListener(this, layoutManager));
        // Comes last, after recyclerView, items and adapter are assigned, so response handling
        // finds them in place.
        loadVideos();
    }

    /**
     * Every branch requests 80 results per page; a category outside 1..22 leaves url untouched.
     */
    public void updateCategoryUrl() {
        if (category == 1) {
            url = "https://api.pexels.com/videos/search?query=entertainment&per_page=80";
        } else if (category == 2) {
            url = "https://api.pexels.com/videos/search?query=entertainment and media&per_page=80";
        } else if (category == 3) {
            url = "https://api.pexels.com/videos/search?query=music&per_page=80";
        } else if (category == 4) {
            url = "https://api.pexels.com/videos/search?query=music festival&per_page=80";
        } else if (category == 5) {
            url = "https://api.pexels.com/videos/search?query=concert&per_page=80";
        } else if (category == 6) {
            url = "https://api.pexels.com/videos/search?query=band&per_page=80";
        } else if (category == 7) {
            url = "https://api.pexels.com/videos/search?query=MUSIC INSTRUMENTS&per_page=80";
        } else if (category == 8) {
            url = "https://api.pexels.com/videos/search?query=orchestra&per_page=80";
        } else if (category == 9) {
            url = "https://api.pexels.com/videos/search?query=sports car&per_page=80";
        } else if (category == 10) {
            url = "https://api.pexels.com/videos/search?query=classical music&per_page=80";
        } else if (category == 11) {
            url = "https://api.pexels.com/videos/search?query=violin&per_page=80";
        } else if (category == 12) {
            url = "https://api.pexels.com/videos/search?query=saxophone&per_page=80";
        } else if (category == 13) {
            url = "https://api.pexels.com/videos/search?query=jazz&per_page=80";
        } else if (category == 14) {
            url = "https://api.pexels.com/videos/search?query=jazz dance&per_page=80";
        } else if (category == 15) {
            url = "https://api.pexels.com/videos/search?query=dance&per_page=80";
        } else if (category == 16) {
            url = "https://api.pexels.com/videos/search?query=dancing couple&per_page=80";
        } else if (category == 17) {
            url = "https://api.pexels.com/videos/search?query=flute&per_page=80";
        } else if (category == 18) {
            url = "https://api.pexels.com/videos/search?query=guitar&per_page=80";
        } else if (category == 19) {
            url = "https://api.pexels.com/videos/search?query=piano&per_page=80";
        } else if (category == 20) {
            url = "https://api.pexels.com/videos/search?query=dj&per_page=80";
        } else if (category == 21) {
            url = "https://api.pexels.com/videos/search?query=music studio&per_page=80";
        } else if (category == 22) {
            url = "https://api.pexels.com/videos/search?query=nightclub&per_page=80";
        }
    }

    /**
     * Calls after the first page reuse whatever url holds at that moment.
     */
    public void loadVideos() {
        if (page == 1) {
            updateCategoryUrl();
        }
        // This activity is passed to the request and to both listeners, which is how success and
        // failure reach its fields.
        StringUtils.addRequest(this, new VideoEntertainmentRequest(this, Request.Method.GET, url, new VideoEntertainmentResponseListener(this), new VideoEntertainmentErrorListener(this)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the search item builds the dialog; all items, search included, return super's
        // result.
        if (item.getItemId() == R.id.nav_search) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            EditText editText = StringUtils.createEditText(this, View.TEXT_ALIGNMENT_CENTER);
            builder.setMessage("Enter Category e.g. Dj");
            builder.setTitle("Search Video");
            builder.setView(editText);
            // Holds the EditText, so pressing Yes lets this listener read the typed category.
            VideoEntertainmentSearchClickListener videoEntertainmentSearchClickListener = new VideoEntertainmentSearchClickListener(this, editText);
            builder.setPositiveButton("Yes", videoEntertainmentSearchClickListener);
            VideoEntertainmentCancelListener videoEntertainmentCancelListener = new VideoEntertainmentCancelListener(this);
            builder.setNegativeButton("No", videoEntertainmentCancelListener);
            builder.show();
        }
        return super.onOptionsItemSelected(item);
    }
}
