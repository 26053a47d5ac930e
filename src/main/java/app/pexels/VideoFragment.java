/*
 * Shows Pexels videos in a one-column RecyclerView and fetches them with Volley-style requests.
 * onCreateView builds the list, the VideoAdapter and a ScrollPaginationListener, then calls
 * loadVideos. loadVideos wraps the current url in a VideoListRequest, adds response and error
 * listeners, and queues it through StringUtils.addRequest. The first load searches a category
 * picked at random once per fragment instance, and later loads use url as it stands. The helpers
 * all receive the fragment itself, so the public fields are shared state that any of them can read
 * or change.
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

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import androidx.fragment.app.Fragment;
import com.android.volley.Request;

import app.util.StringUtils;

import com.torbemex.statussaver.R;

public class VideoFragment extends Fragment {
    /**
     * Starts at 1, and loadVideos compares it with 1 to choose the category search. The
     * constructor reads it only once, so its url always says page=1 whatever page later becomes.
     */
    public int page = 1;
    public int pastVisibleItems;
    public int visibleItemCount;
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    public List<VideoItem> videos;
    public int totalItemCount;
    /**
     * Boxed Boolean, set to false in the constructor so it is not null if a helper unboxes it as a
     * boolean.
     */
    public Boolean loading;
    public String url;
    /**
     * Inclusive bounds of the random category, which must match the case numbers in loadVideos. A
     * value with no case leaves url unchanged, so page 1 would fetch whatever url already held.
     */
    public int categoryMin = 1;
    public int categoryCount = 78;
    /**
     * Field initializers run in textual order, so categoryMin, categoryCount and random are
     * already set when category is computed below. Moving category above them would read zero
     * counts and a null random and throw.
     */
    public Random random = new Random();
    // random category between categoryMin and categoryCount, both included
    public int category = random.nextInt(categoryCount - categoryMin + 1) + categoryMin;

    /**
     * Starts idle and points url at the popular list. With the current bounds every category has a
     * case, so the first loadVideos always replaces this url before any request is sent.
     */
    public VideoFragment() {
        loading = false;
        url = "https://api.pexels.com/videos/popular/?page=" + page + "&per_page=80";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_default, container, false);
        // Without this call the fragment gets no onCreateOptionsMenu or onOptionsItemSelected
        // callbacks, and the search item never appears.
        setHasOptionsMenu(true);
        recyclerView = rootView.findViewById(R.id.recyclerView);

        // A fresh list is made on every view creation. The adapter below holds this same
        // reference, so items added to videos are what the RecyclerView shows.
        videos = new ArrayList<>();

        adapter = new VideoAdapter(getContext(), videos);
        recyclerView.setAdapter(adapter);

        // A span count of 1 makes the grid a single column, one video per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(mLayoutManager);

        // The listener gets both this fragment and the layout manager, so it can check the scroll
        // position against the fragment's public fields.
        recyclerView.addOnScrollListener(new ScrollPaginationListener(this, mLayoutManager));

        // Called last so the list, adapter and scroll listener already exist when the request is
        // queued.
        loadVideos();

        return rootView;
    }

    /**
     * Builds a request for the current url and hands it to StringUtils.addRequest. On page 1 the query
     * comes from the category picked when the fragment was created. On any other page, url is used
     * exactly as it stands.
     */
    public void loadVideos() {
        // the first page searches the random category instead of the popular list
        if (page == 1) {
            // nextInt(78) yields 0 to 77 and adding 1 gives 1 to 78, so exactly one case runs. For
            // example, a draw of 9 gives category 10 and the "nature" search. Some queries appear
            // under two numbers: entertainment, dance, sports car, rock climbing and running. Each
            // of those is therefore twice as likely as a query listed once. Every query asks for
            // 80 results per page.
            switch (category) {
                case 1: url = "https://api.pexels.com/videos/search?query=fun&per_page=80";
                    break;
                case 2: url = "https://api.pexels.com/videos/search?query=entertainment&per_page=80";
                break;
                case 3: url = "https://api.pexels.com/videos/search?query=cute&per_page=80";
                break;
                case 4: url = "https://api.pexels.com/videos/search?query=sports&per_page=80";
                break;
                case 5: url = "https://api.pexels.com/videos/search?query=party&per_page=80";
                break;
                case 6: url = "https://api.pexels.com/videos/search?query=festival&per_page=80";
                break;
                case 7: url = "https://api.pexels.com/videos/search?query=carnival&per_page=80";
                break;
                case 8: url = "https://api.pexels.com/videos/search?query=circus&per_page=80";
                break;
                case 9: url = "https://api.pexels.com/videos/search?query=technology&per_page=80";
                break;
                case 10: url = "https://api.pexels.com/videos/search?query=nature&per_page=80";
                break;
                case 11: url = "https://api.pexels.com/videos/search?query=mountain&per_page=80";
                break;
                case 12: url = "https://api.pexels.com/videos/search?query=beach&per_page=80";
                break;
                case 13: url = "https://api.pexels.com/videos/search?query=travel&per_page=80";
                break;
                case 14: url = "https://api.pexels.com/videos/search?query=bouquet&per_page=80";
                break;
                case 15: url = "https://api.pexels.com/videos/search?query=science&per_page=80";
                break;
                case 16: url = "https://api.pexels.com/videos/search?query=biology&per_page=80";
                break;
                case 17: url = "https://api.pexels.com/videos/search?query=cute baby&per_page=80";
                break;
                case 18: url = "https://api.pexels.com/videos/search?query=fashion&per_page=80";
                break;
                case 19: url = "https://api.pexels.com/videos/search?query=city&per_page=80";
                break;
                case 20: url = "https://api.pexels.com/videos/search?query=flowers&per_page=80";
                break;
                case 21: url = "https://api.pexels.com/videos/search?query=animals&per_page=80";
                break;
                case 22: url = "https://api.pexels.com/videos/search?query=growth&per_page=80";
                break;
                case 23: url = "https://api.pexels.com/videos/search?query=agriculture&per_page=80";
                break;
                case 24: url = "https://api.pexels.com/videos/search?query=inspiration&per_page=80";
                break;
                case 25: url = "https://api.pexels.com/videos/search?query=quotes&per_page=80";
                break;
                case 26: url = "https://api.pexels.com/videos/search?query=celebrate&per_page=80";
                break;
                case 27: url = "https://api.pexels.com/videos/search?query=balloons&per_page=80";
                break;
                case 28: url = "https://api.pexels.com/videos/search?query=motorcycle&per_page=80";
                break;
                case 29: url = "https://api.pexels.com/videos/search?query=entertainment&per_page=80";
                break;
                case 30: url = "https://api.pexels.com/videos/search?query=entertainment and media&per_page=80";
                break;
                case 31: url = "https://api.pexels.com/videos/search?query=music&per_page=80";
                break;
                case 32: url = "https://api.pexels.com/videos/search?query=music festival&per_page=80";
                break;
                case 33: url = "https://api.pexels.com/videos/search?query=concert&per_page=80";
                break;
                case 34: url = "https://api.pexels.com/videos/search?query=band&per_page=80";
                break;
                case 35: url = "https://api.pexels.com/videos/search?query=MUSIC INSTRUMENTS&per_page=80";
                break;
                case 36: url = "https://api.pexels.com/videos/search?query=orchestra&per_page=80";
                break;
                case 37: url = "https://api.pexels.com/videos/search?query=sports car&per_page=80";
                break;
                case 38: url = "https://api.pexels.com/videos/search?query=classical music&per_page=80";
                break;
                case 39: url = "https://api.pexels.com/videos/search?query=violin&per_page=80";
                break;
                case 40: url = "https://api.pexels.com/videos/search?query=saxophone&per_page=80";
                break;
                case 41: url = "https://api.pexels.com/videos/search?query=jazz&per_page=80";
                break;
                case 42: url = "https://api.pexels.com/videos/search?query=jazz dance&per_page=80";
                break;
                case 43: url = "https://api.pexels.com/videos/search?query=dance&per_page=80";
                break;
                case 44: url = "https://api.pexels.com/videos/search?query=dancing couple&per_page=80";
                break;
                case 45: url = "https://api.pexels.com/videos/search?query=flute&per_page=80";
                break;
                case 46: url = "https://api.pexels.com/videos/search?query=guitar&per_page=80";
                break;
                case 47: url = "https://api.pexels.com/videos/search?query=piano&per_page=80";
                break;
                case 48: url = "https://api.pexels.com/videos/search?query=dj&per_page=80";
                break;
                case 49: url = "https://api.pexels.com/videos/search?query=music studio&per_page=80";
                break;
                case 50: url = "https://api.pexels.com/videos/search?query=nightclub&per_page=80";
                break;
                case 51: url = "https://api.pexels.com/videos/search?query=dance&per_page=80";
                break;
                case 52: url = "https://api.pexels.com/videos/search?query=mercedes&per_page=80";
                break;
                case 53: url = "https://api.pexels.com/videos/search?query=friends&per_page=80";
                break;
                case 54: url = "https://api.pexels.com/videos/search?query=horror&per_page=80";
                break;
                case 55: url = "https://api.pexels.com/videos/search?query=luxury car&per_page=80";
                break;
                case 56: url = "https://api.pexels.com/videos/search?query=sports car&per_page=80";
                break;
                case 57: url = "https://api.pexels.com/videos/search?query=Ferrari&per_page=80";
                break;
                case 58: url = "https://api.pexels.com/videos/search?query=god&per_page=80";
                break;
                case 59: url = "https://api.pexels.com/videos/search?query=old car&per_page=80";
                break;
                case 60: url = "https://api.pexels.com/videos/search?query=vintage car&per_page=80";
                break;
                case 61: url = "https://api.pexels.com/videos/search?query=classic car&per_page=80";
                break;
                case 62: url = "https://api.pexels.com/videos/search?query=swimming&per_page=80";
                break;
                case 63: url = "https://api.pexels.com/videos/search?query=cycling&per_page=80";
                break;
                case 64: url = "https://api.pexels.com/videos/search?query=running&per_page=80";
                break;
                case 65: url = "https://api.pexels.com/videos/search?query=hiking&per_page=80";
                break;
                case 66: url = "https://api.pexels.com/videos/search?query=rock climbing&per_page=80";
                break;
                case 67: url = "https://api.pexels.com/videos/search?query=camping&per_page=80";
                break;
                case 68: url = "https://api.pexels.com/videos/search?query=fitness&per_page=80";
                break;
                case 69: url = "https://api.pexels.com/videos/search?query=sport&per_page=80";
                break;
                case 70: url = "https://api.pexels.com/videos/search?query=rock climbing&per_page=80";
                break;
                case 71: url = "https://api.pexels.com/videos/search?query=gym&per_page=80";
                break;
                case 72: url = "https://api.pexels.com/videos/search?query=boxing&per_page=80";
                break;
                case 73: url = "https://api.pexels.com/videos/search?query=martial art&per_page=80";
                break;
                case 74: url = "https://api.pexels.com/videos/search?query=running&per_page=80";
                break;
                case 75: url = "https://api.pexels.com/videos/search?query=stadium&per_page=80";
                break;
                case 76: url = "https://api.pexels.com/videos/search?query=yoga&per_page=80";
                break;
                case 77: url = "https://api.pexels.com/videos/search?query=baseball&per_page=80";
                break;
                case 78: url = "https://api.pexels.com/videos/search?query=tennis&per_page=80";
                break;
                }

        }

        // The request, its success listener and its error listener all receive this fragment, so
        // the outcome is reported back through the fragment's fields and adapter rather than
        // returned here.
        VideoListRequest request = new VideoListRequest(this, Request.Method.GET,
                url,
                new VideoListResponseListener (this),
                new VideoListErrorListener(this));

        // getActivity() is only non-null while the fragment is attached, so loadVideos must be
        // called during that time. The application context is passed rather than the activity.
        StringUtils.addRequest(getActivity().getApplicationContext(), request);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first removes any items already in the menu, so repeated calls do not stack a
        // second copy of R.menu.main.
        menu.clear();
        inflater.inflate(R.menu.main, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the search item is handled here. Any other item skips the dialog and still reaches
        // the return below.
        if (item.getItemId() == R.id.nav_search) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            // This EditText is the same instance passed to VideoListSearchDialogListener below, so
            // the listener works on the field shown in the dialog.
            final EditText inputText = new EditText(getContext());
            // The dialog is built fresh on each tap, so a search always starts from an empty
            // field.
            inputText.setTextAlignment(EditText.TEXT_ALIGNMENT_CENTER);
            builder.setMessage("Enter Category e.g Nature");
            builder.setTitle("Search");
            builder.setView(inputText);
            // The Yes choice is handled by VideoListSearchDialogListener and the No choice by
            // VideoDialogNoOpListener. Both are given this fragment.
            VideoListSearchDialogListener dialogClickListener = new VideoListSearchDialogListener(this,
                    inputText);
            builder.setPositiveButton("Yes", dialogClickListener);
            builder.setNegativeButton("No", new VideoDialogNoOpListener(this));
            builder.show();
        }
        // Returning false even after showing the dialog tells Android the event was not consumed,
        // so the host activity and other handlers still get a chance to process the same item.
        return false;
    }

}
