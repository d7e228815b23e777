/*
 * Fills four observable strings for the redemption layout. Three come from MainSharedPrefs streams
 * merged into one subscription, and the fourth is today's date from CalendarUtils. The
 * subscription starts in onViewBound and is cancelled in onDestroy, so the strings follow the
 * preference streams while the screen is alive.
 */
package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.redeem;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.utils.ImageDownloader;
import com.pridatro.driver.utils.rx.operators.Loggable;

import java.text.SimpleDateFormat;
import java.util.Locale;

import rx.Observable;
import rx.Subscription;

public class BenefitRedeemViewModel extends LifecycleInterractor {

    public final RxObservableString nameText, amountText, statusText, dateText;
    public final ScreenActivity activity;
    public final VibrateUtils vibrateUtils;
    private final CalendarUtils calendarUtils;
    public final ImageDownloader imageDownloader;
    private final MainSharedPrefs prefs;
    Subscription subscription;

    public BenefitRedeemViewModel(@NonNull ScreenActivity activity, @NonNull VibrateUtils vibrateUtils,
                                  @NonNull CalendarUtils calendarUtils, @NonNull ImageDownloader imageDownloader,
                                  @NonNull MainSharedPrefs prefs) {
        super(activity);
        this.activity = activity;
        this.vibrateUtils = vibrateUtils;
        this.calendarUtils = calendarUtils;
        this.imageDownloader = imageDownloader;
        this.prefs = prefs;
        this.nameText = new RxObservableString();
        this.amountText = new RxObservableString();
        this.statusText = new RxObservableString();
        this.dateText = new RxObservableString();
    }

    @Override
    public final void onViewBound(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding dataBinding) {
        super.onViewBound(view, extras, savedInstanceState, dataBinding);

        // merge keeps all three preference streams in one subscription, and each doOnNext writes
        // every emitted value into its string. The referral code gets a bullet separator in front,
        // so "X1" becomes " • X1".
        subscription = Observable.merge(
                prefs.getWood().doOnNext(nameText),
                prefs.getReferralCode().map(text -> " \u2022 " + text).doOnNext(amountText),
                prefs.getRegoNumber().doOnNext(statusText)

        ).lift(new Loggable())
                .subscribe();

        // Set once at bind time and never refreshed. The format is a two-digit day, the full month
        // name and a four-digit year, in the device's default locale.
        dateText.set(new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(calendarUtils.newCalendar().getTime()));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the merged preference streams from writing into the strings after the screen is
        // destroyed.
        RxUtils.unsubscribeAll(subscription);
    }
}
