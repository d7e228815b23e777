/*
 * Finishes the in-app upgrade flow. When a download-complete broadcast arrives, the receiver
 * injects itself, compares the download id with the one stored in the settings and, on a match,
 * opens the installer on the downloaded file.
 */
package com.pridatro.driver.app.receivers;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pridatro.driver.app.utils.DownloadUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * Receives the download manager's "download complete". When the finished download is the app
 * upgrade that DownloadUtils started, it opens the package installer on it.
 */
public class DownloadManagerReceiver extends BroadcastReceiver {

    @Inject SettingsSharedPrefs settingsSharedPrefs;
    @Inject DownloadUtils downloadUtils;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection has to come first, because both fields are null until it runs.
        AndroidInjection.inject(this, context);
        // A broadcast with no id extra reads as -1.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        // Downloads other than the stored upgrade are ignored.
        if (id != settingsSharedPrefs.getDownloaderId().getValue()) {
            return;
        }
        // The uri is null when the download failed or its file is gone, and then nothing is
        // opened.
        Uri apk = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).getUriForDownloadedFile(id);
        if (apk != null) {
            // A receiver context is not an Activity, so NEW_TASK is required, and the read grant
            // lets the installer open the content uri.
            context.startActivity(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(apk, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
        }
    }
}
