/*
 * Backs the navigation settings screen with bindable flags about map apps and the given
 * coordinate. onViewBound copies the coordinate array and nested Intent from the extras and sets
 * isCoordinateMissing. onStart subscribes to the stored navigation app and pushes each distinct
 * value into pendingCount, and onStop releases that subscription. onResume checks four map
 * packages and derives the two summary flags; because it reads isCoordinateMissing, it depends on
 * onViewBound having run before it.
 */
package com.pridatro.driver.app.ui.v5.activities.setting;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.utils.rx.operators.Loggable;

import rx.Subscription;

public class NavigationSettingsViewModel extends LifecycleInterractor {
    @Nullable
    public double[] coordinates;
    @Nullable
    public Intent intent;
    public final RxObservableBoolean isCoordinateMissing;
    public final RxObservableBoolean isGoogleMapsInstalled;
    public final RxObservableBoolean isHereMapsInstalled;
    @Nullable
    Subscription subscription;
    /**
     * Source of the PackageManager used for the installation checks on each resume.
     */
    public final NavigationSettingsScreen screen;
    public final SettingsSharedPrefs sharedPrefs;
    public final RxObservableBoolean isSygicInstalled;
    public final RxObservableBoolean isWazeInstalled;
    public final RxObservableBoolean showNoMapsWarning;
    public final RxObservableBoolean hasAnyMapApp;
    public final VibrateUtils vibrateUtils;

    // A package counts as installed when its info can be looked up
    @VisibleForTesting
    private static boolean isPackageInstalled(@NonNull String packageName, @NonNull PackageManager packageManager) {
        boolean installed = true;
        try {
            packageManager.getPackageInfo(packageName, 1);
        } catch (Exception ignored) {
            // Any exception from the lookup, not only a missing package, makes the package count
            // as not installed.
            installed = false;
        }
        return installed;
    }

    public NavigationSettingsViewModel(NavigationSettingsScreen navigationSettingsScreen, SettingsSharedPrefs settingsSharedPrefs,
            VibrateUtils vibrateUtils) {
        super(navigationSettingsScreen);
        this.screen = navigationSettingsScreen;
        this.sharedPrefs = settingsSharedPrefs;
        this.vibrateUtils = vibrateUtils;
        this.isGoogleMapsInstalled = new RxObservableBoolean();
        this.isWazeInstalled = new RxObservableBoolean();
        this.isSygicInstalled = new RxObservableBoolean();
        this.isHereMapsInstalled = new RxObservableBoolean();
        this.isCoordinateMissing = new RxObservableBoolean();
        this.pendingCount = new RxObservableInt();
        this.showNoMapsWarning = new RxObservableBoolean();
        this.hasAnyMapApp = new RxObservableBoolean();
    }

    @Override
    public final void onViewBound(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding viewDataBinding) {
        // Coordinates and intent are read from the extras that createIntent puts them in. When
        // they are null, the fields keep whatever values they hold.
        if (extras != null) {
            this.coordinates = extras.getDoubleArray("coordinate");
            this.intent = (Intent) extras.get("android.intent.extra.INTENT");
        }
        // Set on every bind, even when there are no extras, from whatever coordinates holds at
        // that point.
        this.isCoordinateMissing.set(this.coordinates == null);
    }

    @Override
    public final void onStart() {
        // The subscription is kept so onStop can end it, and distinctUntilChanged keeps a rewrite
        // of the same navigation app value from reaching pendingCount again.
        this.subscription = this.sharedPrefs.getNavigationApp()
                .flatMapResult()
                .distinctUntilChanged()
                .doOnNext(this.pendingCount)
                .lift(new Loggable()).subscribe();
    }

    @Override
    public final void onStop() {
        // Ends the stream started in onStart so pendingCount receives no values while the screen
        // is stopped.
        RxUtils.unsubscribeAll(this.subscription);
    }

    @Override
    public final void onResume() {
        // The checks run on every resume, so an app installed or removed while the screen was in
        // the background is picked up on return.
        PackageManager packageManager = this.screen.getPackageManager();
        this.isGoogleMapsInstalled.set(isPackageInstalled("com.google.android.apps.maps", packageManager));
        this.isWazeInstalled.set(isPackageInstalled("com.waze", packageManager));
        this.isSygicInstalled.set(isPackageInstalled("com.sygic.aura", packageManager));
        this.isHereMapsInstalled.set(isPackageInstalled("com.here.app.maps", packageManager));
        // Shown when none of the four map apps is installed and no coordinate was given
        this.showNoMapsWarning.set((!isGoogleMapsInstalled.get() && !isWazeInstalled.get() && !isSygicInstalled.get() && !isHereMapsInstalled.get()) && isCoordinateMissing.get());
        // Unlike showNoMapsWarning, this ignores coordinates, so the two are not simple opposites:
        // with no map app installed and a coordinate given, both are false.
        this.hasAnyMapApp.set(isGoogleMapsInstalled.get() || isWazeInstalled.get() || isSygicInstalled.get() || isHereMapsInstalled.get());
    }

    /**
     * Receives each distinct stored navigation app value from the onStart stream.
     */
    public final RxObservableInt pendingCount;
}
