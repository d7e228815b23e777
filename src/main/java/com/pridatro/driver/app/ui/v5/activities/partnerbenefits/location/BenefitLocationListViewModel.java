/*
 * Builds the rows for the location list from the intent extras. It reads the visited text and the
 * bookmark list, then sorts the locations by their distance from the current position. Each
 * location is wrapped in an EligibleLocationItemWrapper, and the result is pushed through the
 * adapter. Sorting and wrapping run on the io scheduler, and the subscription is kept so onDestroy
 * can cancel it. Missing extras or an empty list close the activity instead of showing an empty
 * list.
 */
package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;

import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.message.rest.benefits.BrandLocation;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscription;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class BenefitLocationListViewModel extends LifecycleInterractor {

    public final ScreenActivity activity;
    public final EligibleLocationAdapter adapter;
    public final RxObservableString visitedText;
    public final VibrateUtils vibrateUtils;
    final SettingsSharedPrefs settingsPrefs;
    final CalendarUtils calendarUtils;
    final ResourcesProvider resourcesProvider;
    final PositionManager positionManager;


    /**
     * Kept so onDestroy can cancel a sort that is still running. It is visible to tests so they
     * can inspect it.
     */
    @VisibleForTesting
    Subscription locationSubscription;

    public BenefitLocationListViewModel(@NonNull ScreenActivity activity, @NonNull EligibleLocationAdapter adapter,
                                        @NonNull SettingsSharedPrefs settingsPrefs, @NonNull CalendarUtils calendarUtils,
                                        @NonNull PositionManager positionManager, @NonNull VibrateUtils vibrateUtils,
                                        @NonNull ResourcesProvider resourcesProvider) {
        super(activity);
        this.activity = activity;
        this.adapter = adapter;
        this.settingsPrefs = settingsPrefs;
        this.calendarUtils = calendarUtils;
        this.positionManager = positionManager;
        this.vibrateUtils = vibrateUtils;
        this.resourcesProvider = resourcesProvider;
        visitedText = new RxObservableString();
    }

    @Override
    public final void onViewBound(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding dataBinding) {
        super.onViewBound(view, extras, savedInstanceState, dataBinding);
        // With no extras there is nothing to show, so the screen closes. The return stops the rest
        // of the method from running on a finishing activity.
        if (extras == null) {
            activity.finish();
            return;
        }
        // Falls back to an empty string when the key is absent.
        visitedText.set(extras.getString("visited", ""));
        ArrayList<BrandLocation> benefitLocation = extras.getParcelableArrayList("bookmark");
        if (benefitLocation == null || benefitLocation.isEmpty()) {
            activity.finish();
            return;
        }


        // The comparator calls measureDistance for both locations of every compared pair, so a
        // location can be measured several times. For example, distances 450 and 120 make
        // Float.compare return a positive value, which puts the 120 location first. Both subscribe
        // callbacks are no-ops, so the work that shows on screen happens inside
        // adapter.itemsUpdater().
        locationSubscription = Observable.from(benefitLocation)
                // nearest locations first
                .sorted((first, second) -> Float.compare(
                        positionManager.measureDistance(first.getLatitude(), first.getLongitude()),
                        positionManager.measureDistance(second.getLatitude(), second.getLongitude())))
                .collect(ArrayList<EligibleLocationItemWrapper>::new, (items, bookmark) -> {
                    // Each wrapper gets the same helpers this view model holds, so a row can use
                    // them after it is bound.
                    items.add(new EligibleLocationItemWrapper(activity, bookmark, calendarUtils, settingsPrefs, positionManager, vibrateUtils, resourcesProvider));
                })
                .subscribeOn(Schedulers.io())
                .compose(adapter.itemsUpdater())
                .subscribe(Actions.empty(), Actions.empty());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels the location pipeline so that sorting and adapter updates stop once the screen
        // is destroyed.
        RxUtils.unsubscribeAll(locationSubscription);
    }
}
