/*
 * Fragment that shows a one-column RecyclerView of MediaItem entries loaded from the Pexels API
 * through Volley. onCreateView creates the list, adapter, layout manager and PhotoScrollListener,
 * then calls loadPhotos. On page 1, loadPhotos picks a URL from the randomly chosen categoryIndex.
 * It then queues a PexelsPhotoRequest whose result goes to PhotoJsonCallback and whose failures go
 * to PhotoErrorListener. The options menu opens a search dialog, and its Yes button passes the
 * typed text to PhotoSearchDialogListener. State is kept in public fields, and the helper classes
 * receive this fragment rather than copies of the values they need.
 */
package app.pexels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import com.android.volley.Request;

import app.util.StringUtils;

import com.torbemex.statussaver.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PhotoGridFragment extends Fragment {
    /**
     * The target of the next request. The constructor and PhotoSearchDialogListener write it, and
     * loadPhotos replaces it whenever page is 1.
     */
    public String url;
    /**
     * Starts at 1. loadPhotos chooses a category URL only while page is 1; on any other page it
     * sends url as it stands.
     */
    public int page = 1;
    /**
     * minCategory and categoryCount bound the random pick below; categoryCount must match the
     * highest branch in loadPhotos, 57.
     */
    public int minCategory = 1, categoryCount = 57;
    /**
     * Uses the default seed, so each new fragment instance can land on a different category.
     */
    public Random random = new Random();
    /**
     * Field initializers run top to bottom, so minCategory, categoryCount and random must stay
     * declared above this line or they would read as 0 and null. nextInt(57 - 1 + 1) gives 0 to
     * 56, so categoryIndex is 1 to 57, set once here.
     */
    public int categoryIndex = minCategory + random.nextInt(categoryCount - minCategory + 1);
    public Boolean loading = false;
    public RecyclerView recyclerView;
    public ImageGridAdapter adapter;
    public List<MediaItem> items;
    public int firstVisible;
    public int totalCount;
    public int visibleCount;

    /**
     * Field initializers run before this body, so page is already 1 and the URL ends in
     * ?page=1&per_page=80.
     */
    public PhotoGridFragment() {
        url = new StringBuilder("https://api.pexels.com/videos/popular/?page=").append(page).append("&per_page=80").toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself; attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_default, container, false);
        // Without this, the host never calls onCreateOptionsMenu or onOptionsItemSelected for this
        // fragment.
        setHasOptionsMenu(true);
        recyclerView = view.findViewById(R.id.recyclerView);
        // A new list on each call, so a recreated view starts with no items. The same list is
        // handed to the adapter and reached by the helpers through fragment.items.
        items = new ArrayList<>();
        adapter = new ImageGridAdapter(getContext(), items);
        this.recyclerView.setAdapter(this.adapter);
        // A span count of 1 gives a single column, so the grid behaves like a vertical list.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        this.recyclerView.setLayoutManager(layoutManager);
        // The listener gets this exact layout manager, so the positions it reads belong to this
        // RecyclerView.
        this.recyclerView.addOnScrollListener(new PhotoScrollListener(this, layoutManager));
        // Runs last, after the list, adapter and scroll listener exist, because the response
        // handlers fill items through this fragment.
        loadPhotos();
        return view;
    }

    /**
     * Builds the request URL for the current state and queues one GET request. Each call makes a
     * new request and new callbacks tied to this fragment.
     */
    public void loadPhotos() {
        // On the first page the query comes from the randomly picked category
        if (page == 1) {

            // Indexes 1 and 2 are separate if statements, and 3 to 57 form one else-if chain.
            // categoryIndex holds a single value, so exactly one branch assigns url.
            if (categoryIndex == 1) {
                // Every index uses v1 photo search or curated.
                url = "https://api.pexels.com/v1/search/?per_page=80&query=nature";
            }

            if (categoryIndex == 2) {
                // page is 1 inside this block, so this gives ...?page=1&per_page=80&query=animals.
                url = new StringBuilder("https://api.pexels.com/v1/search/?page=").append(page).append("&per_page=80&query=animals").toString();
            }
            if (categoryIndex == 3) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=wildlife";

            } else if (categoryIndex == 4) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=elephant";
            } else if (categoryIndex == 5) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=giraffe";
            } else if (categoryIndex == 6) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=horse";
            } else if (categoryIndex == 7) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=zebra";
            } else if (categoryIndex == 8) {
                url = "https://api.pexels.com/v1/search/?&per_page=80&query=birds";
            } else if (categoryIndex == 9) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=parrot";
            } else if (categoryIndex == 10) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=wolf";
            } else if (categoryIndex == 11) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=fox";
            } else if (categoryIndex == 12) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=deer";
            } else if (categoryIndex == 13) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=squirrel";
            } else if (categoryIndex == 14) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=tiger";
            } else if (categoryIndex == 15) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=peacock";
            } else if (categoryIndex == 16) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=butterfly";
            } else if (categoryIndex == 17) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=eagle";
            } else if (categoryIndex == 18) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=hawk";
            } else if (categoryIndex == 19) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=bear";
            } else if (categoryIndex == 20) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=rabbit";
            } else if (categoryIndex == 21) {
                // The curated endpoint takes no query. With page 1 the result is
                // ...curated/?page=1&per_page=80.
                url = new StringBuilder("https://api.pexels.com/v1/curated/?page=").append(page).append("&per_page=80").toString();
            } else if (categoryIndex == 22) {
                // Pexels search is sent as a plain query string here, so "Animals" is a distinct
                // branch from the lowercase "animals" at index 2 even though both are searches.
                url = "https://api.pexels.com/v1/search/?per_page=80&query=Animals";
            } else if (categoryIndex == 23) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=Flower";
            } else if (categoryIndex == 24) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=Together";
            } else if (categoryIndex == 25) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=sunset";
            } else if (categoryIndex == 26) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=travel";
            } else if (categoryIndex == 27) {
                url = "https://api.pexels.com/v1/search/?&per_page=80&query=sea";
            } else if (categoryIndex == 28) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=Dubai";
            } else if (categoryIndex == 29) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=Singapore";
            } else if (categoryIndex == 30) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=motivation";
            } else if (categoryIndex == 31) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=quotes";
            } else if (categoryIndex == 32) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=music";
            } else if (categoryIndex == 33) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=forest";
            } else if (categoryIndex == 34) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=Lamborghini";
            } else if (categoryIndex == 35) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=sports car";
            } else if (categoryIndex == 36) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=sports";
            } else if (categoryIndex == 37) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=funny";
            } else if (categoryIndex == 38) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=Drawing";
            } else if (categoryIndex == 39) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=painting";
            } else if (categoryIndex == 40) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=rain";
            } else if (categoryIndex == 41) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=technology";
            } else if (categoryIndex == 42) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=universe";
            } else if (categoryIndex == 43) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=girl";
            } else if (categoryIndex == 44) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=real estate";
            } else if (categoryIndex == 45) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=jewellery";
            } else if (categoryIndex == 46) {
                // Query text with spaces is put into the URL exactly as written here; unlike
                // PhotoSearchDialogListener, these branches do not call Uri.encode.
                url = "https://api.pexels.com/v1/search/?per_page=80&query=merry christmas";
            } else if (categoryIndex == 47) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=happy new year";
            } else if (categoryIndex == 48) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=fruits";
            } else if (categoryIndex == 49) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=city";
            } else if (categoryIndex == 50) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=road";
            } else if (categoryIndex == 51) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=vintage";
            } else if (categoryIndex == 52) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=retro";
            } else if (categoryIndex == 53) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=garden";
            } else if (categoryIndex == 54) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=apartment";
            } else if (categoryIndex == 55) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=flower garden";
            } else if (categoryIndex == 56) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=beautifu";
            } else if (categoryIndex == 57) {
                url = "https://api.pexels.com/v1/search/?per_page=80&query=building";
            }
        }

        // method 0 is GET
        PexelsPhotoRequest request = new PexelsPhotoRequest(PhotoGridFragment.this, Request.Method.GET, url, new PhotoJsonCallback(PhotoGridFragment.this), new PhotoErrorListener(PhotoGridFragment.this));
        // getActivity() returns null when the fragment is not attached, and this line would then
        // throw, so loadPhotos must only run while attached. The application context is passed,
        // not the activity.
        StringUtils.addRequest(getActivity().getApplicationContext(), request);

    }


    @Override
    public void onCreateOptionsMenu(Menu m, MenuInflater inflater) {
        // Clearing first removes any items already in the menu, so R.menu.main is not added next
        // to them and its entries appear only once.
        m.clear();
        inflater.inflate(R.menu.main, m);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // nav_search is the only item handled here; every other id falls through to return false.
        if (id == R.id.nav_search) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            // Created in code for the dialog body. Its text is read only when Yes is clicked, not
            // when the dialog opens.
            final EditText searchText = new EditText(getContext());
            searchText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            builder.setMessage("Enter Category e.g Animals");
            builder.setTitle("Search");
            builder.setView(searchText);
            // The listener keeps this EditText and the fragment so it can update url and items
            // when clicked.
            builder.setPositiveButton("Yes", new PhotoSearchDialogListener(this, searchText));
            builder.setNegativeButton("No", new PhotoCancelListener(this));

            builder.show();
        }
        // Returns false even after opening the dialog, so the host activity and other fragments
        // still get a chance to handle the same item.
        return false;
    }
}
