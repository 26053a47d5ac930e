package app.pexels;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;

import com.torbemex.statussaver.CarAndVehical;

public class CarSearchDialogListener implements DialogInterface.OnClickListener {
    public final CarAndVehical activity;
    public final EditText input;

    public CarSearchDialogListener(CarAndVehical activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Input goes into the URL encoded, including empty. Search starts at page 1, and items are
        // cleared so the results replace the list.
        String query = input.getText().toString();
        activity.url = "https://api.pexels.com/v1/search/?page=1&per_page=80&query=" + Uri.encode(query);
        activity.items.clear();
        activity.loadItems();
    }
}
