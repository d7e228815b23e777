package com.pridatro.driver.app.ui.v5.activities.home.v2.toolbar;

import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.ezypzy.mts.R;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeRepository;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;
import com.pridatro.driver.utils.rx.operators.Loggable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Feeds the home toolbar with three things: the warning about a job, the inbox badge count and the
 * online state. All three run under one subscription that lives from onStart to onStop.
 */
public class HomeToolbarViewModel extends LifecycleInterractor {
    @Nullable
    @VisibleForTesting
    Subscription toolbarSubscription;
    @VisibleForTesting
    public Subscription warningSubscription;

    @VisibleForTesting
    @Nullable
    public Job currentJob;
    private final HomeRepository homeRepository;

    public final ScreenActivity screenActivity;
    public final FavLocService favLocService;
    public final MainSharedPrefs mainSharedPrefs;
    public final VibrateUtils vibrateUtils;
    public final RxObservableBoolean onlineState;
    public final RxObservableInt badgeCount;
    public final RxObservableString warningText;
    public final LifecycleTransformer lifecycleTransformer;
    public final AnalyticsManager analyticsManager;
    public final GrabServiceManager serviceManager;

    public HomeToolbarViewModel(ScreenActivity screenActivity, HomeRepository homeRepository,
                                VibrateUtils vibrateUtils, MainSharedPrefs mainSharedPrefs,
                                FavLocService favLocService,
                                LifecycleTransformer lifecycleTransformer,
                                AnalyticsManager analyticsManager,
                                GrabServiceManager serviceManager) {
        super(screenActivity);
        this.screenActivity = screenActivity;
        this.homeRepository = homeRepository;
        this.vibrateUtils = vibrateUtils;
        this.mainSharedPrefs = mainSharedPrefs;
        this.favLocService = favLocService;
        this.lifecycleTransformer = lifecycleTransformer;
        this.analyticsManager = analyticsManager;

        this.serviceManager = serviceManager;
        // Seeds the online flag from the current connection state, so the toolbar has a value
        // before the connected stream emits.
        this.onlineState = new RxObservableBoolean(this.serviceManager.connected);
        this.badgeCount = new RxObservableInt();
        this.warningText = new RxObservableString();

    }

    @Override
    public final void onStart() {
        this.toolbarSubscription = Observable.merge(this.homeRepository.getJobs().switchMap(new Func1<List<Job>, Observable<Job>>() {
                            public Observable<Job> call(List<Job> t) {
                                // A null or empty job list maps to a single null job, which clears
                                // both the warning and currentJob.
                                return t != null && !t.isEmpty() ? Observable.from((Iterable<Job>)t).filter(new Func1<Job, Boolean>() {
                                    public Boolean call(Job t) {
                                        // Keeps only jobs whose elapsed time is strictly between
                                        // zero and twoHoursMillis. A job with no time is measured
                                        // from 0.
                                        long elapsed = SystemTime.elapsedSince(t.getTime() == null ? 0 : t.getTime()
                                                .longValue());
                                        return Boolean.valueOf(elapsed < ApplicationConstants.twoHoursMillis && elapsed > 0 ? true : false);
                                    }
                                }).firstOrDefault(null) : Observable.<Job>just(null);
                            }
                        }).map(new Func1<Job, String>() {
                            public String call(Job t) {
                                // Records the job behind the warning as a side effect, or null
                                // when no job qualifies.
                                currentJob = t;
                                String warning = "";
                                if (t != null) {
                                    // The time uses a 12-hour clock with AM/PM in the default
                                    // locale, e.g. 14:05 prints as "02:05 PM". A new
                                    // SimpleDateFormat is built on each call because that class is
                                    // not thread-safe.
                                    warning = screenActivity
                                            .getString(R.string.advanced_job_home_screen_warning,
                                                    t.getPickUpKeywords(),
                                                    new SimpleDateFormat("hh:mm a",
                                                            Locale.getDefault()).format(new Date(t.getTime() == null ? 0 : t.getTime()
                                                            .longValue())));
                                }

                                return warning;
                            }
                        }).doOnNext(this.warningText).onBackpressureLatest(),
                Observable.combineLatest(this.homeRepository.getUnreadCount(), this.homeRepository.getInboxShown(), new Func2<Integer, Boolean, Integer>() {
                    // The badge shows the unread count only while the inbox is shown. For example,
                    // 5 unread with the inbox hidden gives 0. A null from either source would fail
                    // on unboxing.
                    public Integer call(Integer t1, Boolean t2) {
                        return Integer.valueOf(t2.booleanValue()?
                                t1.intValue(): 0);
                    }
                }).doOnNext(this.badgeCount).onBackpressureLatest(),
                this.serviceManager.observeConnected().doOnNext(this.onlineState).onBackpressureLatest())
                .onBackpressureLatest()
                .lift(new Loggable())
                .subscribe();
    }

    @Override
    public final void onStop() {
        // Ends the subscription started in onStart, so the next onStart does not stack a second
        // set of updates.
        RxUtils.unsubscribeAll(this.toolbarSubscription);
    }

}
