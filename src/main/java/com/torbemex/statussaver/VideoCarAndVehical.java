/*
 * Presents car and vehicle videos from the Pexels video API, with the starting search chosen at
 * random from ten vehicle topics. onCreate wires an empty list to a VideoAdapter inside a grid
 * layout manager, registers a scroll listener and triggers the first load. On page 1, loadVideos
 * maps category to a search URL before a GET request goes out whose handlers receive this activity
 * and its public fields.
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

import app.pexels.VideoCarAndVehicalErrorHandler;
import app.pexels.VideoCarAndVehicalResponseHandler;
import app.pexels.VideoCarAndVehicalScrollListener;
import app.pexels.VideoCarAndVehicalDialogListener;
import app.pexels.VideoCarAndVehicalSearchDialogListener;
import app.pexels.VehicalVideoRequest;
import app.pexels.VideoAdapter;
import app.pexels.VideoItem;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VideoCarAndVehical extends AppCompatActivity {
    /**
     * Public counters left unread here; the scroll listener, constructed with this activity, can
     * reach them.
     */
    public int pastVisibleItems;
    public int visibleItemCount;
    public int totalItemCount;
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    public List<VideoItem> items;
    /**
     * Only while page is 1 does loadVideos replace url with the category search; this class never
     * increments it.
     */
    public int page = 1;
    public int minCategory = 1;
    public int maxCategory = 10;
    public Random random = new Random();
    /**
     * Chosen once per instance; for example, an offset of 6 plus minCategory 1 gives category 7,
     * the Ferrari query.
     */
    public int category = StringUtils.nextRandomOffset(maxCategory, minCategory, 1, random) + minCategory;
    public Boolean loading = false;
    /**
     * Field initializers run top to bottom, so page is already 1 here; a category in 1..10 makes
     * loadVideos overwrite this value.
     */
    public String url = StringUtils.buildPageUrl(StringUtils.newBuilder("https://api.pexels.com/videos/car/?page="), page, "&per_page=80");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_car_and_vehical);
        recyclerView = findViewById(R.id.recyclerView);
        // The same list is given to the adapter and kept in the public items field for handlers
        // holding this activity.
        items = new ArrayList<>();
        adapter = new VideoAdapter(this, items);
        GridLayoutManager layoutManager = StringUtils.createGridLayoutManager(recyclerView, adapter, this, 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new VideoCarAndVehicalScrollListener(this, layoutManager));
        // Placed after the adapter and layout setup, so a response cannot find items or adapter
        // unassigned.
        loadVideos();
    }

    /**
     * Every branch requests 80 results per page; numbers outside 1..10 fall through with url
     * unchanged.
     */
    public void updateCategoryUrl() {
        if (category == 1) {
            url = "https://api.pexels.com/videos/search?query=Car&per_page=80";
        } else if (category == 2) {
            url = "https://api.pexels.com/videos/search?query=bike&per_page=80";
        } else if (category == 3) {
            url = "https://api.pexels.com/videos/search?query=bicycle&per_page=80";
        } else if (category == 4) {
            url = "https://api.pexels.com/videos/search?query=mercedes&per_page=80";
        } else if (category == 5) {
            url = "https://api.pexels.com/videos/search?query=luxury car&per_page=80";
        } else if (category == 6) {
            url = "https://api.pexels.com/videos/search?query=sports car&per_page=80";
        } else if (category == 7) {
            url = "https://api.pexels.com/videos/search?query=Ferrari&per_page=80";
        } else if (category == 8) {
            url = "https://api.pexels.com/videos/search?query=old car&per_page=80";
        } else if (category == 9) {
            url = "https://api.pexels.com/videos/search?query=vintage car&per_page=80";
        } else if (category == 10) {
            url = "https://api.pexels.com/videos/search?query=classic car&per_page=80";
        }
    }

    public void loadVideos() {
        if (page == 1) {
            updateCategoryUrl();
        }
        // Both handlers receive this activity, which is how results and errors reach its fields.
        StringUtils.addRequest(this, new VehicalVideoRequest(this, Request.Method.GET, url, new VideoCarAndVehicalResponseHandler(this), new VideoCarAndVehicalErrorHandler(this)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than search skips the dialog; all items end in super's result.
        if (item.getItemId() == R.id.nav_search) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            EditText editText = StringUtils.createEditText(this, View.TEXT_ALIGNMENT_CENTER);
            builder.setMessage("Enter Category e.g. Audi");
            builder.setTitle("Search Car and Vehicle");
            builder.setView(editText);
            // Given the EditText, so on Yes this listener can read what was entered.
            VideoCarAndVehicalSearchDialogListener vehicalSearchDialogListener = new VideoCarAndVehicalSearchDialogListener(this, editText);
            builder.setPositiveButton("Yes", vehicalSearchDialogListener);
            VideoCarAndVehicalDialogListener vehicalDialogListener = new VideoCarAndVehicalDialogListener(this);
            builder.setNegativeButton("No", vehicalDialogListener);
            builder.show();
        }
        return super.onOptionsItemSelected(item);
    }
}
