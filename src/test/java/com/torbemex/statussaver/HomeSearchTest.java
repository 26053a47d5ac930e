package com.torbemex.statussaver;

import static com.torbemex.statussaver.HomeSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search bar, and the address rules behind its button and the keyboard's Go. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest {

    @Test
    public void searchBarOpensAddressesAndWordsAndCancelClearsIt() {
        MainActivity home = start();
        // The cancel button is shown only while the bar holds text.
        assertEquals(View.GONE, home.searchCancelButton.getVisibility());
        home.searchBar.setText("example.com");
        assertEquals(View.VISIBLE, home.searchCancelButton.getVisibility());
        tap(home.searchButton);
        assertEquals("http://example.com", loaded(home));

        assertEquals("https://google.com/search?q=cute%20cats", go(home, "cute cats"));

        tap(home.searchCancelButton);
        assertEquals("", home.searchBar.getText().toString());
        assertEquals(View.GONE, home.searchCancelButton.getVisibility());
    }

    @Test
    public void schemeIsAddedOnlyWhenMissingAndOnlyGoOpensFromTheKeyboard() {
        MainActivity home = start();
        // Each pair is typed text and the expected address; & and # become %26 and %23, so they
        // stay inside the q value instead of splitting the query or starting a fragment.
        String[][] cases = {
                {"https://example.org/a?b=1", "https://example.org/a?b=1"},
                {"example.org/a?b=1", "http://example.org/a?b=1"},
                {"weather", "https://google.com/search?q=weather"},
                {"salt & pepper #1", "https://google.com/search?q=salt%20%26%20pepper%20%231"},
        };
        for (String[] c : cases) {
            assertEquals(c[0], c[1], search(home, c[0]));
            assertEquals(c[0], c[1], go(home, c[0]));
        }
        int open = home.getSearchController().windows.size();
        home.searchBar.setText("example.net");
        // DONE is not GO, so no window opens and the count before and after stays equal.
        home.searchBar.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertEquals(open, home.getSearchController().windows.size());
    }
}
