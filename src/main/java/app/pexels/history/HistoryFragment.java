/*
 * Keeps and shows the browser's visited addresses. addAddress prepends a URL to the newline-joined
 * string in preferences; onCreateView reads that string once, splits it into list rows and
 * registers as the back listener, whose action closes the screen over home.
 */
package app.pexels.history;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.pexels.BaseFragment;

import com.torbemex.statussaver.MainActivity;
import com.torbemex.statussaver.R;

/**
 * Lists the addresses opened in the browser, newest first. They are kept newline-joined under
 * "addresses" in the "history" preferences.
 */
public class HistoryFragment extends BaseFragment implements MainActivity.BackListener {

    public static void addAddress(Context context, String url) {
        SharedPreferences preferences = context.getSharedPreferences("history", Context.MODE_PRIVATE);
        String addresses = preferences.getString("addresses", "");
        // The new URL goes in front, so the list reads newest first: adding a then b stores b,
        // newline, a. The first address is stored alone so no trailing newline appears, and
        // repeats are kept as extra rows.
        preferences.edit().putString("addresses", addresses.isEmpty() ? url : url + "\n" + addresses).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View historyView = inflater.inflate(R.layout.history, container, false);
        String addresses = this.getActivity().getSharedPreferences("history", Context.MODE_PRIVATE).getString("addresses", "");
        ListView historyList = historyView.findViewById(R.id.historyList);
        // An empty list shows the "No history" text instead.
        historyList.setEmptyView(historyView.findViewById(R.id.historyEmpty));
        // An empty string gets no adapter, since splitting it would give one blank row; the empty
        // view shows instead.
        if (!addresses.isEmpty()) {
            historyList.setAdapter(new ArrayAdapter<String>(this.getActivity(), android.R.layout.simple_list_item_1, addresses.split("\n")));
        }
        this.getMainActivity().setBackListener(this);
        return historyView;
    }

    @Override
    public void onBackAction() {
        closeOverHome();
    }
}
