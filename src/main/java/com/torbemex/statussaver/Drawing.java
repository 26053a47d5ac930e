/*
 * Shows a grid of Pexels results for a randomly chosen art-themed query. onCreate wires the
 * RecyclerView, adapter and scroll listener, then calls loadPhotos, which on page 1 turns category
 * into url and queues a request whose response and error listeners receive this activity. The
 * public fields hold the paging and list state those helpers can read and change. The search menu
 * opens a dialog that hands the typed text to another listener.
 */
package com.torbemex.statussaver;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;

import app.pexels.DrawingCancelListener;
import app.pexels.DrawingErrorListener;
import app.pexels.DrawingRequest;
import app.pexels.DrawingResponseListener;
import app.pexels.DrawingScrollListener;
import app.pexels.DrawingSearchClickListener;
import app.pexels.ImageGridAdapter;
import app.pexels.MediaItem;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Drawing extends AppCompatActivity {

    public int visibleItemCount;
    public int totalItemCount;
    public int pastVisibleItems;

    public RecyclerView recyclerView;

    /**
     * Must stay above category: field initializers run in textual order, so moving it below would
     * give the category computation a null Random.
     */
    public Random random =  new Random();

    public List<MediaItem> items;
    public ImageGridAdapter adapter;
    public int page = 1;
    public int minCategory = 2;
    public int maxCategory = 10;
    /**
     * A random offset from StringUtils plus minCategory; updateSearchUrl recognises only 2 to 10,
     * and any other value keeps the popular-videos url.
     */
    public int category = StringUtils.nextRandomOffset(maxCategory,minCategory,1,random)+minCategory;
    public Boolean isLoading = false;
    public String url = StringUtils.buildPageUrl(StringUtils.newBuilder("https://api.pexels.com/videos/popular/?page="), page,"&per_page=80");



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {


            case R.id.nav_search:

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                // The positive listener receives editText itself, so it can read what was typed
                // when Yes is pressed.
                final EditText editText = StringUtils.createEditText(this, View.TEXT_ALIGNMENT_CENTER);

                alertDialogBuilder.setMessage("Enter Category e.g Painting frame");
                alertDialogBuilder.setTitle("Search Art and Painting");
                alertDialogBuilder.setView(editText);
                alertDialogBuilder.setPositiveButton("Yes",new DrawingSearchClickListener(this, editText));
                alertDialogBuilder.setNegativeButton("No",new DrawingCancelListener(this));
                alertDialogBuilder.show();

                break;


        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps category to one fixed search query, e.g. category 5 sets url to the sketch search;
     * values outside 2 to 10 match no branch, and url keeps its earlier value.
     */
    public void updateSearchUrl() {

        if (category == 2) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=art";
        } else if (category == 3) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=painting";
        } else if (category == 4) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=paint";
        } else if (category == 5) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=sketch";
        } else if (category == 6) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=draw";
        } else if (category == 7) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=graffiti";
        } else if (category == 8) {
            url = "https://api.pexels.com/v1/search/?&per_page=80&query=paint";
        } else if (category == 9) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=graffiti art";
        } else if (category == 10) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=urban art";
        }



    }




    /**
     * Only page 1 rebuilds url from category; on later pages the request uses whatever url
     * currently holds.
     */
    public void loadPhotos() {

        if (page == 1){
            updateSearchUrl();
        }

        DrawingRequest request = new DrawingRequest(this, Request.Method.GET, url,
                new DrawingResponseListener(this ), new DrawingErrorListener(this));

        StringUtils.addRequest(this, request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawing);
        recyclerView = findViewById(R.id.recyclerView);
        // The list must exist before the adapter is built, because the adapter is given this exact
        // list instance.
        items = new ArrayList<>();
        adapter = new ImageGridAdapter(this, items);
        GridLayoutManager mLayoutManager = StringUtils.createGridLayoutManager(recyclerView, adapter, this, 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addOnScrollListener(new DrawingScrollListener(Drawing.this, mLayoutManager));
        // Runs last so the list, adapter and scroll listener are in place before the first request
        // can answer.
        loadPhotos();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
