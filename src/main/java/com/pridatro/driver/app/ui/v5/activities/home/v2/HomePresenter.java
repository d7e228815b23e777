/*
 * Drives the home screen through its lifecycle: onViewCreated binds to the location service at
 * most once per saved state and starts chat, onStart merges five streams into one subscription,
 * and onStop drops that subscription. The streams warn about mock locations, track the job count,
 * log availability analytics with taxi types, push taxi types to the view, and request the driver
 * plan after the first connection. Helper objects such as HomePresenter$1 and HomePresenter$10
 * read and write the package-private fields here, so those fields are shared state. For example,
 * jobCount is written by one stream and read by another.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import android.app.Application;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;

import com.pridatro.chat.GrabChatService;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.rx.operators.Loggable;

import icepick.State;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class HomePresenter extends LifecycleInterractor {
    final ScreenAlertDialog alertDialog;
    private final AvailabilitySharedPrefs availabilityPrefs;
    final ScreenProgressDialog progressDialog;
    final Application application;
    final MainSharedPrefs mainPrefs;
    final ConfigSharedPreferences configPrefs;
    final FavLocService favLocService;
    final AnalyticsManager analyticsManager;
    final SocketMessageSenderImpl socketSender;
    final Sounds sounds;
    final VibrateUtils vibrator;
    final ScreenActivity activity;
    final GrabServiceManager serviceManager;
    final IHomeContract$HomeView view;
    /**
     * Holds the latest value from repository.getJobCount(). It is 0 until that stream emits, and
     * it is read when logging whether an advance job exists.
     */
    @VisibleForTesting
    int jobCount;
    /**
     * Saved and restored through icepick, so a recreated screen does not request a second bind.
     */
    @State
    boolean hasLaunched;
    /**
     * Holds the merged onStart stream; it is null before the first onStart.
     */
    @Nullable
    @VisibleForTesting
    Subscription subscription;
    /**
     * Holds the reset chain started from HomePresenter$10. It is kept apart from subscription, so
     * onStop does not cancel it.
     */
    Subscription resetSubscription;
    private final PositionManager positionManager;
    private final GrabChatService chatService;
    private final HomeRepository repository;

    public HomePresenter(ScreenActivity activity, IHomeContract$HomeView view, HomeRepository repository, GrabServiceManager serviceManager,
                         PositionManager positionManager, SocketMessageSenderImpl socketSender, Application application, ConfigSharedPreferences configPrefs,
                         FavLocService favLocService, AnalyticsManager analyticsManager, MainSharedPrefs mainPrefs, Sounds sounds, VibrateUtils vibrator,
                         ScreenAlertDialog alertDialog, AvailabilitySharedPrefs availabilityPrefs, GrabChatService chatService, ScreenProgressDialog progressDialog) {
        super(activity);
        this.activity = activity;
        this.view = view;
        this.repository = repository;
        this.serviceManager = serviceManager;
        this.positionManager = positionManager;
        this.socketSender = socketSender;
        this.application = application;
        this.configPrefs = configPrefs;
        this.favLocService = favLocService;
        this.analyticsManager = analyticsManager;
        this.mainPrefs = mainPrefs;
        this.sounds = sounds;
        this.vibrator = vibrator;
        this.alertDialog = alertDialog;
        this.availabilityPrefs = availabilityPrefs;
        this.chatService = chatService;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        // A bind is requested only when the service is disconnected and hasLaunched is false. For
        // example, after a rotation that restores hasLaunched as true, no new bind is requested.
        if (!serviceManager.isConnected() && !hasLaunched) {
            hasLaunched = true;
            setLocationUpdates(true);
        }

        // Chat starts on every view creation, whatever the connection state.
        chatService.start();
    }

    /**
     * Each call creates a fresh subscription, and onStop releases it, so start and stop must come
     * in pairs.
     */
    @Override
    public final void onStart() {
        // Merge joins five independent streams, and an error in any one ends the whole
        // subscription. takeFirst allows at most one mock-location warning per onStart. take(1) on
        // true connection values requests the driver plan once. switchMap on availability drops
        // the previous taxi-type lookup whenever availability changes.
        subscription = Observable.merge(positionManager.observePositions()
                        .takeFirst(new HomePresenter$2(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new HomePresenter$1(this))
                        .onBackpressureLatest(),
                repository.getJobCount().doOnNext(new HomePresenter$5(this)).onBackpressureLatest(),
                availabilityPrefs.isAvailable().flatMapResult()
                        .onBackpressureDrop()
                        .switchMap(new HomePresenter$6(this)),
                repository.getTaxiTypes()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new HomePresenter$7(this))
                        .onBackpressureLatest(),
                serviceManager.observeConnected()
                        .filter(new HomePresenter$4(this))
                        .take(1)
                        .switchMap(new HomePresenter$3(this))
        )
                .onBackpressureLatest()
                .lift(new Loggable())
                .subscribe();
    }

    @Override
    public final void onStop() {
        // Releases all five merged streams at once.
        RxUtils.unsubscribeAll(subscription);
    }

    /**
     * true requests a bind and false an unbind. HomePresenter$1 passes false when a mock location
     * is seen.
     */
    final void setLocationUpdates(boolean enabled) {
        if (enabled) {
            serviceManager.requestBind();
        } else {
            serviceManager.requestUnbind();
        }
    }
}
