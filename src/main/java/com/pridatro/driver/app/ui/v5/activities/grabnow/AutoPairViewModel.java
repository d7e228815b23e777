/*
 * Drives automatic pairing with a passenger for a GrabNow key: it reads the key from the screen
 * extras, sends a device message carrying the key through WhisperConnector, plays sound, animates
 * a sonar view and counts down to the key's expiry. Lifecycle calls share state in order:
 * onViewCreated sets grabNowKey, which onResume and startPairing then need. onResume starts
 * pairing and arms the expiry timer, onPause cancels the timer and pauses sound, onStop cancels
 * pairing, and onDestroy releases the player. Pairing errors and expiry surface as dialogs whose
 * listeners log errorCode and canRetry, open the digit-code screen or close the screen.
 */
package com.pridatro.driver.app.ui.v5.activities.grabnow;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.ezypzy.mts.R;
import com.google.android.gms.common.ConnectionResult;
import com.pridatro.common.google.apiclient.exceptions.ConnectionResultException;
import com.pridatro.common.google.apiclient.exceptions.GooglePlayServiceException;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.views.SonarView;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindow;
import com.pridatro.driver.app.utils.MediaPlayerUtils;
import com.pridatro.driver.app.utils.UiUtils;
import com.pridatro.driver.internal.message.internal.grabnow.DeviceMessage;
import com.pridatro.driver.internal.message.typed.event.GrabNowKeyEvent;
import com.pridatro.driver.internal.service.component.grabnow.WhisperConnector;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class AutoPairViewModel extends LifecycleInterractor {

    public final VibrateUtils vibrateUtils;

    /**
     * 10 000 ms, used only as the delay before the tooltip is dismissed.
     */
    static final long CONNECT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10);

    @BindView(R.id.auto_pair_sonar_view)
    SonarView sonarView;

    /**
     * Expiry countdown, replaced on each onResume and cancelled in onPause.
     */
    @Nullable
    @VisibleForTesting
    Subscription timerSubscription;

    /**
     * Delayed tooltip dismissal, cancelled when the tooltip closes or when a new dismissal is
     * scheduled.
     */
    Subscription tooltipSubscription;

    @VisibleForTesting
    ToolTipPopupWindow tooltip;

    final WhisperConnector whisperConnector;
    final MediaPlayerUtils mediaPlayerUtils;
    private final LifecycleTransformer lifecycleTransformer;
    final MainSharedPrefs sharedPrefs;
    private final ScreenAlertDialog alertDialog;
    public final AnalyticsManager analyticsManager;

    /**
     * Set from the extras in onViewCreated; onResume, startPairing and createDigitCodeIntent read
     * it, so they need it set first.
     */
    @VisibleForTesting
    GrabNowKeyEvent grabNowKey;

    @VisibleForTesting
    public Subscription pairSubscription;

    /**
     * False only after error 2802; sent to analytics as the nearby-enabled flag when the
     * digit-code button is pressed.
     */
    @VisibleForTesting
    boolean canRetry;

    /**
     * Error code logged by cancelListener; 5 is set for expiry, 4 for error 2802 and 3 for other
     * pairing failures.
     */
    @VisibleForTesting
    int errorCode = 5;

    public final AutoPairScreen screen;

    final Random random;

    /**
     * Mirrors every value of the special taxi type preference, true or false.
     */
    public final RxObservableBoolean pairing;

//region Life Cycle
    public AutoPairViewModel(@NonNull VibrateUtils vibrateUtils,
                             @NonNull WhisperConnector whisperConnector,
                             @NonNull MediaPlayerUtils mediaPlayerUtils,
                             @NonNull LifecycleTransformer lifecycleTransformer,
                             @NonNull MainSharedPrefs sharedPrefs,
                             @NonNull ScreenAlertDialog alertDialog,
                             @NonNull AnalyticsManager analyticsManager,
                             @NonNull AutoPairScreen screen) {
        super(screen);
        this.vibrateUtils = vibrateUtils;
        this.whisperConnector = whisperConnector;
        this.mediaPlayerUtils = mediaPlayerUtils;
        this.lifecycleTransformer = lifecycleTransformer;
        this.sharedPrefs = sharedPrefs;
        this.alertDialog = alertDialog;
        this.analyticsManager = analyticsManager;
        this.screen = screen;
        random = new Random();
        pairing = new RxObservableBoolean();
    }

    @Override
    public final void onViewCreated(@NonNull View view,
                                    @Nullable Bundle extras,
                                    @Nullable Bundle savedInstanceState,
                                    @Nullable ViewDataBinding binding) {
        // Without extras there is no key, so the screen closes instead of setting up.
        if (extras == null) {
            screen.finish();
        } else {
            mediaPlayerUtils.createMediaPlayer(screen);
            grabNowKey = extras.getParcelable(AutoPairScreen.EXTRA_GRAB_NOW_KEY);
            // Each preference value updates pairing, and only true continues. switchMap swaps in
            // the tooltip count stream, so a later value drops the earlier count subscription.
            // Each count below 3 shows the GrabNow dialog, and both its OK and cancel paths show
            // the tooltip.
            sharedPrefs.hasSpecialTaxiType()
                    .doOnNext(new LazySafeAction1() {
                        @Override
                        public final void safeCall(Object o) throws Exception {
                            pairing.set((Boolean) o);
                        }
                    })
                    .filter(v -> (Boolean) v)
                    // only while the pairing tooltip has been shown fewer than 3 times
                    .switchMap(v -> sharedPrefs.getGnPairTooltipShowCount().filter(count -> count < 3))
                    .compose(lifecycleTransformer.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Action1<Object>) o -> showDialog(R.string.using_grabnow,
                            R.string.only_accept_grabnow_jobs,
                            android.R.string.ok,
                            grabNowOkListener,
                            grabNowCancelListener));
        }
    }

    @Override
    public final void onResume() {
        analyticsManager.setState("CONNECTING_TO_PASSENGER_GRABNOW");
        // Each resume restarts pairing, and startPairing first cancels any earlier attempt.
        startPairing();
        try {
            if (mediaPlayerUtils.mediaPlayer == null) {
                Timber.w("failed to start play due to not create mediaplayer");
            } else {
                mediaPlayerUtils.mediaPlayer.start();
            }
        } catch (Exception e) {
            Timber.e(e, "error while attempt to play music");
        }
        // Drops a timer left from an earlier resume so only one countdown runs.
        RxUtils.unsubscribeAll(timerSubscription);

        // millisUntil gives the time left to expiry. Zero or less emits at once; otherwise the
        // timer emits after that delay on the io scheduler, so 4000 ms left fires 4 s later.
        // Either way the result is handled on the main thread.
        long expiryTime = SystemTime.millisUntil(grabNowKey.getExpiryTime());
        timerSubscription = (expiryTime <= 0
                ? Observable.just(true)
                : Observable.timer(expiryTime, TimeUnit.MILLISECONDS, Schedulers.io())
                .map(ignored -> true))
                .observeOn(AndroidSchedulers.mainThread())
                .lift(new Loggable())
                .subscribe(new LazySafeAction1() {
                    @Override
                    public final void safeCall(Object timeOver) throws Exception {
                        if ((Boolean) timeOver) {
                            try {
                                if (mediaPlayerUtils.mediaPlayer == null) {
                                    Timber.w("failed to pause play due to not create mediaplayer");
                                } else {
                                    mediaPlayerUtils.mediaPlayer.stop();
                                }
                            } catch (IllegalStateException e) {
                                Timber.e(e, "error while attempt to stop play");
                            }
                            // Expiry stops sound and sets errorCode to 5 so that a cancel logs it.
                            // It then shows a dialog whose OK also logs 5 and closes the screen.
                            errorCode = 5;
                            showDialog(R.string.code_expired, R.string.need_new_code, android.R.string.ok,
                                    expiredClickListener, cancelListener);
                        }
                    }
                });
    }

    @Override
    public final void onPause() {
        // Cancelling here means the countdown runs only while resumed; onResume recomputes it from
        // the key's expiry time.
        RxUtils.unsubscribeAll(timerSubscription);
        analyticsManager.clearState();
        mediaPlayerUtils.pausePlayback();
    }

    @Override
    public final void onDestroy() {
        // Only a playing player is stopped before release, and the finally clears the reference
        // even if stop or release throws, so nothing later touches a released player.
        try {
            if (mediaPlayerUtils.mediaPlayer != null) {
                if (mediaPlayerUtils.mediaPlayer.isPlaying()) {
                    mediaPlayerUtils.mediaPlayer.stop();
                }
                mediaPlayerUtils.mediaPlayer.release();
            }
        } catch (Exception e) {
            Timber.e(e, "error while attempt to release play");
        } finally {
            mediaPlayerUtils.mediaPlayer = null;
        }
        if (tooltip != null && tooltip.isShowing()) {
            tooltip.dismiss();
        }
        tooltip = null;
        if (sonarView != null) {
            sonarView.stopAnimation();
            sonarView = null;
        }
    }

    /**
     * Back first closes a showing tooltip and keeps the screen; only otherwise does it stop the
     * sonar, log BACK and finish.
     */
    public final void handleBack() {
        vibrateUtils.vibrateMediumIfEnabled();
        if (tooltip != null && tooltip.isShowing()) {
            tooltip.dismiss();
        } else {
            if (sonarView != null) {
                sonarView.stopAnimation();
                sonarView = null;
            }
            analyticsManager.logStateEvent("CONNECTING_TO_PASSENGER_GRABNOW", "BACK");
            screen.finish();
        }
    }
//endregion

    @VisibleForTesting
    public final Intent createDigitCodeIntent() {
        // digitCodeListener opens this with startActivityForResult, so returning from the
        // digit-code screen restarts pairing through onActivityResult.
        return DigitCodePairScreen.createIntent(screen, grabNowKey, true);
    }

    @VisibleForTesting
    final void showTooltip() {
        // Replacing the tooltip without dismissing it would leave the old popup on screen with no
        // reference left to close it.
        if (tooltip != null) {
            tooltip.dismiss();
        }
        tooltip = new ToolTipPopupWindow(screen);
        tooltip.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing for any reason cancels the pending timed dismissal and raises the stored
                // show count by one. For example, 2 becomes 3, after which the count filter in
                // onViewCreated stops showing the dialog.
                RxUtils.unsubscribeAll(tooltipSubscription);
                sharedPrefs.rxSharedPrefs
                        .putInt("gnPairTooltipShowCount",
                                sharedPrefs.getGnPairTooltipShowCount().getValue() + 1).getValue();
            }
        });
        tooltip.alignMode = ToolTipPopupWindow.AlignMode.CENTER_FIX;
        tooltip.setMessage(screen.getResources().getString(R.string.grabnow_pair_tips));
        tooltip.updateTitle();
        tooltip.setContentPadding(UiUtils.dpToPx(20, screen.getResources().getDisplayMetrics()));
        // The tooltip is anchored on the sonar view with no offset, so sonarView must still be
        // bound.
        tooltip.showAnchored(sonarView, 0, 0);
    }

    final void scheduleTooltipDismiss() {
        // Replaces any pending dismissal. After 10 000 ms on the io scheduler the tooltip is
        // closed on the main thread, which fires its dismiss listener, and the lifecycle binding
        // ends the timer with the screen.
        RxUtils.unsubscribeAll(tooltipSubscription);
        tooltipSubscription = Observable.timer(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS, Schedulers.io())
                .compose(lifecycleTransformer.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .lift(new Loggable())
                .subscribe(new LazySafeAction1() {
                    @Override
                    public final void safeCall(Object aLong) throws Exception {
                        if (tooltip != null) {
                            tooltip.dismiss();
                        }
                    }
                });
    }

    @VisibleForTesting
    final void startPairing() {
        // Cancels any running attempt, so retries after a resolution or a resume do not run in
        // parallel with it.
        RxUtils.unsubscribeAll(pairSubscription);
        // getOrCreateUuid supplies the sender id, and switchMap sends one device message per id
        // emitted, dropping the connection for any previous id.
        Observable observable = whisperConnector.getOrCreateUuid()
                .switchMap(from -> {
                            DeviceMessage identityMsg = DeviceMessage.create("msg",
                                    Math.abs(random.nextInt(Integer.MAX_VALUE)) >>> 2,
                                    from,
                                    "",
                                    grabNowKey.getKey());
                            return whisperConnector.connectAndSendDeviceMessage(identityMsg);
                        }
                )
                .observeOn(AndroidSchedulers.mainThread());
        // Successful emissions are ignored; only errors change the screen.
        pairSubscription = observable.subscribe(new Subscriber() {
            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e);
                mediaPlayerUtils.pausePlayback();
                // A Play services error with its own dialog shows that dialog and stops here,
                // leaving errorCode and canRetry unchanged.
                if (e instanceof GooglePlayServiceException) {
                    GooglePlayServiceException ge = (GooglePlayServiceException) e;
                    if (ge.getDialog() != null) {
                        ge.getDialog().show();
                        return;
                    }
                }
                if (e instanceof ConnectionResultException) {
                    ConnectionResult result = ((ConnectionResultException) e).getConnectionResult();
                    // A resolvable result starts the resolution flow, and its return under
                    // REQUEST_GRABNOW_ERROR_RESOLUTION restarts pairing. If starting it throws,
                    // the generic failure dialog below is shown instead.
                    if (result.hasResolution() && result.getResolution() != null) {
                        try {
                            IntentSender intentSender = result.getResolution().getIntentSender();
                            screen.startIntentSenderForResult(intentSender,
                                    AutoPairScreen.REQUEST_GRABNOW_ERROR_RESOLUTION,
                                    null,
                                    0,
                                    0,
                                    0,
                                    null);
                            return;
                        } catch (Exception ignore) {
                        }
                    } else if (2802 == result.getErrorCode()) {
                        // For error 2802 the dialog offers the digit code, and digitCodeListener
                        // then logs nearby as disabled.
                        canRetry = false;
                        errorCode = 4;
                        showDialog(R.string.connect_with_digit_code,
                                R.string.nearby_error_code_instead,
                                R.string.display_digit_code,
                                digitCodeListener,
                                cancelListener);
                        return;
                    }
                }
                // Every other failure, including one whose resolution could not be started, marks
                // retry as possible with errorCode 3.
                canRetry = true;
                errorCode = 3;
                showDialog(R.string.unable_pair_with_passenger, R.string.nearby_disabled_code_instead,
                        android.R.string.ok, digitCodeListener, cancelListener);
            }
        });
    }

    @Override
    public final void onStop() {
        // Pairing runs only between resume and stop; onResume starts it again.
        RxUtils.unsubscribeAll(pairSubscription);
    }

    final void showDialog(@StringRes int title, @StringRes int message, @StringRes int okButtonText,
                          @Nullable final DialogInterface.OnClickListener okClicked,
                          @Nullable DialogInterface.OnCancelListener cancelListener) {
        // A null builder means no dialog is shown and its listeners never fire.
        AlertDialog.Builder builder = alertDialog.createBuilder();
        if (builder != null) {
            builder.setTitle(title);
            builder.setMessage(message);
            // The OK button always vibrates first, then calls okClicked if one is given.
            builder.setPositiveButton(okButtonText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    vibrateUtils.vibrateMediumIfEnabled();
                    if (okClicked != null) {
                        okClicked.onClick(dialog, which);
                    }
                }
            });
            // Without a cancel listener, cancelling the dialog only closes it.
            if (cancelListener != null) {
                builder.setOnCancelListener(cancelListener);
            }
            alertDialog.show(builder.create());
        }
    }


//region Assist Class
    @VisibleForTesting
    final DialogInterface.OnClickListener expiredClickListener = new DialogInterface.OnClickListener() {
        // Always logs error code 5 regardless of errorCode, then closes the screen.
        @Override
        public void onClick(DialogInterface dialog, int which) {
            analyticsManager.logStateEventWithParams("CONNECTING_TO_PASSENGER_GRABNOW",
                    "DISMISS_ERROR",
                    new AnalyticsParamBuilder().withErrorCode(5).params);
            screen.finish();
        }
    };

    @VisibleForTesting
    final DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        // Reads errorCode when the dialog is cancelled, so it logs whichever error set it last
        // before closing the screen.
        @Override
        public void onCancel(DialogInterface dialog) {
            analyticsManager.logStateEventWithParams("CONNECTING_TO_PASSENGER_GRABNOW",
                    "DISMISS_ERROR",
                    new AnalyticsParamBuilder().withErrorCode(errorCode).params);
            screen.finish();
        }
    };

    final DialogInterface.OnClickListener digitCodeListener = new DialogInterface.OnClickListener() {
        // Logs the digit-code choice with canRetry, then opens the digit-code screen under the
        // request code whose result restarts pairing.
        @Override
        public void onClick(DialogInterface dialog, int which) {
            analyticsManager.logStateEventWithParams("CONNECTING_TO_PASSENGER_GRABNOW",
                    "DIGIT_CODE",
                    new AnalyticsParamBuilder().withError(true)
                            .withNearbyEnabled(canRetry).params);
            screen.startActivityForResult(createDigitCodeIntent(), AutoPairScreen.REQUEST_GRABNOW_ERROR_RESOLUTION);
        }
    };

    final DialogInterface.OnClickListener grabNowOkListener = new DialogInterface.OnClickListener() {
        // Either answer to the GrabNow dialog shows the tooltip and closes it after 10 000 ms
        // unless it is closed sooner.
        @Override
        public void onClick(DialogInterface dialog, int which) {
            showTooltip();
            scheduleTooltipDismiss();
        }
    };

    final DialogInterface.OnCancelListener grabNowCancelListener = new DialogInterface.OnCancelListener() {
        // Cancelling behaves like OK, so the tooltip appears either way.
        @Override
        public void onCancel(DialogInterface dialog) {
            showTooltip();
            scheduleTooltipDismiss();
        }
    };
//endregion
}
