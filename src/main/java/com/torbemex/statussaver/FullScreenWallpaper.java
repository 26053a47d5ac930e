package com.torbemex.statussaver;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

/**
 * Shows one photo full screen from the "largeUrl" extra and can queue the "originalUrl" extra for
 * download.
 */
public class FullScreenWallpaper extends AppCompatActivity {

    public String originalUrl = "";

    public ImageView imageView;

    /**
     * Queues originalUrl with the system DownloadManager, as FullScreenVideo does. A public void
     * method taking a View is the form a layout onClick attribute needs.
     */
    public void DownloadWallpaperEvent(View v) {
        DownloadManager downloadmanager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(originalUrl));

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        downloadmanager.enqueue(request);

        Toast.makeText(FullScreenWallpaper.this, "Downloading...", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_wallpaper);

        Intent intent = getIntent();
        originalUrl = intent.getStringExtra("originalUrl");

        imageView = findViewById(R.id.wallpaper);
        Glide.with(this).load(intent.getStringExtra("largeUrl")).into(imageView);
    }
}
