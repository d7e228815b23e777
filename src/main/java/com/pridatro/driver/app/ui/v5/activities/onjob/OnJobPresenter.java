/*
 * Drives the on-job screen from the driver's plan and from the top-up passenger state. A plan
 * given to onDriverPlan is reduced to the first booking code of each step. Those codes are looked
 * up through the jobs DAO, ordered by the plan's steps and pushed into jobListSubject.
 * subscribeJobList debounces and sorts that stream, then shows the first job and the markers, or
 * closes the view when no jobs remain. subscribeTopUp combines the connection, feature flags and
 * top-up prefs into a state of 0, 1 or 2, which picks the top-up icon, notification and tooltip.
 * The view is held weakly, and the job list, plan and top-up subscriptions run from onStart to
 * onStop.
 */
package com.pridatro.driver.app.ui.v5.activities.onjob;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ezypzy.mts.R;
import com.pridatro.chat.GrabChatService;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.message.typed.event.DriverPlan;
import com.pridatro.driver.internal.message.typed.event.DriverPlan$Step;
import com.pridatro.driver.internal.message.typed.event.Waypoint;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.TopUpPaxSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;
import com.pridatro.driver.utils.DisplayableStringUtils;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

import icepick.State;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

/**
 * The view is reached only through viewRef, and most callbacks check that it is still there before
 * using it.
 */
public final class OnJobPresenter implements IOnJobContract$IPresenter {
    final RxJobsDAO jobsDao;
    /**
     * Carries the plan-ordered job lists from the plan lookup to the display. As a PublishSubject
     * it replays nothing, so lists pushed before subscribeJobList subscribes are lost.
     */
    final PublishSubject<List<Job>> jobListSubject;
    /**
     * Size of the last list shown, kept in saved instance state. A longer new list shows the
     * pooling snackbar: going from 1 job to 2 shows it, while going from 2 to 1 does not.
     */
    @State
    int sortedJobListSize;
    WeakReference<IOnJobContract$IView> viewRef = new WeakReference<>(null);
    /**
     * Steps of the last non-empty plan, used to put the looked-up jobs into plan order.
     */
    List<DriverPlan$Step> planSteps = new ArrayList<>();
    @Nullable
    @VisibleForTesting
    Subscription refreshSubscription;
    @Nullable
    @VisibleForTesting
    Subscription topUpSubscription;
    @Nullable
    @VisibleForTesting
    WeakReference<Animation> animationRef;
    /**
     * Time source for the debounces in subscribeJobList and onDriverPlan.
     */
    final Scheduler scheduler;
    final ConfigSharedPreferences configPrefs;
    final TopUpPaxSharedPrefs topUpPrefs;
    final GrabChatService chatService;
    private final OnJobTabAdapter tabAdapter;
    private final GrabServiceManager serviceManager;
    private final VariablesManager variablesManager;
    private Subscription jobListSubscription;
    private Subscription planSubscription;
    /** The plan last handed over: each start looks its jobs up again. */
    private DriverPlan driverPlan;

    /**
     * Only stores its collaborators; no stream is subscribed until onStart.
     */
    public OnJobPresenter(@NonNull IOnJobContract$IView view,
                          @NonNull RxJobsDAO jobsDao,
                          @NonNull Scheduler scheduler,
                          OnJobTabAdapter tabAdapter,
                          @NonNull GrabServiceManager serviceManager,
                          @NonNull ConfigSharedPreferences configPrefs,
                          @NonNull TopUpPaxSharedPrefs topUpPrefs,
                          VariablesManager variablesManager,
                          GrabChatService chatService) {
        this.viewRef = new WeakReference<>(view);
        this.jobsDao = jobsDao;
        this.jobListSubject = PublishSubject.create();
        this.scheduler = scheduler;
        this.tabAdapter = tabAdapter;
        this.serviceManager = serviceManager;
        this.configPrefs = configPrefs;
        this.topUpPrefs = topUpPrefs;
        this.variablesManager = variablesManager;
        this.chatService = chatService;
    }

    @Override
    public void subscribeJobList() {
        // A burst of lists arriving within 250 ms yields only the last one, which the tab adapter
        // then sorts before it reaches the view on the main thread.
        jobListSubscription = jobListSubject
                .debounce(250L, TimeUnit.MILLISECONDS, scheduler)
                .compose(tabAdapter.sortJobs())
                .lift(new Loggable<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LazySafeAction1<List<Job>>() {
                    @Override
                    public void safeCall(List<Job> jobs) throws Exception {
                        // With the view gone the list is dropped and sortedJobListSize keeps its
                        // old value.
                        if (viewRef.get() == null) {
                            return;
                        }
                        // An empty list means no planned step matched a stored job, so the screen
                        // closes.
                        if (jobs == null || jobs.isEmpty()) {
                            viewRef.get().onClose();
                        } else {
                            if (jobs.size() > sortedJobListSize) {
                                viewRef.get().showPoolingSnackbar();
                            }
                            sortedJobListSize = jobs.size();

                            if (jobs != null) {
                                Job first = jobs.get(0);
                                Job oldSelected = viewRef.get().getJob();
                                // The selected job is replaced only when the head of the list
                                // changes, while the markers are redrawn for every list.
                                if (oldSelected == null || !oldSelected.equals(first)) {
                                    viewRef.get().showJob(first);
                                }

                                viewRef.get().showJobMarkers(jobs);
                            }
                        }
                    }
                });
    }

    @Override
    public void subscribeTopUp() {
        if (viewRef.get() == null) {
            return;
        }

        // Top-up is shown only while the service is connected and feature 32768 is on.
        // distinctUntilChanged keeps repeated equal results from restarting the switchMap below.
        topUpSubscription = Observable
                .combineLatest(serviceManager.observeConnected(), configPrefs.observeFeature(32768).asObservable(),
                        (connected, enabled) -> connected && enabled
                )
                .onBackpressureLatest()
                .distinctUntilChanged()
                // The connection state changes on the socket's thread; the view is set on the main one.
                .observeOn(AndroidSchedulers.mainThread())
                .compose(viewRef.get().bindToLifecycle())
                .doOnNext(new LazySafeAction1<Boolean>() {
                    @Override
                    public void safeCall(Boolean enabled) throws Exception {
                        if (viewRef.get() != null) {
                            viewRef.get().setTopUpVisible(enabled);
                        }
                    }
                })
                .switchMap(new Func1<Boolean, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(Boolean enableRx) {
                        // A false value switches to a fixed state 0, which drops any inner prefs
                        // streams that were running.
                        if (!enableRx) {
                            return Observable.just(topUpState(false, false));
                        }

                        // Active and pending flags map to a state through topUpState, and each
                        // change of either flag recomputes it.
                        return Observable
                                .combineLatest(
                                        topUpPrefs.observeActive().asObservable(),
                                        topUpPrefs.observePending().asObservable(),
                                        OnJobPresenter::topUpState
                                )
                                .switchMap(new Func1<Integer, Observable<Integer>>() {
                                    @Override
                                    public Observable<Integer> call(Integer integer) {
                                        Observable<Integer> result;
                                        // Any state other than 2 dismisses the tooltip, while
                                        // state 2 goes on to check the counter.
                                        if (integer.intValue() != 2) {
                                            result = Observable.just(integer)
                                                    .compose(viewRef.get().bindToLifecycle())
                                                    .doOnNext(new LazySafeAction1<Integer>() {
                                                        @Override
                                                        public void safeCall(Integer integer) throws Exception {
                                                            viewRef.get().dismissTopUpTooltip();
                                                        }
                                                    });
                                        } else {
                                            result = topUpPrefs.observeCounter()
                                                    .switchMap(new Func1<Integer, Observable<Integer>>() {
                                                        @Override
                                                        public Observable<Integer> call(Integer integer1) {
                                                            // A counter of 50 or more passes the state on
                                                            // without a tooltip. At 49 the token is compared
                                                            // with the referral code.
                                                            if (integer1 >= 50) {
                                                                return Observable.just(integer);
                                                            }

                                                            // The tooltip is shown only when the token differs
                                                            // from the referral code. In either case the state
                                                            // itself is passed on unchanged.
                                                            return Observable
                                                                    .combineLatest(
                                                                            topUpPrefs.observeToken(),
                                                                            topUpPrefs.observeReferralCode(),
                                                                            (token, code) -> !token.equals(code)
                                                                    )
                                                                    .switchMap(new Func1<Boolean, Observable<? extends Integer>>() {
                                                                        @Override
                                                                        public Observable<? extends Integer> call(Boolean cont) {
                                                                            if (cont) {
                                                                                // The zero delay moves the tooltip call onto the
                                                                                // view's UI scheduler.
                                                                                return Observable
                                                                                        .just(integer)
                                                                                        .delay(0L, TimeUnit.MILLISECONDS, viewRef.get().getUiScheduler())
                                                                                        .compose(viewRef.get().bindToLifecycle())
                                                                                        .doOnNext(new LazySafeAction1<Integer>() {
                                                                                            @Override
                                                                                            public void safeCall(Integer integer) throws Exception {
                                                                                                if (viewRef.get() != null) {
                                                                                                    viewRef.get().showTopUpTooltip();
                                                                                                }
                                                                                            }
                                                                                        });
                                                                            } else {
                                                                                return Observable.just(integer);
                                                                            }
                                                                        }
                                                                    });
                                                        }
                                                    });
                                        }

                                        return result;
                                    }
                                })
                                .onBackpressureLatest()
                                .distinctUntilChanged();
                    }
                })
                // The top-up prefs are read on io each time the inner streams subscribe: the icon is set on the main thread.
                .observeOn(AndroidSchedulers.mainThread())
                .lift(new Loggable<>())
                .compose(viewRef.get().bindToLifecycle())
                .subscribe(new LazySafeAction1<Integer>() {
                    @Override
                    public void safeCall(Integer state) throws Exception {
                        // The icon set is chosen again for every state, from a build constant and
                        // the current value of feature 16777216.
                        boolean onJobIcons = ApplicationConstants.ON_JOB_TOPUP_ICONS_ENABLED
                                && configPrefs.observeFeature(16777216).getValue();
                        // State 0 uses the disabled or not-pending icon, state 1 the issue or
                        // reported icon, and state 2 the enabled or pending icon. Only state 2
                        // shows the notification; other values change nothing.
                        switch (state) {
                            case 0:
                                setTopUpIcon(onJobIcons
                                        ? R.drawable.ic_topup_disabled_on_job
                                        : R.drawable.ic_topuppax_not_pending);
                                if (viewRef.get() != null) {
                                    viewRef.get().hideTopUpNotification();
                                }
                                break;
                            case 1:
                                setTopUpIcon(onJobIcons
                                        ? R.drawable.ic_topup_issue_on_job
                                        : R.drawable.ic_topuppax_reported);
                                if (viewRef.get() != null) {
                                    viewRef.get().hideTopUpNotification();
                                }
                                break;
                            case 2:
                                setTopUpIcon(onJobIcons
                                        ? R.drawable.ic_topup_enabled_on_job
                                        : R.drawable.ic_topuppax_pending);
                                if (viewRef.get() != null) {
                                    viewRef.get().showTopUpNotification();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    @Override
    public void unsubscribeTopUp() {
        // Ends the whole top-up chain, including any tooltip stream running inside it.
        RxUtils.unsubscribeAll(topUpSubscription);
    }

    /**
     * Returns 0 when inactive, otherwise 1 if the second flag is set and 2 if it is not.
     */
    @VisibleForTesting
    static int topUpState(Boolean active, Boolean pending) {
        // Worked values: (false, true) gives 0, (true, true) gives 1, and (true, false) gives 2.
        int result = 0;
        if (active.booleanValue()) {
            result = pending.booleanValue()
                    ? 1
                    : 2;
        }
        return result;
    }

    /** From each start to its stop the view follows the plan's jobs and the top-up state. */
    @Override
    public void onStart() {
        // The subject is subscribed before the stored plan is replayed, so the lists the plan
        // lookup pushes have a receiver.
        subscribeJobList();
        onDriverPlan(driverPlan);
        subscribeTopUp();
    }

    @Override
    public void onStop() {
        unsubscribeTopUp();
        // The stored driverPlan survives this, so the next onStart looks its jobs up again.
        RxUtils.unsubscribeAll(jobListSubscription, planSubscription);
    }

    /** The top-up notice's refresh runs only while the screen is in front. */
    @Override
    public void onPause() {
        stopRefresh();
    }

    /** The top-up notice's animation is let go; the next one is loaded afresh. */
    @Override
    public void release() {
        clearAnimation();
    }

    @Override
    public void startRefresh() {
        // Cancelling first keeps repeated calls from stacking several intervals.
        stopRefresh();

        if (viewRef.get() != null) {
            // The first tick comes after 7 seconds and then every 7 seconds on the view's UI
            // scheduler, and each tick restarts the notification animation until stopRefresh or
            // the lifecycle ends it.
            refreshSubscription = (viewRef.get() == null ? Observable.<Long>empty() : Observable
                    .interval(7L, 7L, TimeUnit.SECONDS, viewRef.get().getUiScheduler())
                    .lift(new Loggable<>())
            )
                    .compose(viewRef.get().bindToLifecycle())
                    .subscribe(new LazySafeAction1<Long>() {
                        @Override
                        public void safeCall(Long aLong) throws Exception {
                            if (viewRef.get() != null) {
                                viewRef.get().startNotificationAnimation();
                            }
                        }
                    });
        }
    }

    @Override
    public void stopRefresh() {
        RxUtils.unsubscribeAll(refreshSubscription);
    }

    @Override
    public void clearAnimation() {
        // Only the referent is cleared and animationRef stays non-null, so getTopUpAnimation sees
        // an empty reference and loads a new animation.
        if (animationRef != null) {
            animationRef.clear();
        }
    }

    /** The top-up notice's animation ends: its refresh stops and the animation is released. */
    @Override
    public void stopNotificationAnimation() {
        stopRefresh();
        clearAnimation();
    }

    @Override
    public Animation getTopUpAnimation() {
        // Loaded lazily from the view's context. Null is returned while there is no view or no
        // context.
        if (animationRef == null || animationRef.get() == null) {
            if (viewRef.get() == null || viewRef.get().getContext() == null) {
                return null;
            }
            animationRef = new WeakReference<>(
                    AnimationUtils.loadAnimation(viewRef.get().getContext(), R.anim.new_topup_notification_scale)
            );
        }
        return animationRef.get();
    }

    @Override
    public void onDriverPlan(@NonNull DriverPlan driverPlan) {
        // Stored before any check, so onStart replays even a plan that closes the screen.
        this.driverPlan = driverPlan;
        // A null or empty step list skips the lookup, leaves planSteps as it was and closes the
        // view if one is present.
        if (driverPlan.getPlannedSteps() != null && !driverPlan.getPlannedSteps().isEmpty()) {

            planSteps.clear();
            planSteps.addAll(driverPlan.getPlannedSteps());

            // The previous plan's lookup is cancelled so that only the newest plan feeds
            // jobListSubject.
            RxUtils.unsubscribeAll(planSubscription);

            // Steps are reduced to a set of first booking codes, so a booking with both a pickup
            // and a dropoff step is queried once. For example, steps A pickup, B pickup, A dropoff
            // give {A, B}.
            Observable<List<Job>> jobsObservable = Observable
                    .from(driverPlan.getPlannedSteps())
                    .collect(
                            new Func0<Set<String>>() {
                                @Override
                                public Set<String> call() {
                                    return new HashSet<>();
                                }
                            },
                            new Action2<Set<String>, DriverPlan$Step>() {
                                @Override
                                public void call(Set<String> bookingCodeSet, DriverPlan$Step step) {
                                    bookingCodeSet.add(step.getBookingCodes().get(0));
                                }
                            }
                    )
                    .switchMap(new Func1<Set<String>, Observable<List<Job>>>() {
                        @Override
                        public Observable<List<Job>> call(Set<String> bookingCodeSet) {
                            // An empty set becomes a NoSuchElementException, which onSafeError
                            // turns into onClose. Otherwise, repeated equal results from the DAO
                            // are dropped and bursts are debounced by 300 ms.
                            return bookingCodeSet.isEmpty() ?
                                    Observable.error(new NoSuchElementException("No bookingCodes")) :
                                    jobsDao
                                            .getJobsByBookingCodes(
                                                    new ArrayList<>(bookingCodeSet).toArray(new String[bookingCodeSet.size()])
                                            )
                                            .distinctUntilChanged()
                                            .debounce(300L, TimeUnit.MILLISECONDS, scheduler);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread());

            planSubscription = jobsObservable.subscribe(new LazySafeSubscriber<List<Job>>() {
                @Override
                public void onSafeNext(List<Job> jobs) throws Exception {
                    // A null list maps to -1, so both null and empty results close the screen.
                    int size = jobs == null ? -1 : jobs.size();

                    if (size <= 0) {
                        viewRef.get().onClose();
                    } else {
                        List<Job> sortedJobs;
                        if (planSteps != null && !planSteps.isEmpty() && jobs != null && !jobs.isEmpty()) {
                            sortedJobs = new ArrayList<>(planSteps.size());
                            // Jobs are indexed by booking code, and a later job with the same code
                            // replaces an earlier one.
                            HashMap<String, Job> jobsByBookingCode = new HashMap<>();
                            for (Job job : jobs) {
                                if (job != null && job.getBookingCode() != null) {
                                    jobsByBookingCode.put(job.getBookingCode(), job);
                                }
                            }
                            // Chat sessions are requested once for each distinct booking, not once
                            // for each step.
                            for (Job job : jobsByBookingCode.values()) {
                                chatService.getSession(job.getBookingCode());
                            }
                            // Order the jobs by the steps of the plan
                            for (DriverPlan$Step step : planSteps) {
                                Job job = jobsByBookingCode.get(step.getBookingCodes().get(0));
                                if (job != null) {
                                    sortedJobs.add(job.withState(Integer.valueOf(step.hasPickupPax() ? 20 : 30)));
                                }
                            }
                        } else {
                            // With no stored steps an empty list is pushed, and subscribeJobList
                            // closes the view on it.
                            sortedJobs = new ArrayList<>();
                        }
                        // The ordered list reaches the view only through subscribeJobList's
                        // debounce and tab sort.
                        jobListSubject.onNext(sortedJobs);
                    }
                }

                @Override
                public void onSafeCompleted() throws Exception {
                }

                @Override
                public void onSafeError(@NonNull Throwable throwable)
                        throws Exception {
                    // Only the empty-codes error closes the screen. Any other error ends the
                    // lookup without touching the view.
                    if (NoSuchElementException.class.isInstance(throwable)) {
                        viewRef.get().onClose();
                    }
                }
            });
        } else if (viewRef.get() != null) {
            viewRef.get().onClose();
        }
    }

    @Override
    public String getConfirmationMessage(Context context, Job job) {
        // A remotely supplied template takes precedence. When it is empty, the string resource is
        // used with the passenger name.
        String confirmationMessage = variablesManager.getVariables().confirmationMessageOnPickup;

        if (StringUtils.isEmpty(confirmationMessage)) {
            confirmationMessage = context.getString(R.string.confirm_pickup, job.getPassengerName());
        } else {
            // {PaxName} becomes the name wrapped in <b> tags. {DropoffAddress} becomes the dropoff
            // address, or the dropoff keywords when the address is empty. For example, "Drop
            // {PaxName} at {DropoffAddress}" becomes "Drop <b>name</b> at address".
            confirmationMessage = confirmationMessage
                    .replace(
                            "{PaxName}",
                            "<b>" + job.getPassengerName() + "</b>"
                    )
                    .replace(
                            "{DropoffAddress}",
                            StringUtils.isEmpty(job.getDropOffAddress())
                                    ? job.getDropOffKeywords()
                                    : job.getDropOffAddress()
                    );
        }

        return confirmationMessage;
    }

    @Override
    public String getWaypointLabel(Job job) {
        // The label comes from the first dropoff waypoint's name and address, or is an empty
        // string when there is none.
        Waypoint waypoint = job.getFirstDropoff();

        if (waypoint == null) {
            return "";
        } else {
            return DisplayableStringUtils.combine(waypoint.getName(), waypoint.getAddress());
        }
    }

    @Override
    public void resetTopUpPrefs() {
        // Sets the referral code to an empty string. The token comparison in subscribeTopUp reads
        // this code.
        this.topUpPrefs.setReferralCode("").getValue();
    }

    @VisibleForTesting
    final void setTopUpIcon(@DrawableRes int drawableResId) {
        // Does nothing while the view is gone.
        if (viewRef.get() != null) {
            viewRef.get().setTopUpImage(drawableResId);
        }
    }

}
