/*
 * Application object that publishes itself through a static instance, holds the back listener
 * MainActivity reads and writes, and builds an intent for DownloadManager in onCreate.
 */
package com.torbemex.statussaver;

import android.app.Application;
import android.content.Intent;

import com.torbemex.statussaver.download_feature.DownloadManager;

public class VDApp extends Application {
    public Intent downloadIntent;
    public MainActivity.BackListener mBackListener;
    public static VDApp instance;

    public Intent getDownloadIntent() {
        return downloadIntent;
    }

    public void setBackListener(MainActivity.BackListener listener) {
        mBackListener = listener;
    }

    public MainActivity.BackListener getBackListener() {
        return mBackListener;
    }

    @Override public void onCreate() {
        super.onCreate();
        // instance stays null until this line runs, so any code reading VDApp.instance earlier
        // gets null.
        instance = this;

        downloadIntent = new Intent(this.getApplicationContext(), DownloadManager.class);
    }
}
