package app.pexels;

import android.content.Intent;
import android.view.View;

import com.torbemex.statussaver.CarAndVehical;

public class CarClickListener implements View.OnClickListener {

    public final CategoryFragment host;

    public CarClickListener(CategoryFragment host) {
        this.host = host;
    }

    /**
     * Opens the CarAndVehical screen: the intent is built on host.getContext() and started through
     * host.getActivity().
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host.getContext(), CarAndVehical.class);
        host.getActivity().startActivity(intent);
    }
}
