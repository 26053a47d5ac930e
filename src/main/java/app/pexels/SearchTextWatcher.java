/*
 * Keeps the main screen's search cancel button in step with the search text, hiding it while the
 * text is empty or only whitespace and showing it otherwise.
 */
package app.pexels;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.torbemex.statussaver.MainActivity;

public class SearchTextWatcher implements TextWatcher {
    public final MainActivity activity;

    public SearchTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming first makes a field that holds only spaces count as empty, so the button stays
        // hidden.
        if(s.toString().trim().length() == 0) MainActivity.getSearchCancelButton(activity).setVisibility(View.GONE);
        else MainActivity.getSearchCancelButton(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
