/*
 * Backs the quota screen. When the view is created, it subscribes to a stored count, formats it
 * through $1 and pushes the text into quotaText for the layout. While the screen is resumed, the
 * analytics state is marked as quota completed. The state is cleared on pause, and the
 * subscription is released on destroy.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.rx.operators.Loggable;

import rx.Subscription;

public class FavQuotaViewModel extends LifecycleInterractor {
    public final FavQuotaScreen screen;
    /**
     * Observable string the layout reads; doOnNext writes each formatted quota message into it.
     */
    public final RxObservableString quotaText;
    public final VibrateUtils vibrator;
    public final AnalyticsManager analytics;
    @Nullable
    private Subscription subscription;

    private final FavLocSharedPrefs favLocPrefs;


    public FavQuotaViewModel(FavQuotaScreen screen,
                             FavLocSharedPrefs favLocPrefs,
                             AnalyticsManager analytics,
                             VibrateUtils vibrator) {
        super(screen);
        this.screen = screen;
        this.favLocPrefs = favLocPrefs;
        this.analytics = analytics;
        this.vibrator = vibrator;
        quotaText = new RxObservableString();
    }


    @Override
    public final void onViewCreated(@NonNull View root, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        // The subscription is kept only so onDestroy can release it. Loggable sits after the text
        // update, so it sees the formatted strings.
        subscription = favLocPrefs.getFavLocIndexTwo()
                .map(new FavQuotaViewModel$1(this))
                .doOnNext(quotaText)
                .lift(new Loggable())
                .subscribe();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Paired with clearState in onPause, so the state covers only the time the screen is in
        // the foreground.
        analytics.setState("FL_QUOTA_COMPLETED");
    }

    @Override
    public final void onPause() {
        super.onPause();
        analytics.clearState();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // May be null if the view was never created, which is why the field is @Nullable.
        RxUtils.unsubscribeAll(subscription);
    }
}
