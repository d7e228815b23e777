/*
 * Clears the stored upgrade-download id whenever this receiver fires, so a later download
 * broadcast no longer matches it.
 */
package com.pridatro.driver.app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * Receives the app's own package replacement: the upgrade is installed, so the stored id of its
 * download goes back to the unset value (-1010, as SettingsSharedPrefs reads it).
 */
public class InstallationReceiver extends BroadcastReceiver {

    @Inject SettingsSharedPrefs settingsSharedPrefs;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);
        // The setter is lazy, so subscribe() is what triggers the write, and the receiver does not
        // wait for it to finish.
        settingsSharedPrefs.setDownloaderId(-1010L).subscribe();
    }
}
