package com.torbemex.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.pexels.PhotoGridFragment;
import app.pexels.TabPagerAdapter;
import app.pexels.VideoFragment;
import app.util.StringUtils;
import pexels.PexelsStub;

/** Shared steps of the Pexels screen tests: the stand-in, the looper, the screens, their requests and dialogs. */
class PexelsTestSupport {
    /** A screen with a grid and the range of categories its first-page query handles. */
    record Row(Class<?> type, int lo, int hi) {
    }

    /** The ten photo and ten video category screens, with the categories each one's URL pick handles. */
    static final List<Row> SCREENS = List.of(
            new Row(Animals.class, 2, 27), new Row(Birds.class, 1, 21), new Row(CarAndVehical.class, 1, 22),
            new Row(Drawing.class, 2, 10), new Row(Entertainment.class, 2, 11), new Row(Funny.class, 2, 7),
            new Row(Horror.class, 2, 9), new Row(Nature.class, 2, 25), new Row(Spiritual.class, 1, 12),
            new Row(Sport.class, 1, 11), new Row(VideoAnimals.class, 1, 16), new Row(VideoBirds.class, 1, 12),
            new Row(VideoCarAndVehical.class, 1, 10), new Row(VideoDrawing.class, 1, 19),
            new Row(VideoEntertainment.class, 1, 22), new Row(VideoFunny.class, 1, 10), new Row(VideoHorrer.class, 1, 6),
            new Row(VidoeNature.class, 1, 18), new Row(VideoSpritual.class, 1, 11), new Row(VideoSport.class, 1, 26));

    /** The WALLPAPER and VIDEOS tabs of HomePage and VideoHomePage. */
    static final List<Row> FRAGMENTS = List.of(new Row(PhotoGridFragment.class, 1, 57), new Row(VideoFragment.class, 1, 78));

    /** The cards of a CATEGORY tab, in the order of the expected screens passed to checkCategoryTab. */
    static final int[] CARDS = {R.id.animals, R.id.birds, R.id.car, R.id.drawing, R.id.entertainment, R.id.funny,
            R.id.horror, R.id.nature, R.id.spriteual, R.id.sport};

    /** One photo and one video as Pexels sends them, for a screen of either kind. */
    static final String ONE_ITEM = "{\"photos\":[{\"id\":1,\"src\":{\"original\":\"o\",\"medium\":\"m\",\"large2x\":\"l\"}}],"
            + "\"videos\":[{\"id\":1,\"image\":\"i\",\"video_files\":[{\"link\":\"v\"}]}]}";

    static PexelsStub stub;

    /** Each test class runs against its own stand-in; the pexels.api setting sends every request there. */
    @BeforeClass
    public static void startStub() throws Exception {
        stub = PexelsStub.start(0);
        System.setProperty("pexels.api", stub.baseUrl());
    }

    @AfterClass
    public static void stopStub() {
        stub.stop();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (Volley answers on it from its own threads), up to 10 s. */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            if (condition.getAsBoolean()) return;
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** A screen: the activity, the object holding the grid's fields (the activity or its first tab) and the grid. */
    record Screen(AppCompatActivity activity, Object owner, RecyclerView grid) {
        int count() {
            return grid.getAdapter().getItemCount();
        }

        List<?> items() {
            return (List<?>) get(grid.getAdapter(), "items");
        }

        int page() {
            return (Integer) get(owner, "page");
        }

        String url() {
            return (String) get(owner, "url");
        }

        /** The scroll listener the screen put on its grid. */
        @SuppressWarnings("unchecked")
        RecyclerView.OnScrollListener scrollListener() {
            return ((List<RecyclerView.OnScrollListener>) get(grid, "mScrollListeners")).get(0);
        }
    }

    static Screen open(Class<?> type) throws InterruptedException {
        return open(type, null);
    }

    /**
     * Starts a category screen, or HomePage / VideoHomePage for their first tab, and waits for the first answer. A
     * given categoryIndex is set on the first tab before its view is made.
     */
    static Screen open(Class<?> type, Integer categoryIndex) throws InterruptedException {
        boolean tab = Fragment.class.isAssignableFrom(type);
        Class<? extends Activity> screenType = !tab ? type.asSubclass(Activity.class)
                : type == PhotoGridFragment.class ? HomePage.class : VideoHomePage.class;
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screenType).create();
        AppCompatActivity activity = (AppCompatActivity) controller.get();
        Object owner = tab ? ((TabPagerAdapter) ((ViewPager) activity.findViewById(R.id.myViewPager)).getAdapter()).getItem(0) : activity;
        if (categoryIndex != null) set(owner, categoryIndex, "categoryIndex");
        controller.start().postCreate(null).resume().visible();
        View root = tab ? ((Fragment) owner).getView() : activity.getWindow().getDecorView();
        Screen screen = new Screen(activity, owner, root.findViewById(R.id.recyclerView));
        await(type.getSimpleName() + " to fill", () -> screen.count() > 0);
        return screen;
    }

    /** Scrolls the grid to its last item, then drags, as RecyclerView reports it to the screen's listener. */
    static void dragAtEnd(Screen s) {
        s.grid().scrollToPosition(s.count() - 1);
        idle();
        s.scrollListener().onScrollStateChanged(s.grid(), RecyclerView.SCROLL_STATE_DRAGGING);
        s.scrollListener().onScrolled(s.grid(), 0, 1);
    }

    /** Opens the menu's search dialog, types the text and presses the button (DialogInterface.BUTTON_...). */
    static void search(Screen s, String text, int button) {
        shadowOf(s.activity()).clickMenuItem(R.id.nav_search);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        editText(dialog.getWindow().getDecorView()).setText(text);
        dialog.getButton(button).performClick();
        idle();
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Searches "black & white" with Yes and checks that the typed text arrives whole, from the first page of results
     * whatever page paging had reached (set to 2 first, as after a load), and that the list is replaced by the
     * stand-in's answer.
     */
    static void checkSearchYesReplacesList(Screen s) throws InterruptedException {
        Object first = s.items().get(0);
        String screen = s.owner().getClass().getSimpleName();
        set(s.owner(), 2, "page");
        watchRequests();
        search(s, "black & white", DialogInterface.BUTTON_POSITIVE);
        assertEquals(screen, 1, queued.size());
        Uri sent = Uri.parse(queued.get(0).getUrl());
        assertEquals(screen + " sent " + sent, "black & white", sent.getQueryParameter("query"));
        assertEquals(screen + " sent " + sent, "1", sent.getQueryParameter("page"));
        await(screen + "'s search answer", () -> finished.size() == 1);
        assertTrue(screen + " shows " + s.count(), s.count() > 0 && s.count() <= 80);
        assertNotSame(screen + " kept the old list", first, s.items().get(0));
    }

    /** Selects the CATEGORY tab and checks that its ten cards show and each opens its screen. */
    static void checkCategoryTab(AppCompatActivity host, Class<?>... screens) {
        ((TabLayout) host.findViewById(R.id.tablayout)).getTabAt(1).select();
        idle();
        Fragment tab = ((TabPagerAdapter) ((ViewPager) host.findViewById(R.id.myViewPager)).getAdapter()).getItem(1);
        assertEquals("CATEGORY", ((TabLayout) host.findViewById(R.id.tablayout)).getTabAt(1).getText());
        for (int i = 0; i < CARDS.length; i++) {
            View card = tab.getView().findViewById(CARDS[i]);
            assertTrue(screens[i].getSimpleName() + " card", card.isShown());
            card.performClick();
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    // --- the requests the app puts on its Volley queue

    static final List<Request<?>> queued = new CopyOnWriteArrayList<>();
    static final List<Request<?>> finished = new CopyOnWriteArrayList<>();
    private static RequestQueue watched;

    /** Starts recording what the app queues from now on (the queue is the one app.util.StringUtils made). */
    static void watchRequests() {
        RequestQueue queue = (RequestQueue) get(null, StringUtils.class, "queue");
        if (queue != watched) {
            watched = queue;
            queue.addRequestEventListener((request, event) -> {
                if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) queued.add(request);
                if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) finished.add(request);
            });
        }
        queued.clear();
        finished.clear();
    }

    /** Cancels the request so the stand-in's answer is dropped, and returns the screen's listener to answer it by hand. */
    @SuppressWarnings("unchecked")
    static Response.Listener<String> takeOver(Request<?> request) {
        Response.Listener<String> listener = (Response.Listener<String>) get(request, "mListener");
        request.cancel();
        return listener;
    }

    // --- fields

    static Object get(Object target, String... names) {
        return get(target, target.getClass(), names);
    }

    static void set(Object target, Object value, String... names) {
        try {
            field(target.getClass(), names).set(target, value);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    private static Object get(Object target, Class<?> type, String... names) {
        try {
            return field(type, names).get(target);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /** The first of the named fields declared by the class or a superclass. */
    private static Field field(Class<?> type, String... names) {
        for (String name : names) {
            for (Class<?> c = type; c != null; c = c.getSuperclass()) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return f;
                } catch (NoSuchFieldException ignored) {
                    // look further up
                }
            }
        }
        throw new AssertionError("no field " + String.join("/", names) + " in " + type.getSimpleName());
    }
}
