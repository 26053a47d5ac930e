/*
 * Same structure as Nature, with spiritual search terms. A random category picks the query,
 * loadPhotos queues a SpiritualRequest on the first page, and every helper built here, from
 * adapter to dialog listeners, is given this activity and can reach its public fields. The
 * action-bar search item opens a dialog for typing a category.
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

import app.pexels.SpiritualScrollListener;
import app.pexels.SpiritualJsonCallback;
import app.pexels.SpiritualErrorListener;
import app.pexels.SpiritualRequest;
import app.pexels.SpiritualSearchDialogListener;
import app.pexels.SpiritualCancelListener;
import app.pexels.ImageGridAdapter;
import app.pexels.MediaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Spiritual extends AppCompatActivity
{

    public List<MediaItem> items;
    public ImageGridAdapter adapter;
    public int page = 1;
    public String url;

    public RecyclerView recyclerView;
    public int pastVisibleItems;
    public int totalItemCount;
    public int visibleItemCount;
    public Boolean loading;
    /**
     * These two must stay above category, because initializers run in order. With 2 and 12,
     * nextInt(11) yields 0..10, which gives a category of 2..12.
     */
    public int minCategory = 2;
    public int maxCategory = 12;
    public Random random = new Random();

    // Preset category picked at random between minCategory and maxCategory.
    public int category = minCategory + random.nextInt(maxCategory - minCategory + 1);

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the search item opens the dialog; the result of super is returned whether or not it
        // was handled.
        if (id == R.id.nav_search) {
            AlertDialog.Builder sBuilder = new AlertDialog.Builder(this);
            EditText search = StringUtils.createEditText(this, View.TEXT_ALIGNMENT_CENTER);
            sBuilder.setMessage("Enter Category e.g meditation");
            sBuilder.setTitle("Search Spiritual");
            sBuilder.setView(search);
            // The Yes listener receives the EditText itself, because the text is typed after the
            // dialog is shown.
            sBuilder.setPositiveButton("Yes", new SpiritualSearchDialogListener(this, search));
            sBuilder.setNegativeButton("No", new SpiritualCancelListener(this));
            sBuilder.show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * page is already 1 here, so the default url is the popular-videos address for page 1. It
     * stays in use only if updateSearchUrl changes nothing.
     */
    public Spiritual() {
        loading = false;
        url = "https://api.pexels.com/videos/popular/?page=" + page + "&per_page=80";
    }

    // Categories outside 1..12 leave the url unchanged.
    public void updateSearchUrl() {
        if(category == 1){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "god";
        }
        if(category == 2){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "hindu god";
        }
        else if(category == 3){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "hindu";
        }
        else if(category == 4){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "Hindu temple";
        }
        else if(category == 5){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "temple";
        }
        else if(category == 6){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "buddha";
        }
        else if(category == 7){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "buddhist";
        }
        else if(category == 8){
            url = "https://api.pexels.com/v1/search/?&per_page=80&query="
                    + "church";
        }
        else if(category == 9){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "pray";
        }
        else if(category == 10){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "jesus";
        }
        else if(category == 11){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "worship";
        }
        else if(category == 12){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "cross";
        }
    }

    /**
     * url is recomputed from category only on page 1. Later pages request url as it stands, so
     * whatever last set it decides the address.
     */
    public void loadPhotos()
    {
        if (page == 1)
            updateSearchUrl();

        StringUtils.addRequest(this, new SpiritualRequest(
                this,
                Request.Method.GET,
                url,
                new SpiritualJsonCallback(this),
                new SpiritualErrorListener(this)
        ));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spiritual);

        recyclerView = findViewById(R.id.recyclerView);

        // Created before the adapter, which receives it, and before the first request.
        items = new ArrayList<>();

        adapter = new ImageGridAdapter(this, items);

        GridLayoutManager manager = StringUtils.createGridLayoutManager(recyclerView, adapter, this,1);

        recyclerView.setLayoutManager(manager);

        recyclerView.addOnScrollListener(
                new SpiritualScrollListener(
                        this,
                        manager
                )
        );

        // The first request is made last, once the list, adapter, layout manager and scroll
        // listener are ready.
        loadPhotos();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
