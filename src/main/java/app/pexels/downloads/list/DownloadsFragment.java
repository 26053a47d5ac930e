/*
 * Lists the system DownloadManager's entries in a ListView, one text row each. onCreateView fills
 * the adapter once from loadDownloads, which walks a query cursor and maps each status code to a
 * word through statusWord, so the list does not refresh while shown. The fragment registers as the
 * back listener, and back closes it over home.
 */
package app.pexels.downloads.list;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.pexels.BaseFragment;

import com.torbemex.statussaver.MainActivity;
import com.torbemex.statussaver.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the downloads this app queued with the system DownloadManager, each with its address and
 * its state: the app gives its requests no title.
 */
public class DownloadsFragment extends BaseFragment implements MainActivity.BackListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.downloads, container, false);
        getMainActivity().setBackListener(this);

        ListView list = view.findViewById(R.id.downloadsList);
        list.setEmptyView(view.findViewById(R.id.noDownloads));
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, loadDownloads()));
        return view;
    }

    /**
     * The DownloadManager only answers with the downloads of the calling app.
     */
    public List<String> loadDownloads() {
        List<String> rows = new ArrayList<>();
        DownloadManager downloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        // The empty Query sets no filter, so every row the manager returns is read.
        Cursor cursor = downloadManager.query(new DownloadManager.Query());
        // A null cursor gives an empty list, so the noDownloads view shows.
        if (cursor == null) {
            return rows;
        }
        while (cursor.moveToNext()) {
            // Each row is the URI, a newline, then the status word, e.g. a finished download shows
            // its address over Done.
            String name = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI));
            rows.add(name + "\n" + statusWord(cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))));
        }
        cursor.close();
        return rows;
    }

    public static String statusWord(int status) {
        switch (status) {
            case DownloadManager.STATUS_PENDING:
                return "Pending";
            case DownloadManager.STATUS_RUNNING:
                return "Running";
            case DownloadManager.STATUS_PAUSED:
                return "Paused";
            case DownloadManager.STATUS_SUCCESSFUL:
                return "Done";
            default:
                // Every other code, including STATUS_FAILED, reads as Failed.
                return "Failed";
        }
    }

    @Override
    public void onBackAction() {
        closeOverHome();
    }
}
