/*
 * A started service that hands the intent's data address to the system download service and then
 * stops. Binding returns null. The class shares its simple name with android.app.DownloadManager,
 * so that class is written out in full here.
 */
package com.torbemex.statussaver.download_feature;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;

/**
 * Queues the address it is started with (the intent's data) with the system DownloadManager,
 * as FullScreenVideo's download button does, then stops.
 */
public class DownloadManager extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        android.app.DownloadManager downloadmanager = (android.app.DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        Uri uri = intent.getData();

        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(uri);

        request.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());

        downloadmanager.enqueue(request);

        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
