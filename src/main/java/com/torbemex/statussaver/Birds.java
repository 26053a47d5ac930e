/*
 * Shows a grid of Pexels media for a bird theme picked at random when the activity is constructed.
 * onCreate wires the list, adapter, grid layout and scroll listener, then starts the first load.
 * loadItems chooses a search address from the category on page 1 only and queues a Volley GET
 * request. The request's handlers, the scroll listener and both dialog listeners each receive this
 * activity. The search menu entry opens a text dialog for a custom query.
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
import app.pexels.BirdPhotoRequest;
import app.pexels.BirdsDialogListener;
import app.pexels.BirdsPhotoErrorListener;
import app.pexels.BirdsPhotoResponseListener;
import app.pexels.BirdsPhotoScrollListener;
import app.pexels.BirdsSearchDialogListener;
import app.pexels.ImageGridAdapter;
import app.pexels.MediaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Birds extends AppCompatActivity {

    public int page = 1;
    /**
     * The range of category numbers that selectSearchUrl recognises, 1 through 21 in this
     * activity.
     */
    public int minCategory = 1;
    public int maxCategory = 21;
    public Random random = new Random();
    /**
     * Fields initialize in declaration order. maxCategory, minCategory and random must stay above
     * this line, and page must stay above url.
     */
    public int category = (StringUtils.nextRandomOffset(maxCategory, minCategory, 1, random) + minCategory);
    /**
     * Like totalItemCount, visibleItemCount and pastVisibleItems, this public field is not
     * assigned anywhere in this class.
     */
    public Boolean loading = false;

    public RecyclerView recyclerView;
    public ImageGridAdapter adapter;
    public int totalItemCount;
    public List<MediaItem> items;
    /**
     * Evaluated once at construction with page equal to 1; incrementing page later leaves this
     * text unchanged. It is only requested when no category branch replaces it.
     */
    public String url = "https://api.pexels.com/videos/popular/?page=" + page + "&per_page=80";
    public int visibleItemCount;
    public int pastVisibleItems;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birds);
        // Runs after setContentView so that the RecyclerView exists in the inflated layout and the
        // lookup does not return null.
        recyclerView = findViewById(R.id.recyclerView);
        // Initialize items list
        items = new ArrayList<>();

        // Set the adapter for the RecyclerView
        adapter = new ImageGridAdapter(Birds.this, items);
        // Because the adapter shares the items list object, items must be created first. The grid
        // helper is also given the RecyclerView and the adapter.
        GridLayoutManager gridLayoutManager = StringUtils.createGridLayoutManager(recyclerView, adapter, Birds.this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Set up scroll listener
        recyclerView.addOnScrollListener(new BirdsPhotoScrollListener(this, gridLayoutManager));

        // Load initial set of items
        loadItems();
    }

    /**
     * The category chooses the address only on page 1. Any later page sends url unchanged. A new
     * request and new handlers are created on every call.
     */
    public void loadItems() {
        if (page == 1) {
            selectSearchUrl();
        }
        // Fetch images from the Pexels API
        BirdsPhotoResponseListener imageResponseHandler = new BirdsPhotoResponseListener(this);
        BirdsPhotoErrorListener errorListener = new BirdsPhotoErrorListener(this);
        // Make the request
        BirdPhotoRequest request = new BirdPhotoRequest(this, Request.Method.GET, url, imageResponseHandler, errorListener);
        // Queue the request
        StringUtils.addRequest(this, request);

    }

    public void selectSearchUrl() {
        // These are separate checks on one value, so no more than one assigns url. A number
        // outside 1 to 21 matches nothing and url keeps its previous content. Category 21 is the
        // only address that carries the current page.
        if (category == 1) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=parrot";
        }
        if (category == 2) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=parrot";
        }
        if (category == 3) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=eagle";
        }
        if (category == 4) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=butterfly";
        }
        if (category == 5) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=hawk";
        }
        if (category == 6) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=owl";
        }
        if (category == 7) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=Penguins";
        }
        if (category == 8) {
            url = "https://api.pexels.com/v1/search/?&per_page=80&query=Woodpeckers";
        }
        if (category == 9) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=Flamingos";
        }
        if (category == 10) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=Hornbills and Hoopoes";
        }
        if (category == 11) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=Pelicans and Frigate Birds";
        }
        if (category == 12) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=Perching Birds";
        }
        if (category == 13) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=Falcons";
        }
        if (category == 14) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=Pigeons and Dodos";
        }
        if (category == 15) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=Storks, Herons and Vultures";
        }
        if (category == 16) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=Shorebirds";
        }
        if (category == 17) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=Hornbills and Hoopoes";
        }
        if (category == 18) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=Hummingbirds and Swifts";
        }
        if (category == 19) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=Waterfowl Birds";
        }
        if (category == 20) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=Ostriches";
        }
        if (category == 21) {
            url = "https://api.pexels.com/v1/search/?page=" + page + "&per_page=80&query=bird";
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Passes through the superclass result, which controls whether the inflated menu appears.
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the search item opens a dialog. Every item, search included, still falls through to
        // the superclass result.
        if (item.getItemId() == R.id.nav_search) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Birds.this);
            // This EditText becomes the dialog's content and is also handed to the Yes listener,
            // which gives that listener access to the typed query.
            EditText editTextCategory = StringUtils.createEditText(Birds.this, View.TEXT_ALIGNMENT_CENTER);

            // Dialog texts, input view and buttons
            alertDialogBuilder.setMessage("Enter Category e.g Eagle");
            alertDialogBuilder.setTitle("Search Birds");
            alertDialogBuilder.setView(editTextCategory);
            alertDialogBuilder.setPositiveButton("Yes", new BirdsSearchDialogListener(Birds.this, editTextCategory));
            alertDialogBuilder.setNegativeButton("No", new BirdsDialogListener(Birds.this));

            // show() builds and displays the dialog and returns immediately. The buttons are
            // handled later by the two listeners.
            alertDialogBuilder.show();
        }

        return super.onOptionsItemSelected(item);
    }


}
