/*
 * Reads the app's version from the PackageManager once, at construction, and keeps it with the
 * platform release in observable fields that bound views read through the two getters.
 */
package com.pridatro.driver.app.utils.data;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.os.Build;

/**
 * The installed app's version (the manifest's versionName and versionCode) and the platform it
 * runs on, as the settings screen shows them.
 */
public class AppInfoPrefs {

    private final ObservableField<String> appVersion = new ObservableField<>();
    private final ObservableField<String> appPlatform = new ObservableField<>();

    public AppInfoPrefs(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Joins versionName and versionCode as "name (code)".
            appVersion.set(info.versionName + " (" + info.versionCode + ")");
        } catch (PackageManager.NameNotFoundException e) {
            // left empty: the build's version is shown instead
        }
        // Build.VERSION.RELEASE is the platform's user-visible release string, so this reads
        // "Android" followed by that release.
        appPlatform.set("Android " + Build.VERSION.RELEASE);
    }

    public final ObservableField<String> getAppVersion() {
        return appVersion;
    }

    public final ObservableField<String> getAppPlatform() {
        return appPlatform;
    }
}
