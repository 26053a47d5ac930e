package app.pexels;

import android.content.Intent;
import android.view.View;

import com.torbemex.statussaver.Spiritual;

public class SpiritualClickListener2 implements View.OnClickListener {

    public final CategoryFragment host;

    public SpiritualClickListener2(CategoryFragment host) {
        this.host = host;
    }

    /**
     * Opens the Spiritual screen: the intent is built on host.l() and started through host.h().
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host.l(), Spiritual.class);
        host.h().startActivity(intent);
    }
}
