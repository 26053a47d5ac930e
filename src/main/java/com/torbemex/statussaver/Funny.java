/*
 * Shows a grid of Pexels results for one of six cute or funny queries, chosen through a random
 * category. onCreate prepares the list, adapter, grid and scroll listener, then calls loadPhotos.
 * On the first page that method maps category to url, then queues a request. Its response and
 * error listeners, like the search dialog's listeners, are given this activity and share its
 * public fields.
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

import app.pexels.FunnyCancelListener;
import app.pexels.FunnyErrorListener;
import app.pexels.FunnyPhotoResponseListener;
import app.pexels.FunnyScrollListener;
import app.pexels.FunnySearchClickListener;
import app.pexels.FunnySearchRequest;
import app.pexels.ImageGridAdapter;
import app.pexels.MediaItem;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Funny extends AppCompatActivity {

    /**
     * Scroll counters that this class never assigns; they start at 0.
     */
    public int visibleItemCount;
    public int totalItemCount;
    public int pastVisibleItems;

    public RecyclerView recyclerView;

    public Random random =  new Random();

    public List<MediaItem> items;
    public ImageGridAdapter adapter;
    public int page = 1;
    public int minCategory = 2;
    /**
     * Upper bound for category; updateSearchUrl has branches only from 2 to 7.
     */
    public int maxCategory = 7;
    /**
     * Reads random, maxCategory and minCategory, all declared above, since field initializers run
     * in order.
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
                final EditText editText = StringUtils.createEditText(this, View.TEXT_ALIGNMENT_CENTER);

                alertDialogBuilder.setMessage("Enter Category e.g Smiley");
                alertDialogBuilder.setTitle("Search Funny");
                alertDialogBuilder.setView(editText);
                // Yes passes this activity and editText to the search listener; No goes to a
                // separate cancel listener.
                alertDialogBuilder.setPositiveButton("Yes",new FunnySearchClickListener(this, editText));
                alertDialogBuilder.setNegativeButton("No",new FunnyCancelListener(this));
                alertDialogBuilder.show();

                break;



        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Picks one fixed query per category, e.g. category 6 sets the baby girl search; with no else
     * branch, an unmatched value keeps whatever url already held.
     */
    public void updateSearchUrl() {

        if (category == 2) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=funny animal";
        } else if (category == 3) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=fun";
        } else if (category == 4) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=cute";
        } else if (category == 5) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=cute baby";
        } else if (category == 6) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=baby girl";
        } else if (category == 7) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=baby boy";
        }


    }




    /**
     * updateSearchUrl runs only while page is 1, so later pages reuse url as currently set.
     */
    public void loadPhotos() {

        if (page == 1){
            updateSearchUrl();
        }

        FunnySearchRequest request = new FunnySearchRequest(this, Request.Method.GET, url,
                new FunnyPhotoResponseListener(this ), new FunnyErrorListener(this));

        // The request is queued and this method returns at once; results arrive later through the
        // listeners.
        StringUtils.addRequest(this, request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funny);
        recyclerView = findViewById(R.id.recyclerView);
        // Created before the adapter, which receives this exact list.
        items = new ArrayList<>();
        adapter = new ImageGridAdapter(this, items);
        GridLayoutManager mLayoutManager = StringUtils.createGridLayoutManager(recyclerView, adapter, this, 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addOnScrollListener(new FunnyScrollListener(Funny.this, mLayoutManager));
        // Last step, once the grid and its scroll listener exist.
        loadPhotos();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
