/*
 * Runs device checks when the screen starts and publishes the results to a list adapter, a status
 * line and a loading flag. onStart builds an Rx chain that emits each status 500 ms apart on the
 * injected scheduler and evaluates each one against the system. It collects the rows to show into
 * a list, passes that list through the adapter's transformer, and then logs a summary to
 * analytics. Loading is true from subscription until termination, which the screen's animations
 * follow. onStop unsubscribes the chain and clears the analytics state.
 */
package com.pridatro.driver.app.ui.v5.activities.diagnostics;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableListIsEmpty;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.ui.v5.activities.diagnostics.model.DiagnosticStatus;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.NetworkUtils;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.functions.Func1;

public class DiagnosticsViewModel extends LifecycleInterractor {
    final AnalyticsManager analyticsManager;
    final NetworkConnectivityManager connectivityManager;
    public final RxObservableListIsEmpty listEmpty;
    /**
     * Package-visible so the screen can observe it.
     */
    final RxObservableBoolean loading;
    public final DataBindingRecyclerViewAdapter<DiagnosticStatus> statusAdapter;
    public final RxObservableString statusText;
    final DiagnosticsScreen screen;
    final PositionManager positionManager;
    /**
     * Scheduler for the delay timers, so a test scheduler can drive the 500 ms spacing.
     */
    final Scheduler scheduler;
    /**
     * The current run of the check chain, replaced on each onStart and unsubscribed in onStop.
     */
    @VisibleForTesting
    Subscription subscription;

    public DiagnosticsViewModel(@NonNull DiagnosticsScreen diagnosticsScreen, @NonNull PositionManager positionManager, @NonNull NetworkConnectivityManager connectivityManager, @NonNull DataBindingRecyclerViewAdapter<DiagnosticStatus> dataBindingRecyclerViewAdapter, @NonNull AnalyticsManager analyticsManager, Scheduler scheduler) {
        super(diagnosticsScreen);
        this.screen = diagnosticsScreen;
        this.positionManager = positionManager;
        this.connectivityManager = connectivityManager;
        this.statusText = new RxObservableString();
        this.loading = new RxObservableBoolean();
        this.statusAdapter = dataBindingRecyclerViewAdapter;
        this.analyticsManager = analyticsManager;
        this.listEmpty = new RxObservableListIsEmpty();
        this.scheduler = scheduler;
    }

    @Override
    public final void onStart() {
        this.analyticsManager.setState("DIAGNOSTICS_RUNNING");
        // Cancels an earlier run so two chains never update the same adapter. On the first start,
        // listEmpty selects the default statuses; later starts re-check the items already in the
        // adapter.
        RxUtils.unsubscribeAll(this.subscription);
        // Runs the checks one by one, 500 ms apart, and collects the results for the list
        this.subscription = (this.listEmpty.get() ? Observable.from(DiagnosticStatus.defaultStatuses()) : Observable.from(this.statusAdapter.getItems())).concatMap(new Func1() {
            @Override
            public Object call(Object obj) {
                final DiagnosticStatus diagnosticStatus = (DiagnosticStatus) obj;
                // concatMap waits for each timer to finish before starting the next, so n statuses
                // take about n × 500 ms; for example, 4 statuses finish near 2 s.
                return Observable.timer((long) (500), TimeUnit.MILLISECONDS, scheduler).map(new Func1() {
                    @Override
                    public Object call(Object obj) {
                        return diagnosticStatus;
                    }
                });
            }
        }).collect(new Func0() {
            // Each run collects into a fresh empty list, so results never carry over from a
            // previous run.
            @Override
            public Object call() {
                return new ArrayList();
            }
        }, new Action2() {
            // Created once per onStart and reused for every item. IS_ERROR is overwritten on each
            // check, while ERROR_DETECTED changes only when a check fails.
            final Map<String, Object> stateMap = new HashMap(2);

            @Override
            public final void call(Object obj, Object obj2) {
                boolean passed;
                List list = (List) obj;
                DiagnosticStatus diagnosticStatus = (DiagnosticStatus) obj2;
                // A check passes with airplane mode off, connected, timezone correct, developer mode
                // off. Unknown types count as failed.
                switch (diagnosticStatus.type) {
                    case AIRPLANE_MODE:
                        passed = !NetworkUtils.isAirplaneModeEnabled(screen);
                        break;
                    case INTERNET:
                        passed = connectivityManager.isConnected();
                        break;
                    case LOCATION_SERVICES:
                        passed = positionManager.isLocationEnabled();
                        break;
                    case TIMEZONE:
                        passed = NetworkUtils.isTimeZoneCorrect(screen);
                        break;
                    case DEVELOPER_MODE:
                        passed = !NetworkUtils.isDeveloperModeEnabled(screen);
                        break;
                    default:
                        passed = false;
                        break;
                }
                // The progress text of the type being checked becomes the status line and also
                // serves as the error label sent to analytics.
                String string = screen.getString(diagnosticStatus.type.getProgressResId());
                statusText.set(string);
                // Items that are not always shown are only listed when their check fails
                if (diagnosticStatus.alwaysShown) {
                    // Rows are rebuilt with the fresh result. Because later starts re-check only
                    // adapter items, an item that is not always shown and now passes drops out of
                    // the list.
                    list.add(new DiagnosticStatus(diagnosticStatus.type, passed));
                } else if (!passed) {
                    list.add(new DiagnosticStatus(diagnosticStatus.type, false));
                }
                this.stateMap.put("IS_ERROR", Boolean.valueOf(!passed));
                if (!passed) {
                    this.stateMap.put("ERROR_DETECTED", string);
                }
                // Logged after every single check, separately from the summary logged on
                // completion.
                DiagnosticsViewModel.this.analyticsManager.logStateEventWithMap("DIAGNOSTICS_COMPLETE", "DIAGNOSTICS_STATE", this.stateMap);
            }
        }).compose(this.statusAdapter.updateItems()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new LazySafeAction0() {
            @Override
            public final void safeCall() throws Exception {
                DiagnosticsViewModel.this.loading.set(true);
            }
        }).doOnTerminate(new LazySafeAction0() {
            @Override
            public final void safeCall() throws Exception {
                DiagnosticsViewModel.this.loading.set(false);
            }
        }).doOnNext(this.listEmpty).lift(new Loggable()).doOnCompleted(new Action0() {
            @Override
            public void call() {
                AnalyticsManager analyticsManager;
                analyticsManager = DiagnosticsViewModel.this.analyticsManager;
                analyticsManager.setState("DIAGNOSTICS_COMPLETE");
                List arrayList = new ArrayList();
                // Reads the adapter, not the collected list, so it counts failures among the rows
                // the adapter holds at completion.
                for (DiagnosticStatus diagnosticStatus : statusAdapter.getItems()) {
                    if (!diagnosticStatus.passed) {
                        arrayList.add(diagnosticStatus.type.name());
                    }
                }
                Map hashMap2 = new HashMap(2);
                // For example, if INTERNET and TIMEZONE failed, IS_ERROR is true and
                // ERROR_DETECTED is their names joined by StringUtils.join; if nothing failed,
                // only IS_ERROR false is sent.
                if (arrayList.size() > 0) {
                    hashMap2.put("IS_ERROR", Boolean.valueOf(true));
                    hashMap2.put("ERROR_DETECTED", StringUtils.join(arrayList));
                } else {
                    hashMap2.put("IS_ERROR", Boolean.valueOf(false));
                }
                analyticsManager = DiagnosticsViewModel.this.analyticsManager;
                analyticsManager.logStateEventWithMap("DIAGNOSTICS_COMPLETE", "DIAGNOSTICS_STATE", hashMap2);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    @Override
    public final void onStop() {
        // Unsubscribing drops the pending timers, so no further checks or analytics events come
        // from this run after the screen stops.
        RxUtils.unsubscribeAll(this.subscription);
        this.analyticsManager.clearState();
    }
}
