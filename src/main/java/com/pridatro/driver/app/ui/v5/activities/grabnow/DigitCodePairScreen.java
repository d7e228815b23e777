/*
 * Shows a pairing code carried by a GrabNowKeyEvent and closes itself when that code expires.
 * createIntent packs the event and a comeFrom flag into extras, and onViewCreated reads them back,
 * picks the toolbar title from the flag and fills the code view. Each resume starts a one-shot
 * expiry timer from the event's expiry time, and each pause cancels it, so the wait is worked out
 * again from the clock on every return to the screen. When the timer fires, a dialog asks for a
 * new code; closing it logs an analytics event and finishes, first opening HomeScreen when
 * comeFrom is true.
 */
package com.pridatro.driver.app.ui.v5.activities.grabnow;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.ezypzy.mts.R;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.utils.Preconditions;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.internal.message.typed.event.GrabNowKeyEvent;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DigitCodePairScreen extends ScreenActivity {

    private static final String GN_KEY = "gnKey";
    /**
     * Extra key for the boolean that picks the toolbar title and decides whether dismissing the
     * expiry dialog returns to HomeScreen; a missing value reads as false.
     */
    public static final String COME_FROM = "comeFrom";
    @BindView(R.id.number_code)
    TextView codeView;
    @BindView(R.id.digit_code_toolbar_title)
    TextView toolbarTitle;
    @BindString(R.string.code_for_passenger)
    String codeForPassenger;
    @BindString(R.string.grab_now)
    String grabNow;

    /**
     * Set in onViewCreated() from the bundle, not injected.
     */
    @VisibleForTesting
    GrabNowKeyEvent grabNowKeyEvent;
    /**
     * Read from the same extras as the event; true shows the passenger title and routes to
     * HomeScreen after the expiry dialog, false shows the grab-now title and just finishes.
     */
    @VisibleForTesting
    boolean comeFrom;

    Sounds sounds;
    VibrateUtils vibrateUtils;
    ScreenAlertDialog alertDialog;
    AnalyticsManager analyticsManager;

    /**
     * Holds the expiry timer from the latest resume; it stays null until the first resume, each
     * resume overwrites it, and each pause unsubscribes it.
     */
    @Nullable
    @VisibleForTesting
    Subscription subscription;

    /**
     * Both arguments are checked before the intent is built. NEW_TASK lets a non-activity context
     * start the screen, and CLEAR_TOP, if an instance already sits in the task, removes the
     * activities above it rather than stacking another copy on top.
     */
    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull GrabNowKeyEvent grabNowKeyEvent, boolean comeFrom) {
        Preconditions.checkNotNull(context, "context should not be null");
        Preconditions.checkNotNull(grabNowKeyEvent, "grabNowToken should not be null");
        Intent intent = new Intent(context, DigitCodePairScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(GN_KEY, grabNowKeyEvent);
        intent.putExtra(COME_FROM, comeFrom);
        return intent;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_digit_code;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras,
                                    @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, extras, savedInstanceState, binding);
        // The event is read from extras under GN_KEY. A null bundle or a missing event
        // closes the screen before any view is filled.
        if (extras == null) {
            finish();
        } else {
            grabNowKeyEvent = extras.getParcelable(GN_KEY);
            if (grabNowKeyEvent == null) {
                finish();
            } else {
                comeFrom = extras.getBoolean(COME_FROM, false);
                toolbarTitle.setText(comeFrom ? codeForPassenger : grabNow);
                // Leading and trailing whitespace is stripped from the code before it is shown.
                codeView.setText(grabNowKeyEvent.getCode().trim());
            }
        }
    }

    @Override
    public final void onScreenResumed() {
        analyticsManager.setState("DISPLAY_DIGIT_CODE_GRABNOW");
        // If millisUntil returns 90000, the timer below waits 90 s and then emits; zero or a
        // negative value takes the immediate branch instead.
        long timeRemainingMs = SystemTime.millisUntil(grabNowKeyEvent.getExpiryTime());
        // Emits once the code has expired, right away if it already has
        Observable<Boolean> observable = timeRemainingMs <= 0
                ? Observable.just(true)
                : Observable.timer(timeRemainingMs, TimeUnit.MILLISECONDS, Schedulers.io()).map(i -> true);
        // The timer runs on the io scheduler, and observeOn moves the callback to the main thread
        // so the dialog is built and shown there.
        subscription = observable
                .lift(new Loggable<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LazySafeAction1<Boolean>() {
                    @Override
                    public final void safeCall(Boolean expired) throws Exception {
                        if (expired) {
                            AlertDialog.Builder builder = alertDialog.newBuilder();
                            // When newBuilder returns null, no dialog is shown and no ringtone
                            // plays, and the screen stays open showing the expired code.
                            if (builder != null) {
                                builder.setTitle(R.string.code_expired);
                                builder.setMessage(R.string.need_new_code);
                                builder.setPositiveButton(android.R.string.ok, okListener);
                                builder.setOnCancelListener(cancelListener);
                                sounds.replayRingtone();
                                alertDialog.show(builder.create());
                            }
                        }
                    }
                });
    }

    /**
     * OK and cancel both route to onErrorDismissed, so either way of leaving the dialog logs the
     * same event and closes the screen.
     */
    @VisibleForTesting
    final DialogInterface.OnClickListener okListener = (dialog, which) -> {
        onErrorDismissed();
    };

    @VisibleForTesting
    final DialogInterface.OnCancelListener cancelListener = dialog -> {
        onErrorDismissed();
    };

    /**
     * Cancels the pending timer so no dialog appears while the screen is in the background; the
     * next resume starts a fresh one from the remaining time.
     */
    @Override
    public final void onScreenPaused() {
        analyticsManager.clearState();
        RxUtils.unsubscribeAll(subscription);
    }

    @OnClick(R.id.digit_code_toolbar_back)
    public void onToolbarBackClick(@NonNull View v) {
        vibrateUtils.vibrateMediumIfEnabled();
        finish();
    }

    /**
     * Logs the dismissal under the same state name set on resume. When comeFrom is true,
     * HomeScreen is started before finishing so the user lands there; otherwise finishing returns
     * to whatever screen lies beneath.
     */
    @VisibleForTesting
    final void onErrorDismissed() {
        analyticsManager.logStateEventWithParams("DISPLAY_DIGIT_CODE_GRABNOW", "DISMISS_ERROR",
                new AnalyticsParamBuilder().withErrorCode(5).params);
        if (comeFrom) {
            startActivity(HomeScreen.createIntent(this));
        }
        finish();
    }
}
