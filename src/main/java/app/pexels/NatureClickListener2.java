package app.pexels;

import android.content.Intent;
import android.view.View;

import com.torbemex.statussaver.Nature;

public class NatureClickListener2 implements View.OnClickListener {

    public final CategoryFragment host;

    public NatureClickListener2(CategoryFragment host) {
        this.host = host;
    }

    /**
     * Opens the Nature screen: the intent is built on host.l() and started through host.h().
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host.l(), Nature.class);
        host.h().startActivity(intent);
    }
}
