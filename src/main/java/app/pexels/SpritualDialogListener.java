package app.pexels;

import android.content.DialogInterface;

import com.torbemex.statussaver.VideoSpritual;

public class SpritualDialogListener implements DialogInterface.OnClickListener {
    public SpritualDialogListener(final VideoSpritual searchActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
