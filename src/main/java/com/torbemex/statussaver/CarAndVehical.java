/*
 * Shows a grid of Pexels media for a vehicle theme drawn at random when the activity is
 * constructed. onCreate sets up the item list, adapter, grid layout and scroll listener, then
 * performs the first load. loadItems maps the category to a search address on page 1 only and
 * queues a Volley GET request. Its result and error handlers, the scroll listener and the dialog
 * listeners all receive this activity. The search menu item opens a dialog for typing another
 * query.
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
import app.pexels.CarDialogListener;
import app.pexels.CarErrorListener;
import app.pexels.CarSearchDialogListener;
import app.pexels.ImageGridAdapter;
import app.pexels.MediaItem;
import app.pexels.CarAndVehicalRequest;
import app.pexels.CarAndVehicalResultHandler;
import app.pexels.VehicalScrollListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CarAndVehical extends AppCompatActivity {

    public int page = 1;
    /**
     * Bounds of the category numbers handled by selectSearchUrl, 1 through 22 here.
     */
    public int minCategory = 1;
    public int maxCategory = 22;
    public Random random = new Random();
    /**
     * Fields initialize in declaration order. maxCategory, minCategory and random must stay above
     * this line, or they would still be 0 or null here.
     */
    public int category = (StringUtils.nextRandomOffset(maxCategory, minCategory, 1, random) + minCategory);
    /**
     * This field is public but never assigned in this class, and the same holds for
     * totalItemCount, visibleItemCount and pastVisibleItems.
     */
    public Boolean loading = false;

    public RecyclerView recyclerView;
    public ImageGridAdapter adapter;
    public int totalItemCount;
    public List<MediaItem> items;
    /**
     * Computed once at construction while page is 1; later updates to page do not reach it. It is
     * used only if no category branch overwrites it.
     */
    public String url = "https://api.pexels.com/videos/popular/?page=" + page + "&per_page=80";
    public int visibleItemCount;
    public int pastVisibleItems;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_and_vehical);
        // The lookup must come after setContentView, or the RecyclerView is not yet inflated and
        // recyclerView ends up null.
        recyclerView = findViewById(R.id.recyclerView);
        // Initialize items list
        items = new ArrayList<>();

        // Set the adapter for the RecyclerView
        adapter = new ImageGridAdapter(CarAndVehical.this, items);
        // The adapter and this activity share one items list object, so the list is created before
        // the adapter. The grid helper also receives the RecyclerView and the adapter.
        GridLayoutManager gridLayoutManager = StringUtils.createGridLayoutManager(recyclerView, adapter, CarAndVehical.this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Set up scroll listener
        recyclerView.addOnScrollListener(new VehicalScrollListener(this, gridLayoutManager));

        // Load initial set of items
        loadItems();
    }

    /**
     * On page 1 the category decides the address. On later pages url is sent as it stands. Each
     * call makes a new request object with fresh handlers.
     */
    public void loadItems() {
        if (page == 1) {
            selectSearchUrl();
        }
        // Fetch images from the Pexels API
        CarAndVehicalResultHandler imageResponseHandler = new CarAndVehicalResultHandler(this);
        CarErrorListener errorListener = new CarErrorListener(this);
        // Make the request
        CarAndVehicalRequest request = new CarAndVehicalRequest(this, Request.Method.GET, url, imageResponseHandler, errorListener);
        // Queue the request
        StringUtils.addRequest(this, request);

    }

    public void selectSearchUrl() {
        // These independent checks test one value, so at most one of them sets url. A category
        // outside 1 to 22 leaves url as it was. None of these addresses include the page number.
        if (category == 1) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=BMW";
        }
        if (category == 2) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=BMW";
        }
        if (category == 3) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=mercedes";
        }
        if (category == 4) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=luxury car";
        }
        if (category == 5) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=Lamborghini";
        }
        if (category == 6) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=Ferrari";
        }
        if (category == 7) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=audi";
        }
        if (category == 8) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=sports car";
        }
        if (category == 9) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=motorbike";
        }
        if (category == 10) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=harley davidson";
        }
        if (category == 11) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=scooter";
        }
        if (category == 12) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=bicycle";
        }
        if (category == 13) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=bus";
        }
        if (category == 14) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=taxi";
        }
        if (category == 15) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=train";
        }
        if (category == 16) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=airplane";
        }
        if (category == 17) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=aircraft";
        }
        if (category == 18) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=helicopter";
        }
        if (category == 19) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=boat";
        }
        if (category == 20) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=ship";
        }
        if (category == 21) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=yacht";
        }

        if (category == 22) {
            url = "https://api.pexels.com/v1/search/?per_page=80&query=sailboat";
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returns the superclass result, which determines whether the menu is displayed.
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the search item is acted on. The method returns the superclass result for every
        // item, search included.
        if (item.getItemId() == R.id.nav_search) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(CarAndVehical.this);
            // The EditText is used both as the dialog's view and as the Yes listener's input,
            // which lets the listener read the query when Yes is pressed.
            EditText editTextCategory = StringUtils.createEditText(CarAndVehical.this, View.TEXT_ALIGNMENT_CENTER);

            // Dialog texts, input view and buttons
            alertDialogBuilder.setMessage("Enter Category e.g Car");
            alertDialogBuilder.setTitle("Search Car And Vehicle");
            alertDialogBuilder.setView(editTextCategory);
            alertDialogBuilder.setPositiveButton("Yes", new CarSearchDialogListener(CarAndVehical.this, editTextCategory));
            alertDialogBuilder.setNegativeButton("No", new CarDialogListener(CarAndVehical.this));

            // show() creates and displays the dialog without blocking. The button listeners run
            // later, when a button is pressed.
            alertDialogBuilder.show();
        }

        return super.onOptionsItemSelected(item);
    }


}
