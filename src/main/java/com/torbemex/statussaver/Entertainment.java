/*
 * Shows a grid of Pexels results for one of ten fixed music-and-nightlife queries chosen through a
 * random category. onCreate builds the item list, adapter and grid, adds a scroll listener and
 * calls loadPhotos. That method derives url from category on page 1 and queues a request whose
 * listeners are given this activity. Those helpers, like the search dialog's Yes listener, work
 * through the public fields, which hold the shared paging state.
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

import app.pexels.EntertainmentErrorListener;
import app.pexels.EntertainmentNoOpClickListener;
import app.pexels.EntertainmentRequest;
import app.pexels.EntertainmentResponseListener;
import app.pexels.EntertainmentScrollListener;
import app.pexels.EntertainmentSearchClickListener;
import app.pexels.ImageGridAdapter;
import app.pexels.MediaItem;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Entertainment extends AppCompatActivity {

    public int visibleItemCount;
    public int totalItemCount;
    public int pastVisibleItems;

    public RecyclerView recyclerView;

    /**
     * Has to be declared above category: initializers run top to bottom, and category's
     * initializer reads random.
     */
    public Random random =  new Random();

    public List<MediaItem> items;
    public ImageGridAdapter adapter;
    public int page = 1;
    public int minCategory = 2;
    /**
     * Highest category with a branch in updateSearchUrl, which ends at 11 (club).
     */
    public int maxCategory = 11;
    public int category = StringUtils.nextRandomOffset(maxCategory,minCategory,1,random)+minCategory;
    /**
     * Boxed Boolean starting false; nothing in this class reads or changes it after this.
     */
    public Boolean isLoading = false;
    /**
     * Fallback URL built from the popular-videos endpoint with page 1 and 80 per page; it survives
     * only if category matches no branch below.
     */
    public String url = StringUtils.buildPageUrl(StringUtils.newBuilder("https://api.pexels.com/videos/popular/?page="), page,"&per_page=80");

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {


            case R.id.nav_search:

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                // Created centered through StringUtils and passed to the Yes listener along with
                // this activity.
                final EditText editText = StringUtils.createEditText(this, View.TEXT_ALIGNMENT_CENTER);

                alertDialogBuilder.setMessage("Enter Category e.g Party");
                alertDialogBuilder.setTitle("Search ...");
                alertDialogBuilder.setView(editText);
                alertDialogBuilder.setPositiveButton("Yes",new EntertainmentSearchClickListener(this, editText));
                alertDialogBuilder.setNegativeButton("No",new EntertainmentNoOpClickListener(this));
                alertDialogBuilder.show();

                break;



        }
        // The search case breaks rather than returning, so every selection still reaches the
        // superclass handler.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces url with one fixed search per category, e.g. category 10 gives the dj query and 11
     * the club query; unmatched values leave url alone.
     */
    public void updateSearchUrl() {

        if (category == 2) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=music";
        } else if (category == 3) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=guitar";
        } else if (category == 4) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=concert";
        } else if (category == 5) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=festival";
        } else if (category == 6) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=band";
        } else if (category == 7) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=graffiti";
        } else if (category == 8) {
            url = "https://api.pexels.com/v1/search/?&per_page=80&query=violin";
        } else if (category == 9) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=jazz";
        } else if (category == 10) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=dj";
        } else if (category == 11) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=club";
        }



    }




    public void loadPhotos() {

        // The guard keeps page 2 and beyond from resetting url back to the category search.
        if (page == 1){
            updateSearchUrl();
        }

        EntertainmentRequest request = new EntertainmentRequest(this, Request.Method.GET, url,
                new EntertainmentResponseListener(this ), new EntertainmentErrorListener(this));

        // Queued through StringUtils; results come back only through the response and error
        // listeners created above.
        StringUtils.addRequest(this, request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entertainment);

        recyclerView = findViewById(R.id.recyclerView);
        items = new ArrayList<>();
        adapter = new ImageGridAdapter(this, items);
        GridLayoutManager mLayoutManager = StringUtils.createGridLayoutManager(recyclerView, adapter, this, 1);
        recyclerView.setLayoutManager(mLayoutManager);
        // Added after setLayoutManager and handed the same manager the view now uses.
        recyclerView.addOnScrollListener(new EntertainmentScrollListener(Entertainment.this, mLayoutManager));
        loadPhotos();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
