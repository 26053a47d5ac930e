/*
 * Shows a grid of media fetched from Pexels for an animal theme chosen at random. A category
 * number is drawn at construction. onCreate builds the list, adapter, grid layout and scroll
 * listener, then calls loadItems. loadItems maps the category to a search address on the first
 * page only, then queues a Volley GET request. Its response and error handlers are given this
 * activity, as are the scroll and dialog listeners. The search menu item opens a dialog whose Yes
 * handler receives the text field.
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
import app.pexels.AnimalsCancelListener;
import app.pexels.AnimalsErrorHandler;
import app.pexels.AnimalsResponseHandler;
import app.pexels.AnimalsScrollListener;
import app.pexels.AnimalsSearchDialogListener;
import app.pexels.AnimalsSearchRequest;
import app.pexels.ImageGridAdapter;
import app.pexels.MediaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Animals extends AppCompatActivity {

    /**
     * These two bound the category numbers that selectSearchUrl maps, which run from 2 through 27
     * here.
     */
    public int minCategory = 2;
    public int maxCategory = 27;
    public Random random = new Random();
    /**
     * Fields initialize in declaration order. maxCategory, minCategory and random must stay above
     * this line, or they would still be 0 or null here.
     */
    public int category = (StringUtils.nextRandomOffset(maxCategory, minCategory, 1, random) + minCategory);
    /**
     * loading, totalItemCount, visibleItemCount and pastVisibleItems are public and are never
     * assigned anywhere in this class.
     */
    public Boolean loading = false;
    public int page = 1;
    public RecyclerView recyclerView;
    public ImageGridAdapter adapter;
    public int totalItemCount;
    public List<MediaItem> items;
    /**
     * Built once during construction, while page is still 1, so later changes to page do not
     * rewrite this string. It remains the request address only if selectSearchUrl finds no
     * matching category.
     */
    public String url = "https://api.pexels.com/videos/popular/?page=" + page + "&per_page=80";
    public int visibleItemCount;
    public int pastVisibleItems;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animals);
        // This lookup must follow setContentView; otherwise the RecyclerView would not be in the
        // hierarchy and recyclerView would be null.
        recyclerView = findViewById(R.id.recyclerView);

        // Initialize items list
        items = new ArrayList<>();

        // Set the adapter for the RecyclerView
        adapter = new ImageGridAdapter(Animals.this, items);
        // The adapter holds the same items list object, so the list has to exist before the
        // adapter is built. The grid helper also receives the RecyclerView and the adapter.
        GridLayoutManager gridLayoutManager = StringUtils.createGridLayoutManager(recyclerView, adapter, Animals.this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Set up scroll listener
        recyclerView.addOnScrollListener(new AnimalsScrollListener(this, gridLayoutManager));

        // Load initial set of items
        loadItems();
    }

    /**
     * Only page 1 picks the address from the category; any later page reuses url as it stands.
     * Each call builds a fresh request with new handler objects.
     */
    public void loadItems() {
        if (page == 1) {
            selectSearchUrl();
        }
        // Fetch images from the Pexels API
        AnimalsResponseHandler imageResponseHandler = new AnimalsResponseHandler(this);
        AnimalsErrorHandler errorListener = new AnimalsErrorHandler(this);
        // Make the request
        AnimalsSearchRequest request = new AnimalsSearchRequest(this, Request.Method.GET, url, imageResponseHandler, errorListener);
        // Queue the request
        StringUtils.addRequest(this, request);

    }

    public void selectSearchUrl() {
        // Each check tests the same single value, so at most one branch assigns url. A category
        // outside 2 to 27 matches none, and url keeps its earlier value. Only category 2 puts the
        // current page into the address.
        if (category == 2) {
            url = "https://api.pexels.com/v1/search/?page=" + page + "&per_page=80&query=animals";
        }
        if (category == 3) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=wildlife";
        }
        if (category == 4) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=elephant";
        }
        if (category == 5) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=giraffe";
        }
        if (category == 6) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=horse";
        }
        if (category == 7) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=zebra";
        }
        if (category == 8) {
            url = "https://api.pexels.com/v1/search/?&per_page=80&query=birds";
        }
        if (category == 9) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=parrot";
        }
        if (category == 10) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=wolf";
        }
        if (category == 11) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=fox";
        }
        if (category == 12) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=deer";
        }
        if (category == 13) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=squirrel";
        }
        if (category == 14) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=tiger";
        }
        if (category == 15) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=peacock";
        }
        if (category == 16) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=butterfly";
        }
        if (category == 17) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=eagle";
        }
        if (category == 18) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=hawk";
        }
        if (category == 19) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=bear";
        }
        if (category == 20) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=rabbit";
        }
        if (category == 21) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=fish";
        }
        if (category == 22) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=aquarium";
        }
        if (category == 23) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=lion";
        }
        if (category == 24) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=dog";
        }
        if (category == 25) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=wildlife photography";
        }
        if (category == 26) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=animal photography";
        }
        if (category == 27) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=cat";
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returns the superclass result, which decides whether the menu is displayed.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the search item is handled here. Every selection, search included, still returns
        // the superclass result.
        if (item.getItemId() == R.id.nav_search) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Animals.this);
            // The same EditText is placed in the dialog and handed to the Yes listener, which
            // gives that listener access to the typed text when Yes is pressed.
            EditText editTextCategory = StringUtils.createEditText(Animals.this, View.TEXT_ALIGNMENT_CENTER);

            // Dialog texts, input view and buttons
            alertDialogBuilder.setMessage("Enter Category e.g Lion");
            alertDialogBuilder.setTitle("Search Animals");
            alertDialogBuilder.setView(editTextCategory);
            alertDialogBuilder.setPositiveButton("Yes", new AnimalsSearchDialogListener(Animals.this, editTextCategory));
            alertDialogBuilder.setNegativeButton("No", new AnimalsCancelListener(Animals.this));

            // show() creates and displays the dialog and returns at once, without waiting for a
            // button press.
            alertDialogBuilder.show();
        }

        return super.onOptionsItemSelected(item);
    }


}
