/*
 * Builds the observable streams the home screen reads: jobs and job count, unread count, inbox
 * visibility, driver online state, taxi types, availability and readiness. Each getter builds its
 * stream on the first call and caches it in a field. The stream is wrapped in a one-value replay
 * with reference counting, so all subscribers share one upstream subscription and a late
 * subscriber gets the latest value at once. Job count is derived from jobs, and unread count and
 * inbox visibility share the Variables stream cached on VariablesManager.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import android.app.Activity;
import android.support.annotation.VisibleForTesting;

import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent$TaxiType;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.message.InboxManager;
import com.pridatro.driver.internal.service.leanplum.variables.Variables;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager$1;

import java.util.List;

import rx.Emitter;
import rx.Observable;
import rx.internal.operators.OperatorReplay;

public class HomeRepository {

    public final GrabServiceManager serviceManager;
    public final ConfigSharedPreferences configPrefs;
    public final MainSharedPrefs mainPrefs;
    public Observable<Boolean> enabledObservable;
    public Observable<String> statusText;
    private Observable<Boolean> readyObservable;
    /**
     * When true, forces getAvailable to false. The flag is read inside HomeRepository$5 at each
     * combine rather than observed, so a change shows only on the next input emission.
     */
    @VisibleForTesting
    boolean isDisabled = false;
    final RxJobsDAO jobsDao;
    final Activity activity;
    final FavLocSharedPrefs favLocPrefs;
    final InboxManager inboxManager;
    private final VariablesManager variablesManager;
    private final AvailabilitySharedPrefs availabilityPrefs;
    private Observable<List<Job>> jobs;
    private Observable<Boolean> driverOnline;
    private Observable<List<RetrieveTaxiTypeEvent$TaxiType>> taxiTypes;
    private Observable<Boolean> availableObservable;
    private Observable<Integer> jobCountObservable;
    private Observable<Integer> unreadCountObservable;
    private Observable<Boolean> inboxShownObservable;

    public HomeRepository(Activity activity, RxJobsDAO jobsDao, MainSharedPrefs mainPrefs, GrabServiceManager serviceManager,
                          ConfigSharedPreferences configPrefs, FavLocSharedPrefs favLocPrefs, InboxManager inboxManager,
                          VariablesManager variablesManager, AvailabilitySharedPrefs availabilityPrefs) {
        this.activity = activity;
        this.jobsDao = jobsDao;
        this.mainPrefs = mainPrefs;
        this.serviceManager = serviceManager;
        this.configPrefs = configPrefs;
        this.favLocPrefs = favLocPrefs;
        this.inboxManager = inboxManager;
        this.variablesManager = variablesManager;
        this.availabilityPrefs = availabilityPrefs;
    }

    /**
     * A connection change switches to a new job query. distinctUntilChanged compares lists with
     * equals, so a re-read list with equal contents is not emitted again.
     */
    public final Observable<List<Job>> getJobs() {
        if (jobs == null) {
            // refCount subscribes upstream when the first subscriber arrives and releases it after
            // the last one leaves; a later subscriber starts it again.
            jobs = OperatorReplay.create(serviceManager.observeConnected()
                    .switchMap(new HomeRepository$1(this)).distinctUntilChanged(), 1).refCount();
        }
        return jobs;
    }

    /**
     * Builds on the cached getJobs stream, so the count and the list share one DAO query. Equal
     * counts are suppressed; e.g. two different lists of size 2 yield a single 2.
     */
    public final Observable<Integer> getJobCount() {
        if (jobCountObservable == null) {
            jobCountObservable = OperatorReplay.create(getJobs()
                    .map(new HomeRepository$2(this))
                    .distinctUntilChanged(), 1).refCount();
        }

        return jobCountObservable;
    }

    /**
     * switchMap follows the latest Variables value, and HomeRepository$3 chooses the count source
     * for each one.
     */
    public final Observable<Integer> getUnreadCount() {
        if (unreadCountObservable == null) {
            unreadCountObservable = OperatorReplay.create(getVariables()
                    .switchMap(new HomeRepository$3(this))
                    .distinctUntilChanged(), 1).refCount();
        }

        return unreadCountObservable;
    }

    /**
     * Caches the stream on the VariablesManager instance, so getUnreadCount and getInboxShown
     * share it. LATEST backpressure keeps only the newest Variables when the consumer lags.
     */
    private Observable<Variables> getVariables() {
        VariablesManager manager = this.variablesManager;
        if (manager.variablesObservable == null) {
            manager.variablesObservable = OperatorReplay.create(Observable.create(new VariablesManager$1(manager),
                    Emitter.BackpressureMode.LATEST), 1).refCount();
        }
        return manager.variablesObservable;
    }

    public final Observable<Boolean> getDriverOnline() {
        if (driverOnline == null) {
            driverOnline = OperatorReplay.create(mainPrefs.getDriverType()
                    .flatMapResult()
                    .distinctUntilChanged(), 1).refCount();
        }
        return driverOnline;
    }

    public final Observable<List<RetrieveTaxiTypeEvent$TaxiType>> getTaxiTypes() {
        if (taxiTypes == null) {
            taxiTypes = OperatorReplay.create(mainPrefs.getTaxiTypeList()
                    .flatMapResult()
                    .distinctUntilChanged(), 1).refCount();
        }
        return taxiTypes;
    }

    /**
     * combineLatest emits nothing until both the connection and the feature flag have emitted
     * once. Each result comes from HomeRepository$5.
     */
    public final Observable<Boolean> getAvailable() {
        if (availableObservable == null) {
            availableObservable = OperatorReplay.create(
                    Observable.combineLatest(
                            serviceManager.observeConnected(),
                            configPrefs.observeFeature(0x40).flatMapResult(),
                            new HomeRepository$5(this)
                    ).distinctUntilChanged(), 1).refCount();
        }

        return availableObservable;
    }

    public final Observable<Boolean> getInboxShown() {
        if (inboxShownObservable == null) {
            inboxShownObservable = OperatorReplay.create(getVariables()
                    .map(new HomeRepository$6(this))
                    .distinctUntilChanged(), 1).refCount();
        }

        return inboxShownObservable;
    }

    /**
     * Emits true while the service is connected, feature 0x2000 is on, the driver is available
     * and no favourite location is saved.
     */
    public final Observable<Boolean> getReady() {
        if (readyObservable == null) {
            Observable favLocDisabledObservable;
            // With FAV_LOC_ENABLED false, the fourth input is a constant false, which never blocks
            // readiness.
            if (!ApplicationConstants.FAV_LOC_ENABLED) {
                favLocDisabledObservable = Observable.just(Boolean.valueOf(false));
            } else {
                favLocDisabledObservable = configPrefs.observeFeature(0x20000)
                        .flatMapResult()
                        .switchMap(new HomeRepository$7(this))
                        .onBackpressureLatest();
            }

            // Nothing is emitted until all four inputs have produced a value; e.g. before the
            // availability preference first emits, ready stays silent.
            readyObservable = OperatorReplay.create(Observable.combineLatest(
                    serviceManager.observeConnected(),
                    configPrefs.observeFeature(0x2000).flatMapResult().onBackpressureLatest(),
                    availabilityPrefs.isAvailable().flatMapResult().onBackpressureLatest(),
                    favLocDisabledObservable,
                    new HomeRepository$8(this)
            ).distinctUntilChanged(), 1).refCount();
        }

        return readyObservable;
    }
}
