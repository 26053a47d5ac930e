package app.pexels;

import android.content.Intent;
import android.view.View;

import com.torbemex.statussaver.Horror;

public class HorrorButtonListener implements View.OnClickListener {
    public final CategoryFragment context;

    public HorrorButtonListener(CategoryFragment fragment) {
        this.context = fragment;
    }

    @Override
    public void onClick(View view) {
        // Opens the Horror activity; the intent targets l() and is started through h().
        Intent intent = new Intent(this.context.l(), Horror.class);
        this.context.h().startActivity(intent);
    }
}
