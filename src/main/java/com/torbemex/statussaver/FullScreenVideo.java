/*
 * Plays one video full screen from the URL passed in the originalUrl extra, and can send that same
 * URL to the system download manager. onCreate stores the URL in videoUrl, shows a buffering
 * dialog, attaches playback controls and starts the VideoView. The prepared callback is left to a
 * listener that receives this activity.
 */
package com.torbemex.statussaver;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.pexels.FullScreenPreparedListener;

public class FullScreenVideo extends AppCompatActivity {

    public String videoUrl = "";

    public VideoView videoView;
    public ProgressDialog bufferingDialog;

    /**
     * Takes a View so it can serve as a layout click handler; it enqueues videoUrl with a
     * notification that stays visible after completion, then shows the toast at once, before the
     * download has finished.
     */
    public void DownloadWallpaperEvent(View v) {
        DownloadManager downloadmanager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        Uri uri = Uri.parse(videoUrl);

        DownloadManager.Request request = new DownloadManager.Request(uri);

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        downloadmanager.enqueue(request);

        Toast.makeText(FullScreenVideo.this,"Downloading..." ,Toast.LENGTH_SHORT ).show();



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_video);


        Intent intent = getIntent();

        videoUrl = intent.getStringExtra("originalUrl");



        videoView = findViewById(R.id.video);
        // Create the playback controls
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);

        // Public, so the prepared listener, which receives this activity, can reach the dialog
        // shown here.
        bufferingDialog = new ProgressDialog(this);
        bufferingDialog.setMessage("Buffering Video Please wait");

        bufferingDialog.show();

        Uri video = Uri.parse(videoUrl);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(video);

        videoView.requestFocus();
        videoView.start();

        //Set a listener to notify when the video is prepared

        videoView.setOnPreparedListener(new FullScreenPreparedListener(this));




    }
}
