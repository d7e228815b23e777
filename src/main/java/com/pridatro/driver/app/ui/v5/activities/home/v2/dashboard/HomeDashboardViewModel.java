/*
 * Prepares the text and visibility values that the home dashboard layout binds to. onViewBound
 * runs first: it loads the localized strings and reads the taxi name and id from the arguments.
 * onResume then subscribes to four streams: header status text, the driver online flag, and two
 * ratings for that taxi id. Each emitted value is copied into its observable field, and onPause
 * cancels the combined subscription. The status text stream is cached on the shared
 * HomeRepository, so later resumes reuse it instead of building it again.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2.dashboard;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.util.Log;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.screen.v2.ScreenFragment;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeRepository;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeRepository$4;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent;
import com.pridatro.driver.internal.service.data.PerformanceRatingSharedPrefs;
import com.pridatro.driver.utils.rx.operators.Loggable;

import java.util.Locale;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.internal.operators.OperatorReplay;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent$TaxiType;

public class HomeDashboardViewModel extends LifecycleInterractor {

    private final HomeRepository repository;
    private final PerformanceRatingSharedPrefs prefs;

    /**
     * taxi type name
     */
    public final RxObservableString taxiName;
    /**
     * header text of home dashboard
     */
    public final RxObservableString headerText;
    /**
     * acceptance rating text
     */
    public final RxObservableString acceptanceRatingText;
    /**
     * cancellation rating text
     */
    public final RxObservableString cancellationRatingText;
    /**
     * status visibility
     */
    public final RxObservableBoolean statusVisible;
    /**
     * text that notifies if rating not found
     */
    @VisibleForTesting
    String notFoundText;
    @VisibleForTesting
    String cancellationRatingFormat;
    @VisibleForTesting
    int taxiType;
    @Nullable
    @VisibleForTesting
    Subscription subscription;

    public HomeDashboardViewModel(ScreenFragment fragment, HomeRepository repository, PerformanceRatingSharedPrefs prefs) {
        super(fragment);
        this.repository = repository;
        this.prefs = prefs;
        taxiName = new RxObservableString();
        acceptanceRatingText = new RxObservableString();
        headerText = new RxObservableString();
        cancellationRatingText = new RxObservableString();
        statusVisible = new RxObservableBoolean();
    }

    @Override
    public final void onViewBound(@NonNull View view, @Nullable Bundle arguments, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        // The two strings and the taxi id are all used by onResume, so this must run before the
        // first resume or the rating mappers format with null strings.
        Context context = view.getContext();
        notFoundText = context.getString(R.string.driver_acceptance_rating_not_found);
        cancellationRatingFormat = context.getString(R.string.driver_acceptance_cancellation_rating);
        if (arguments != null) {
            RetrieveTaxiTypeEvent$TaxiType taxiType = arguments.getParcelable("HomeProfileAssignmentFragment.TaxiType");
            if (taxiType != null) {
                taxiName.set(taxiType.getTaxiTypeName());
                this.taxiType = taxiType.getTaxiTypeId();
            }
        }
    }

    @Override
    public final void onResume() {
        HomeRepository repository = this.repository;
        // the status text stream is built once and replayed from the repository
        if (repository.statusText == null) {
            // replay with a buffer of 1 hands the last status text to each new subscriber.
            // refCount keeps the rating source connected only while at least one subscriber
            // exists, and distinctUntilChanged drops repeated texts.
            repository.statusText = OperatorReplay.create(repository.mainPrefs.getRating().flatMapResult().map(new HomeRepository$4(repository)).distinctUntilChanged(), 1).refCount();
        }
        Observable<String> statusTextObservable = repository.statusText.doOnNext(headerText);
        Observable<Boolean> driverOnlineObservable = this.repository.getDriverOnline().doOnNext(statusVisible);

        Observable<String> acceptanceRatingObservable = prefs.getAverageRating(taxiType).flatMapResult().map(new Func1<Float, String>() {
            @Override
            public String call(Float aFloat) {
                // -1 marks a missing rating and shows notFoundText. Any other value is treated as
                // a fraction and scaled to a percent, so 0.85 reaches the format string as 85.0.
                // Locale.US makes number formatting independent of the device locale.
                return aFloat == -1 ? notFoundText : String.format(Locale.US, cancellationRatingFormat, (aFloat * 100));
            }
        }).doOnNext(acceptanceRatingText);

        Observable<String> cancellationRatingObservable = prefs.getCustomerRating(taxiType).flatMapResult().map(new Func1<Float, String>() {
            @Override
            public String call(Float aFloat) {
                return aFloat == -1 ? notFoundText : String.format(Locale.US, cancellationRatingFormat, (aFloat * 100));
            }
        }).doOnNext(cancellationRatingText);

        // Merging lets one subscription own all four streams, so a single unsubscribe stops them.
        // An error in any one of them ends the merged stream for the others too.
        subscription = Observable.merge(statusTextObservable, driverOnlineObservable, acceptanceRatingObservable, cancellationRatingObservable)
                .lift(new Loggable(Log.DEBUG)).subscribe();
    }

    @Override
    public final void onPause() {
        // Pairs with onResume so no stream keeps writing to the fields while paused; the next
        // resume builds a fresh subscription.
        RxUtils.unsubscribeAll(subscription);
    }
}
