/*
 * Builds the status list from the files in the WhatsApp statuses folder. Each image gets an
 * ImageView filled by Glide, and each .mp4 gets a TextView with its name. A counter of added views
 * decides whether the noStatuses placeholder is shown. The fragment also registers itself as the
 * activity's back listener, so back presses reach onBackAction while it is shown.
 */
package app.pexels.whatsapp;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pexels.BaseFragment;

import com.bumptech.glide.Glide;
import com.torbemex.statussaver.MainActivity;
import com.torbemex.statussaver.R;

import java.io.File;

/**
 * Lists the WhatsApp statuses in WhatsApp/Media/.Statuses on external storage: images as
 * pictures, videos by their file name.
 */
public class WhatsappFragment extends BaseFragment implements MainActivity.BackListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.whatsapp, container, false);
        getMainActivity().setBackListener(this);

        LinearLayout list = view.findViewById(R.id.statusList);
        File folder = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        // listFiles gives null when the folder is missing or can't be read.
        File[] files = folder.listFiles();
        int shown = 0;
        if (files != null) {
            for (File file : files) {
                // Lower-cased so that PHOTO.JPG and clip.MP4 pass the same suffix checks.
                String name = file.getName().toLowerCase();
                if (name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".webp")) {
                    ImageView image = new ImageView(getContext());
                    // Adjusting bounds with a wrap-content height lets each picture keep its
                    // aspect ratio at full width.
                    image.setAdjustViewBounds(true);
                    list.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    Glide.with(this).load(file).into(image);
                    shown++;
                } else if (name.endsWith(".mp4")) {
                    TextView text = new TextView(getContext());
                    text.setText(file.getName());
                    list.addView(text);
                    shown++;
                }
            }
        }
        if (shown == 0) {
            view.findViewById(R.id.noStatuses).setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onBackAction() {
        closeOverHome();
    }
}
