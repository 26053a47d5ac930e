/*
 * Fetches results from the Pexels API with Volley and lists them in a RecyclerView through
 * ImageGridAdapter. When the activity is built, a random category number picks one of a fixed set
 * of nature search terms. On the first page, loadPhotos turns that number into the request url and
 * queues a NatureRequest. Every helper built here (adapter, scroll listener, request, result and
 * error handlers, dialog listeners) is given this activity, so page, url, items, adapter and
 * loading are reachable from each of them. The action-bar search item opens a dialog for typing a
 * category.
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

import app.pexels.NatureScrollListener;
import app.pexels.NaturePhotoResultHandler;
import app.pexels.NatureErrorListener;
import app.pexels.NatureRequest;
import app.pexels.NatureSearchClickListener;
import app.pexels.NatureDialogNoOpListener;
import app.pexels.ImageGridAdapter;
import app.pexels.MediaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Nature extends AppCompatActivity
{

    /**
     * Created in onCreate and handed to the adapter there, so it is null until onCreate runs.
     */
    public List<MediaItem> items;
    public ImageGridAdapter adapter;
    /**
     * Starts at 1; loadPhotos rebuilds url from category only while page is 1.
     */
    public int page = 1;
    public String url;

    public RecyclerView recyclerView;
    public int pastVisibleItems;
    public int totalItemCount;
    public int visibleItemCount;
    /**
     * A boxed Boolean, so it would be null without the constructor setting it to false.
     */
    public Boolean loading;
    /**
     * Field initializers run in declaration order, so minCategory and maxCategory must stay
     * above category. With 2 and 25, nextInt(24) yields 0..23, which gives a category of 2..25.
     * Every one of those values is handled by updateSearchUrl.
     */
    public int minCategory = 2;
    public int maxCategory = 25;
    /**
     * A new Random per instance, so each new screen can open on a different category.
     */
    public Random random = new Random();

    // Preset category picked at random between minCategory and maxCategory.
    public int category = minCategory + random.nextInt(maxCategory - minCategory + 1);

    /**
     * Only the search item opens the dialog; every selection, handled or not, returns the
     * superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_search) {
            AlertDialog.Builder sBuilder = new AlertDialog.Builder(this);
            EditText search = StringUtils.createEditText(this, View.TEXT_ALIGNMENT_CENTER);
            sBuilder.setMessage("Enter Category e.g MOUNTAINS");
            sBuilder.setTitle("Search Nature");
            sBuilder.setView(search);
            // The Yes listener receives the EditText itself, not its text, because the category is
            // typed after the dialog is shown.
            sBuilder.setPositiveButton("Yes", new NatureSearchClickListener(this, search));
            sBuilder.setNegativeButton("No", new NatureDialogNoOpListener(this));
            sBuilder.show();
        }
        return super.onOptionsItemSelected(item);
    }

    public Nature() {
        loading = false;
        url = "https://api.pexels.com/videos/popular/?page=" + page + "&per_page=80";
    }

    // Categories outside 2..25 leave the url unchanged.
    public void updateSearchUrl() {
        if(category == 2){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "nature wallpaper";
        }
        else if(category == 3){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "landscape";
        }
        else if(category == 4){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "Flower";
        }
        else if(category == 5){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "forest";
        }
        else if(category == 6){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "sunset";
        }
        else if(category == 7){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "environment";
        }
        else if(category == 8){
            url = "https://api.pexels.com/v1/search/?&per_page=80&query="
                    + "sea";
        }
        else if(category == 9){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "earth";
        }
        else if(category == 10){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "space";
        }
        else if(category == 11){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "planet";
        }
        else if(category == 12){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "desert";
        }
        else if(category == 13){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "ocean";
        }
        else if(category == 14){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "waves";
        }
        else if(category == 15){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "storm";
        }
        else if(category == 16){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "disaster";
        }
        else if(category == 17){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "rain";
        }
        else if(category == 18){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "night";
        }
        else if(category == 19){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "summer";
        }
        else if(category == 20){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "autumn";
        }
        else if(category == 21){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "fall";
        }
        else if(category == 22){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "spring flowers";
        }
        else if(category == 23){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "blossom";
        }
        else if(category == 24){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "waterfall";
        }
        else if(category == 25){
            url = "https://api.pexels.com/v1/search/?per_page=80&query="
                    + "waterfalls";
        }
    }

    /**
     * Only the first page recomputes url from category. For any later page the request uses url as
     * it stands, so whatever last assigned it decides the address. The request and its success and
     * error listeners are each given this activity.
     */
    public void loadPhotos()
    {
        if (page == 1)
            updateSearchUrl();

        StringUtils.addRequest(this, new NatureRequest(
                this,
                Request.Method.GET,
                url,
                new NaturePhotoResultHandler(this),
                new NatureErrorListener(this)
        ));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nature);

        recyclerView = findViewById(R.id.recyclerView);

        items = new ArrayList<>();

        adapter = new ImageGridAdapter(this, items);

        GridLayoutManager manager = StringUtils.createGridLayoutManager(recyclerView, adapter, this,1);

        recyclerView.setLayoutManager(manager);

        // The scroll listener gets this activity and the same layout manager that is set on the
        // list.
        recyclerView.addOnScrollListener(
                new NatureScrollListener(
                        this,
                        manager
                )
        );

        // The first request is made last, once the list, adapter, layout manager and scroll
        // listener are all in place.
        loadPhotos();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
