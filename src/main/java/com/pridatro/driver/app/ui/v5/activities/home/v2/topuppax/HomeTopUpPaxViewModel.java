/*
 * Drives the home-screen top-up indicator from connection status, a feature flag and stored top-up
 * state, exposing observable fields that views bind to. subscribe() builds one reactive chain:
 * connection and flag gate everything, then the active and pending flags reduce through
 * resolveState to a state of 0, 1 or 2, and state 2 may also schedule a tooltip. The chain's
 * subscriber picks the icon and, for state 2, highlights, sets the scale animation and starts a
 * repeating timer, while other states call reset(). unsubscribe() stops only the state chain;
 * release() stops the timer and clears the animation and tooltip fields.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2.topuppax;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableField;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.TopUpPaxSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.schedulers.Schedulers;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2$AlignMode;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2$Builder;

public class HomeTopUpPaxViewModel extends LifecycleInterractor {

    private final GrabServiceManager serviceManager;
    private final ConfigSharedPreferences configPrefs;
    @VisibleForTesting
    @Nullable
    Subscription stateSubscription;
    @VisibleForTesting
    @Nullable
    Subscription timerSubscription;

    public final ScreenActivity activity;
    public final TopUpPaxSharedPrefs topUpPaxPrefs;
    public final VibrateUtils vibrateUtils;
    public final AnalyticsManager analyticsManager;

    /**
     * True only while the service is connected and the feature flag is on; the state chain pushes
     * each distinct value here.
     */
    public final RxObservableBoolean isEnabled;

    public final RxObservableInt iconResId;

    public final RxObservableBoolean isTooltipShowing;
    /**
     * Tooltip popup built for state 2; null means none is held, which lets the next delayed
     * emission build one.
     */
    public final RxObservableField<ToolTipPopupWindowV2> tooltip;

    public final RxObservableBoolean isHighlighted;
    public final RxObservableBoolean isAnimating;
    public final RxObservableField<Animation> animation;

    @Nullable
    @VisibleForTesting
    WeakReference<Animation> animationRef;

    public HomeTopUpPaxViewModel(@NonNull ScreenActivity activity, @NonNull GrabServiceManager serviceManager, @NonNull ConfigSharedPreferences configPrefs, @NonNull TopUpPaxSharedPrefs topUpPaxPrefs, @NonNull VibrateUtils vibrateUtils, @NonNull AnalyticsManager analyticsManager) {
        super(activity);
        this.activity = activity;
        this.serviceManager = serviceManager;
        this.configPrefs = configPrefs;
        this.topUpPaxPrefs = topUpPaxPrefs;
        this.vibrateUtils = vibrateUtils;
        this.analyticsManager = analyticsManager;

        isEnabled = new RxObservableBoolean();

        iconResId = new RxObservableInt();

        isTooltipShowing = new RxObservableBoolean();
        tooltip = new RxObservableField<>();

        isHighlighted = new RxObservableBoolean();
        isAnimating = new RxObservableBoolean();
        animation = new RxObservableField<>();
    }

    @VisibleForTesting
    final void reset() {
        RxUtils.unsubscribeAll(timerSubscription);
        isAnimating.set(false);
        animation.set(null);
        isHighlighted.set(false);
    }

    @Override
    public final void subscribe() {
        // The outer gate emits true only when connected and the flag is on; distinctUntilChanged
        // keeps repeated equal values from restarting the inner chain, and switchMap drops the old
        // inner chain whenever the gate flips.
        stateSubscription = Observable.combineLatest(
                serviceManager.observeConnected(),
                configPrefs.observeFeature(32768).flatMapResult(),
                (isOnline, enabled) -> isOnline && enabled
        )
                .onBackpressureLatest()
                .distinctUntilChanged()
                .doOnNext(isEnabled)
                .switchMap(it -> {
                    // Offline or feature off: the stored flags are ignored and the state is 0, the
                    // not-pending icon.
                    if (!it) {
                        return Observable.just(Integer.valueOf(resolveState(false, false)));
                    }

                    // Recomputes the state whenever either stored flag changes, e.g. active=true,
                    // pending=false gives 2.
                    return Observable.combineLatest(
                            topUpPaxPrefs.observeActive().flatMapResult(),
                            topUpPaxPrefs.observePending().flatMapResult(),
                            (isActive, isPending) -> resolveState(isActive, isPending)
                    )
                        .switchMap(integer -> {
                            // Only state 2 can show the tooltip; any other state marks it as not
                            // showing and passes through.
                            if (integer != 2) {
                                isTooltipShowing.set(false);
                                return Observable.just(integer);
                            } else {
                                return topUpPaxPrefs.observeCounter()
                                        .switchMap(counter -> {
                                            // Once the tooltip has been dismissed 50 or more
                                            // times, state 2 passes through with no tooltip.
                                            if (counter >= 50) {
                                                return Observable.just(integer);
                                            } else {
                                                // The tooltip is wanted only while the stored token
                                                // differs from the stored referral code; dismissing
                                                // copies the token into the referral code, so the
                                                // same token shows it only once.
                                                return Observable.combineLatest(
                                                        topUpPaxPrefs.observeToken(),
                                                        topUpPaxPrefs.observeReferralCode(),
                                                        (token, referralCode) -> !token.equals(referralCode)
                                                )
                                                        .switchMap(accept -> {
                                                            if (accept) {
                                                                // The state is emitted one second late, and the
                                                                // tooltip is built in that same step, so the icon
                                                                // waits for the delay too.
                                                                return Observable.just(integer).delay(1000L, TimeUnit.MILLISECONDS, computationScheduler())
                                                                        .doOnNext(state -> {
                                                                            // Guards against building a second popup while one
                                                                            // is still held.
                                                                            if (tooltip.get() == null) {
                                                                                final int horizontalOffset = activity.getResources()
                                                                                        .getDimensionPixelOffset(R.dimen.padding_default);

                                                                                final ToolTipPopupWindowV2 toolTip = new ToolTipPopupWindowV2$Builder(activity)
                                                                                        .setMessageRes(R.string.top_up_pax_first_few_times_tool_tip_message)
                                                                                        .setAlignMode(ToolTipPopupWindowV2$AlignMode.AUTO_OFFSET)
                                                                                        .setTitle(null)
                                                                                        .setPadding(horizontalOffset)
                                                                                        .build();

                                                                                toolTip.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                                                                    @Override
                                                                                    public void onDismiss() {
                                                                                        // Dismissing clears both tooltip fields, counts one
                                                                                        // more showing and records the current token, so the
                                                                                        // counter re-emission now sees token equal to code
                                                                                        // and yields a plain 2, which the inner
                                                                                        // distinctUntilChanged drops.
                                                                                        isTooltipShowing.set(false);
                                                                                        tooltip.set(null);

                                                                                        //increase counter and save the referral code to sharepref
                                                                                        topUpPaxPrefs.setCounter(topUpPaxPrefs.observeCounter().getValue() + 1).getValue();
                                                                                        topUpPaxPrefs.setReferralCode(topUpPaxPrefs.observeToken().getValue()).getValue();
                                                                                    }
                                                                                });
                                                                                tooltip.set(toolTip);
                                                                                isTooltipShowing.set(true);
                                                                            }
                                                                        });
                                                            } else {
                                                                return Observable.just(integer);
                                                            }
                                                        });
                                            }
                                        });
                            }
                        })
                            .onBackpressureLatest()
                            .distinctUntilChanged();
                })
                .lift(new Loggable())
                .subscribe(new LazySafeAction1<Integer>() {
                    @Override
                    public void safeCall(Integer integer) throws Exception {
                        // Maps the state to its icon; states 0 and 1 call reset() so a prior
                        // highlight, animation or timer from state 2 does not linger.
                        switch (integer) {
                            case 0:
                                iconResId.set(R.drawable.ic_topuppax_not_pending);
                                reset();
                                break;

                            case 1:

                                iconResId.set(R.drawable.ic_topuppax_reported);
                                reset();
                                break;

                            case 2:
                                iconResId.set(R.drawable.ic_topuppax_pending);

                                isHighlighted.set(true);
                                RxObservableField<Animation> animationObservable = HomeTopUpPaxViewModel.this.animation;
                                // Reloads the animation when nothing is cached or the weak
                                // reference has been cleared.
                                if (animationRef == null || animationRef.get() == null) {
                                    animationRef = new WeakReference<>(AnimationUtils.loadAnimation(activity, R.anim.new_topup_notification_scale));

                                }

                                animationObservable.set(animationRef.get());
                                isAnimating.set(true);

                                // Cancels any earlier timer so repeated state-2 emissions never
                                // stack timers.
                                RxUtils.unsubscribeAll(timerSubscription);

                                // First tick comes after seven seconds and then every seven; each
                                // tick re-notifies observers of isAnimating without changing its
                                // value.
                                timerSubscription = Observable.interval(7L, 7L, TimeUnit.SECONDS, computationScheduler())
                                        .lift(new Loggable())
                                        .subscribe(new LazySafeAction1<Long>() {
                                            @Override
                                            public void safeCall(Long aLong) throws Exception {
                                                isAnimating.notifyChange();
                                            }
                                        });
                                break;
                        }
                    }
                });
    }

    @VisibleForTesting
    static int resolveState(Boolean isActive, Boolean isPending) {
        // Inactive always gives 0 whatever pending is; active gives 1 when pending and 2
        // otherwise, e.g. (true, false) gives 2.
        return isActive ? (isPending ? 1 : 2) : 0;
    }

    @Override
    public final void unsubscribe() {
        // Stops the state chain only; the timer keeps running until reset() or release().
        RxUtils.unsubscribeAll(new Subscription[]{this.stateSubscription});
    }

    @Override
    public final void release() {
        // Frees the timer, the cached animation and the tooltip field so nothing held here
        // outlives the screen.
        RxUtils.unsubscribeAll(this.timerSubscription);
        if (this.animationRef != null) {
            this.animationRef.clear();
        }
        this.isAnimating.set(false);
        this.animation.set(null);
        this.isTooltipShowing.set(false);
        this.tooltip.set(null);
    }

    @VisibleForTesting
    static Scheduler computationScheduler() {
        return Schedulers.io();
    }
}
