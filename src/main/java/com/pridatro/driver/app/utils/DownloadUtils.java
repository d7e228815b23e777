/*
 * Enqueues an upgrade package with the system DownloadManager and hands the id the manager returns
 * to SettingsSharedPrefs, which is how the finished download is told apart from others.
 */
package com.pridatro.driver.app.utils;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;

/**
 * Downloads an app upgrade through the system download manager and keeps the download's id, so
 * the receiver of the finished download knows it is the upgrade.
 */
public class DownloadUtils {

    public void startUpgradeDownload(Application application, SettingsSharedPrefs settingsSharedPrefs,
                                     String url, String version) {
        // The request carries the app name plus version as title and the package MIME type, and
        // shows a notification while running and after completion. It targets
        // upgrade-<version>.apk in the app's own external Downloads folder.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(application.getString(R.string.app_name) + " " + version)
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(application, Environment.DIRECTORY_DOWNLOADS,
                        "upgrade-" + version + ".apk");
        DownloadManager manager = (DownloadManager) application.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns the id the download manager assigns; it is stored at once, before the
        // download finishes, and subscribe() is called with no handlers.
        settingsSharedPrefs.setDownloaderId(manager.enqueue(request)).subscribe();
    }
}
