/*
 * Holds the collaborators and the shared mutable state that the numbered callback classes reach
 * into when a saved favourite location is enabled. $7 gates on availability and may show a dialog
 * whose handlers ($8, $9, $10) settle a Completable through emitter. $10 runs a turn-on request
 * kept in turnOnSubscription. $6 and $5 enable the location on the server, $4 saves it locally and
 * $3 logs analytics. $1 and $2 handle success and failure. The fields are package-visible or
 * public so these separate classes can read and replace them directly.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v7.app.AlertDialog;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.CompletableEmitter;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class FavLocationItemViewModel {
    /**
     * Activity the callbacks act on: $1 sets its result and finishes it, and $2 starts the quota
     * screen from it and reads toast strings.
     */
    public final FavSavedScreen screen;
    final FavLocService service;
    final AnalyticsManager analytics;
    final MainSharedPrefs mainPrefs;
    public final AvailabilitySharedPrefs availabilityPrefs;
    /**
     * Used by $10 for the socket availability switch and by $16 for the assignment availability
     * toggle.
     */
    final SocketMessageSenderImpl socketSender;
    final ScreenToast toast;
    final ScreenProgressDialog progressDialog;
    final ScreenAlertDialog screenAlertDialog;
    /**
     * Its feature flag picks which turn-on path $10 takes: the socket switch, or storing the
     * assignment status and then toggling.
     */
    final ConfigSharedPreferences configPrefs;
    public final VibrateUtils vibrator;
    public final FavLocSharedPrefs favLocPrefs;
    public final LifecycleTransformer lifecycle;
    public final FavPresenter presenter;

    /**
     * Current turn-on request. $10 unsubscribes it before starting a new one, and it is null
     * before the first attempt.
     */
    @VisibleForTesting
    Subscription turnOnSubscription;
    /**
     * Set by $11 when the dialog Completable is subscribed. $8, $9, $12 and $13 complete or fail
     * it, so it must be set before the dialog is answered.
     */
    @VisibleForTesting
    CompletableEmitter emitter;
    /**
     * $7 dismisses and clears it when it is still showing, before it builds a new dialog.
     */
    @VisibleForTesting
    AlertDialog activeAlert;

    @VisibleForTesting
    public Subscription subscription;

    /**
     * Only stores its fourteen collaborators and starts no subscriptions; emitter and the
     * subscriptions stay null until the callbacks run.
     */
    public FavLocationItemViewModel(FavSavedScreen screen,
                                    ScreenToast toast,
                                    LifecycleTransformer lifecycle,
                                    FavLocService service,
                                    FavLocSharedPrefs favLocPrefs,
                                    VibrateUtils vibrator,
                                    AnalyticsManager analytics,
                                    AvailabilitySharedPrefs availabilityPrefs,
                                    MainSharedPrefs mainPrefs,
                                    SocketMessageSenderImpl socketSender,
                                    ScreenProgressDialog progressDialog,
                                    ScreenAlertDialog screenAlertDialog,
                                    FavPresenter presenter,
                                    ConfigSharedPreferences configPrefs) {
        this.screen = screen;
        this.toast = toast;
        this.service = service;
        this.lifecycle = lifecycle;
        this.favLocPrefs = favLocPrefs;
        this.vibrator = vibrator;
        this.analytics = analytics;
        this.availabilityPrefs = availabilityPrefs;
        this.mainPrefs = mainPrefs;
        this.socketSender = socketSender;
        this.progressDialog = progressDialog;
        this.screenAlertDialog = screenAlertDialog;
        this.presenter = presenter;
        this.configPrefs = configPrefs;
    }

    /**
     * Static so callbacks such as $10 can cancel through the class. The argument, which may be
     * null, is passed to RxUtils.unsubscribeAll.
     */
    @VisibleForTesting
    public static void unsubscribe(@Nullable Subscription subscription) {
        RxUtils.unsubscribeAll(subscription);
    }

    /**
     * Returns the RxAndroid main-thread scheduler.
     */
    @VisibleForTesting
    public static Scheduler getMainScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
