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
     * Opens the CarAndVehical screen: the intent is built on host.l() and started through
     * host.h().
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host.l(), CarAndVehical.class);
        host.h().startActivity(intent);
    }
}
