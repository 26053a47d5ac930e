package app.pexels;

import android.content.Intent;
import android.view.View;

import com.torbemex.statussaver.Animals;

public class AnimalsClickListener implements View.OnClickListener {

    public final CategoryFragment host;

    public AnimalsClickListener(CategoryFragment host) {
        this.host = host;
    }

    /**
     * Opens the Animals screen: the intent is built on host.l() and started through host.h().
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host.l(), Animals.class);
        host.h().startActivity(intent);
    }
}
