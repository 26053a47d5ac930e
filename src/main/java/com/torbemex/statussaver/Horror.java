/*
 * Shows a grid of Pexels results for a horror-themed search picked through a random category.
 * onCreate builds the list, adapter, grid and scroll listener and then calls loadPhotos. On page 1
 * that method lets updateSearchUrl choose url, then queues a request whose response and error
 * listeners are given this activity. Those listeners, the scroll listener and the search dialog's
 * listeners all reach the shared state through the public fields.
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

import app.pexels.HorrorDialogListener;
import app.pexels.HorrorErrorListener;
import app.pexels.HorrorPhotoRequest;
import app.pexels.HorrorPhotoResponseListener;
import app.pexels.HorrorScrollListener;
import app.pexels.HorrorSearchDialogListener;
import app.pexels.ImageGridAdapter;
import app.pexels.MediaItem;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Horror extends AppCompatActivity {

    public int visibleItemCount;
    public int totalItemCount;
    public int pastVisibleItems;

    public RecyclerView recyclerView;


    public List<MediaItem> items;
    public ImageGridAdapter adapter;
    public int page = 1;
    public int minCategory = 2;
    public int maxCategory = 9;
    /**
     * Declared just above category because category's initializer uses it and initializers run in
     * textual order.
     */
    public Random random = new Random();
    /**
     * StringUtils offset plus minCategory; 2 to 9 map to fixed queries, and anything else reaches
     * the general horror search in updateSearchUrl.
     */
    public int category = StringUtils.nextRandomOffset(maxCategory,minCategory,1,random)+minCategory;
    public Boolean isLoading = false;
    /**
     * The first loadPhotos call overwrites this, since page starts at 1 and updateSearchUrl
     * assigns url in every branch, the final else included.
     */
    public String url = StringUtils.buildPageUrl(StringUtils.newBuilder("https://api.pexels.com/videos/popular/?page="), page,"&per_page=80");


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {


            case R.id.nav_search:

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                final EditText editText = StringUtils.createEditText(this, View.TEXT_ALIGNMENT_CENTER);

                // Example text only; what the user types is read by the Yes listener, which
                // receives editText and this activity.
                alertDialogBuilder.setMessage("Enter Category e.g ghost");
                alertDialogBuilder.setTitle("Search Horror");
                alertDialogBuilder.setView(editText);
                alertDialogBuilder.setPositiveButton("Yes",new HorrorSearchDialogListener(this, editText));
                alertDialogBuilder.setNegativeButton("No",new HorrorDialogListener(this));
                alertDialogBuilder.show();

                break;



        }
        // Every selection, search included, ends here, since the search case breaks instead of
        // returning.
        return super.onOptionsItemSelected(item);
    }

    /**
     * E.g. category 6 sets the ghost query and 9 the abandoned city query; any other value, such
     * as 1 or 10, takes the else branch.
     */
    public void updateSearchUrl() {

        if (category == 2) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=spooky";
        } else if (category == 3) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=spooky forest";
        } else if (category == 4) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=abandoned";
        } else if (category == 5) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=scary";
        } else if (category == 6) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=ghost";
        } else if (category == 7) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=fear";
        } else if (category == 8) {
            url = "https://api.pexels.com/v1/search/?&per_page=80&query=abandoned building";
        } else if (category == 9) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=abandoned city";
        } else {
            // Only reached through loadPhotos on page 1, so the page embedded here is 1.
            url = StringUtils.buildPageUrl(StringUtils.newBuilder("https://api.pexels.com/v1/search/?page="), page,"&per_page=80&query=horror");
        }


    }


    public void loadPhotos() {

        // Page 1 is the only time url is recomputed; later pages keep whatever url holds at that
        // moment.
        if (page == 1){
            updateSearchUrl();
        }

        HorrorPhotoRequest request = new HorrorPhotoRequest(this, Request.Method.GET, url,
                new HorrorPhotoResponseListener(this ), new HorrorErrorListener(this));

        StringUtils.addRequest(this, request);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horror);
        recyclerView = findViewById(R.id.recyclerView);
        // Built before the adapter, which takes this exact list instance.
        items = new ArrayList<>();
        adapter = new ImageGridAdapter(this, items);
        GridLayoutManager mLayoutManager = StringUtils.createGridLayoutManager(recyclerView, adapter, this, 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addOnScrollListener(new HorrorScrollListener(Horror.this, mLayoutManager));
        // Called last so the first response finds the list, adapter and grid already set up.
        loadPhotos();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
