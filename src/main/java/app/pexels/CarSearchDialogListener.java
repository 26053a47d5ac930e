package app.pexels;

import android.content.DialogInterface;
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
        // Input goes into the URL as typed, including empty. Page is not reset, and items are
        // cleared so the results replace the list.
        String query = input.getText().toString();
        activity.url = "https://api.pexels.com/v1/search/?page=" + activity.page + "&per_page=80&query=" + query;
        activity.items.clear();
        activity.loadItems();
    }
}
