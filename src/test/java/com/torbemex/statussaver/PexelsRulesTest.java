/*
 * Runs each paging and search rule over every row of SCREENS and FRAGMENTS from PexelsTestSupport,
 * and names the failing screen in each message. A row gives a screen type and the range lo to hi
 * from which its constructor picks a category. Request tests call watchRequests before acting and
 * then read the queued list. Answer tests take over a queued request's listener and feed JSON
 * bodies straight to it. After each step they read the screen's count, page and url through
 * Screen.
 */
package com.torbemex.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;


/** The rules the Pexels screens rest on, each checked on all twenty category screens and the two home page tabs. */
@RunWith(RobolectricTestRunner.class)
public class PexelsRulesTest extends PexelsTestSupport {
    /**
     * Copied into a new list so adding FRAGMENTS leaves SCREENS as it is.
     */
    private static List<Row> all() {
        List<Row> rows = new ArrayList<>(SCREENS);
        rows.addAll(FRAGMENTS);
        return rows;
    }

    @Test
    public void randomCategoryStaysInTheRangeTheScreenHandlesAndReachesItsTop() throws Exception {
        for (Row row : all()) {
            int top = Integer.MIN_VALUE;
            // Forty constructions per possible value, e.g. 400 for a range of 1 to 10, so hi is
            // drawn at least once with near certainty.
            for (int i = 0; i < 40 * (row.hi() - row.lo() + 1); i++) {
                // get is given both field names, category and categoryIndex, since the screens use
                // one or the other.
                int category = (Integer) get(row.type().getDeclaredConstructor().newInstance(), "category", "categoryIndex");
                assertTrue(row.type().getSimpleName() + " picked " + category, category >= row.lo() && category <= row.hi());
                top = Math.max(top, category);
            }
            assertEquals(row.type().getSimpleName(), row.hi(), top);
        }
    }

    @Test
    public void nextPageLoadsOnlyWhenADragReachesTheEndAndOncePerDrag() throws Exception {
        for (Row row : all()) {
            Screen s = open(row.type());
            String screen = row.type().getSimpleName();
            RecyclerView grid = s.grid();
            RecyclerView.OnScrollListener listener = s.scrollListener();
            watchRequests();
            // At the end with no drag started, a scroll callback loads nothing; within one drag,
            // two callbacks at the end load only once.
            grid.scrollToPosition(s.count() - 1);
            idle();
            listener.onScrolled(grid, 0, 1);
            assertEquals(screen + ": at the end without a drag", 0, loads());
            listener.onScrollStateChanged(grid, RecyclerView.SCROLL_STATE_DRAGGING);
            listener.onScrolled(grid, 0, 1);
            listener.onScrolled(grid, 0, 1);
            assertEquals(screen + ": a drag at the end", 1, loads());
            // A new drag away from the end adds nothing, but when that same drag later reaches the
            // end it loads again, bringing the total to 2.
            grid.scrollToPosition(0);
            idle();
            listener.onScrollStateChanged(grid, RecyclerView.SCROLL_STATE_DRAGGING);
            listener.onScrolled(grid, 0, -1);
            assertEquals(screen + ": a drag away from the end", 1, loads());
            grid.scrollToPosition(s.count() - 1);
            idle();
            listener.onScrolled(grid, 0, 1);
            assertEquals(screen + ": that drag reaching the end", 2, loads());
        }
    }

    /** How many requests the screen queued since watchRequests; each is cancelled so no answer changes the grid. */
    private static int loads() {
        queued.forEach(r -> r.cancel());
        return queued.size();
    }

    @Test
    public void searchDialogYesReplacesTheListWithTheQueryAndNoLeavesIt() throws Exception {
        for (Row row : all()) {
            Screen s = open(row.type());
            String screen = row.type().getSimpleName();
            int count = s.count();
            String url = s.url();
            watchRequests();
            // The dialog's negative button sends no request and leaves count and url as they were.
            search(s, "zebra", DialogInterface.BUTTON_NEGATIVE);
            assertEquals(screen, 0, queued.size());
            assertEquals(screen, count, s.count());
            assertEquals(screen, url, s.url());

            checkSearchYesReplacesList(s);
        }
    }

    /**
     * A response handler leaves list, page and next query as they were on a malformed or empty answer; on a good one
     * it steps the page, over the page equal to the category, and picks the next page's query. Entries before a
     * malformed one stay, and the list is told of them.
     */
    @Test
    public void answerHandlerIgnoresBadAnswersAndStepsThePageOverTheCategory() throws Exception {
        for (Row row : all()) {
            Screen s = open(row.type());
            String screen = row.type().getSimpleName();
            watchRequests();
            dragAtEnd(s);
            // takeOver returns the listener of the first queued request, so answers can be handed
            // to it without a network reply.
            Response.Listener<String> handler = takeOver(queued.get(0));
            int count = s.count();
            int page = s.page();
            String url = s.url();
            // The last body has ids but no src, image or video_files fields, so every entry in it
            // is malformed.
            for (String bad : new String[] {"", "<html>502 Bad Gateway</html>", "{}", "{\"photos\":[{\"id\":1}],\"videos\":[{\"id\":1}]}"}) {
                handler.onResponse(bad);
                assertEquals(screen + " on " + bad, count, s.count());
                assertEquals(screen + " on " + bad, page, s.page());
                assertEquals(screen + " on " + bad, url, s.url());
            }

            set(s.owner(), page + 1, "category", "categoryIndex");
            set(s.owner(), "marker", "url");
            // Category is set to page + 1 and url to a marker, so one good answer must step page p
            // to p + 2, e.g. from 3 over 4 to 5, and replace the marker with a new query.
            handler.onResponse(ONE_ITEM);
            assertEquals(screen + ": the page equal to the category is skipped", page + 2, s.page());
            assertEquals(screen, count + 1, s.count());
            assertNotEquals(screen + ": next query after the skip", "marker", s.url());

            set(s.owner(), 999, "category", "categoryIndex");
            set(s.owner(), "marker", "url");
            // With category at 999, far past any page reached, the page steps by one, from p + 2
            // to p + 3.
            handler.onResponse(ONE_ITEM);
            assertEquals(screen, page + 3, s.page());
            assertNotEquals(screen + ": next query", "marker", s.url());

            int[] told = {0};
            // Counts onChanged calls, so the test sees whether the list was told of the kept
            // entry.
            s.grid().getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    told[0]++;
                }
            });
            handler.onResponse(GOOD_THEN_BAD);
            // The two ONE_ITEM answers each added one item, so this body adds one: the good entry
            // of the kind the screen lists, while the malformed one after it is dropped.
            assertEquals(screen + ": the entry before a bad one stays", count + 3, s.count());
            assertEquals(screen + ": the list is told of it", 1, told[0]);
            // A body holding any malformed entry leaves the page where it was, even though its
            // good entry was kept.
            assertEquals(screen, page + 3, s.page());
        }
    }

    /** Past their last preset query, Animals and VideoBirds page through their topic's query instead of repeating it. */
    @Test
    public void pastTheLastPresetTheTopicQueryGoesOnByPage() throws Exception {
        // The page is set to the given value and category to 999 so that no skip occurs; two
        // answers then move the page past it.
        for (Map.Entry<Class<?>, Integer> last : Map.<Class<?>, Integer>of(Animals.class, 27, VideoBirds.class, 15).entrySet()) {
            Screen s = open(last.getKey());
            String screen = last.getKey().getSimpleName();
            watchRequests();
            dragAtEnd(s);
            Response.Listener<String> handler = takeOver(queued.get(0));
            set(s.owner(), 999, "category");
            set(s.owner(), last.getValue(), "page");
            handler.onResponse(ONE_ITEM);
            String next = s.url();
            handler.onResponse(ONE_ITEM);
            assertNotEquals(screen, next, s.url());
            // The page query parameter of the sent address must equal the screen's page, so each
            // later page asks for different results.
            assertEquals(screen + " sent " + s.url(), String.valueOf(s.page()), Uri.parse(s.url()).getQueryParameter("page"));
        }
    }

    /** A good photo and video, each followed by a malformed one. */
    private static final String GOOD_THEN_BAD = "{\"photos\":[{\"id\":2,\"src\":{\"original\":\"o\",\"medium\":\"m\",\"large2x\":\"l\"}},"
            + "{\"id\":3}],\"videos\":[{\"id\":2,\"image\":\"i\",\"video_files\":[{\"link\":\"v\"}]},{\"id\":3,\"video_files\":[]}]}";
}
