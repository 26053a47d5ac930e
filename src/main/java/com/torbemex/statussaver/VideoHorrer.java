/*
 * Lists horror-themed Pexels videos in a single-column grid. The first query is one of six, chosen
 * by a random category number. onCreate wires the RecyclerView to a shared video list and a scroll
 * listener, then loadVideos maps the category to a search URL and queues the request. The scroll
 * listener, the request listeners and the search dialog's buttons all receive this activity and
 * share its public fields.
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
import app.pexels.VideoHorrerErrorListener;
import app.pexels.VideoHorrerNoOpClickListener;
import app.pexels.VideoHorrerRequest;
import app.pexels.VideoHorrerScrollListener;
import app.pexels.VideoHorrerSearchClickListener;
import app.pexels.HorrerVideoResponseListener;
import app.pexels.VideoItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VideoHorrer extends AppCompatActivity {
    /**
     * Never read or written in this class; they are public so the scroll listener, which is handed
     * this activity, can reach them.
     */
    public int visibleItemCount, totalItemCount, pastVisibleItems;
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    public List<VideoItem> videoList;
    /**
     * While this equals 1, loadVideos overwrites url from category; any other value sends url
     * unchanged.
     */
    public int page = 1;
    public int minCategory = 1;
    /**
     * Six matches the six branches in pickCategoryUrl; a larger range would produce numbers with
     * no query.
     */
    public int maxCategory = 6;
    public Random random = new Random();
    // Random category used for the first page
    public int category = StringUtils.nextRandomOffset(maxCategory, minCategory, 1, random) + minCategory;
    public Boolean isLoading = false;
    /**
     * The field starts from the generic page URL, but a category from 1 to 6 replaces it on the
     * first load.
     */
    public String url = StringUtils.buildPageUrl(StringUtils.newBuilder("https://api.pexels.com/videos/cute/?page="), page, "&per_page=80");

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Menu items other than search skip the dialog; all items then reach the superclass
        // handler.
        if (menuItem.getItemId() == R.id.nav_search) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            EditText category = StringUtils.createEditText(this, View.TEXT_ALIGNMENT_CENTER);
            // Dialog message, title and input view
            builder.setMessage("Enter Category e.g. Ghost");
            builder.setTitle("Search Video");
            builder.setView(category);
            // Handed the input field along with this activity, so tapping Yes can read what was
            // typed.
            VideoHorrerSearchClickListener searchListener = new VideoHorrerSearchClickListener(this, category);
            builder.setPositiveButton("Yes", searchListener);
            VideoHorrerNoOpClickListener noOpListener = new VideoHorrerNoOpClickListener(this);
            builder.setNegativeButton("No", noOpListener);
            builder.show();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Picks one of six fixed queries; for example, category 5 gives the "ghost" search. Any value
     * outside 1 to 6 leaves url as it was.
     */
    public void pickCategoryUrl() {
        if (category == 1) {
            url = "https://api.pexels.com/videos/search?query=horror&per_page=80";
        } else if (category == 2) {
            url = "https://api.pexels.com/videos/search?query=scary&per_page=80";
        } else if (category == 3) {
            url = "https://api.pexels.com/videos/search?query=abandoned&per_page=80";
        } else if (category == 4) {
            url = "https://api.pexels.com/videos/search?query=halloween&per_page=80";
        } else if (category == 5) {
            url = "https://api.pexels.com/videos/search?query=ghost&per_page=80";
        } else if (category == 6) {
            url = "https://api.pexels.com/videos/search?query=skull&per_page=80";
        }
    }

    public void loadVideos() {
        // Later pages skip this step, so whatever advances page is responsible for url.
        if (page == 1) {
            pickCategoryUrl();
        }
        // The request captures url as it is now; its response and error listeners are built around
        // this activity.
        VideoHorrerRequest request = new VideoHorrerRequest(this, Request.Method.GET, url, new HorrerVideoResponseListener(this), new VideoHorrerErrorListener(this));
        StringUtils.addRequest(this, request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_horrer);
        recyclerView = findViewById(R.id.recyclerView);
        // Created before the adapter, which receives this same instance.
        videoList = new ArrayList<>();
        adapter = new VideoAdapter(this, videoList);
        GridLayoutManager layoutManager = StringUtils.createGridLayoutManager(recyclerView, adapter, this, 1);
        recyclerView.setLayoutManager(layoutManager);
        // The scroll listener receives the layout manager that was set on recyclerView just above,
        // so it can query the grid's positions.
        recyclerView.addOnScrollListener(new VideoHorrerScrollListener(this, layoutManager));
        // Called only after the view, list and adapter exist, because the request listeners are
        // built around this activity and can reach them.
        loadVideos();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the same menu resource used by the other video screens.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
