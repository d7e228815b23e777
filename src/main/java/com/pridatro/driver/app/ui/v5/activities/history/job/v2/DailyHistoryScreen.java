/*
 * Shows the jobs of one selected day below a horizontal strip of dates. Creating the screen wires
 * both lists, selects the strip's last date and subscribes to a shared date subject. Every way of
 * getting data (a date click, a pull to refresh, or refreshData from the view model) ends in
 * loadJobs. loadJobs waits for the service to connect, reads the day from the helper's cache or
 * fetches and caches it, turns it into header and job rows, and gives them to the jobs adapter
 * while the refresh spinner runs. The selected timestamp is shared state that the view model reads
 * through getTimestamp.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ezypzy.mts.R;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenFragment;
import com.pridatro.driver.app.ui.v5.activities.history.job.DailyHistoryHelper;
import com.pridatro.driver.app.ui.v5.activities.history.job.DateAdapter;
import com.pridatro.driver.app.ui.v5.activities.history.job.DateAdapter$OnDateItemClickListener;
import com.pridatro.driver.app.ui.v5.activities.history.job.DateItemDecoration;
import com.pridatro.driver.app.ui.v5.views.GenericErrorView;
import com.pridatro.driver.app.ui.v5.views.GenericErrorView$OnErrorActionClickListener;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$DailyHistory;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction0;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class DailyHistoryScreen extends ScreenFragment implements SwipeRefreshLayout.OnRefreshListener,
        DateAdapter$OnDateItemClickListener, IDailyHistoryScreen,
        GenericErrorView$OnErrorActionClickListener {

    /**
     * Timestamp of the day being shown, in the form the date items carry it. It stays 0 until a
     * date is chosen, so the first click on any other date triggers a load.
     */
    @VisibleForTesting
    long selectedDate;

    /**
     * The running load from loadJobs. Each new load and onScreenDestroyed unsubscribe it first, so
     * only the latest load updates the list.
     */
    private Subscription subscription;

    @BindView(R.id.date_rv)
    RecyclerView dateRecyclerView;

    @BindView(R.id.jobs_rv)
    RecyclerView jobsRecyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.daily_error_view)
    GenericErrorView viewError;

    LifecycleTransformer lifecycleTransformer;

    AnalyticsManager analyticsManager;

    DailyHistoryViewModel viewModel;

    GrabServiceManager serviceManager;

    VibrateUtils vibrateUtils;

    /**
     * Emits timestamps that move the date selection. It is subscribed in onScreenCreated for the
     * duration of the screen's lifecycle.
     */
    PublishSubject<Long> dateSelectSubject;

    CalendarUtils calendarUtils;

    DateAdapter dateAdapter;

    DailyHistoryAdapter jobsAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_daily_history_v2;
    }

    @Override
    public final void onScreenCreated(View view, @Nullable Bundle arguments,
            @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding viewDataBinding) {
        super.onScreenCreated(view, arguments, savedInstanceState, viewDataBinding);
        swipeRefreshLayout.setOnRefreshListener(this);
        viewError.setOnErrorActionClickListener(this);

        // The adapter binds this view model to every row, so viewModel must already be injected
        // when this runs.
        jobsAdapter = new DailyHistoryAdapter(viewModel);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);

        jobsRecyclerView.setLayoutManager(linearLayoutManager);
        jobsRecyclerView.setAdapter(jobsAdapter);

        dateAdapter = new DateAdapter(true, vibrateUtils, Config.getConverter());
        linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false);
        dateRecyclerView.setLayoutManager(linearLayoutManager);
        dateRecyclerView.addItemDecoration(new DateItemDecoration(getContext()));
        // Tells the list that its size does not depend on the adapter contents, which spares a
        // full relayout when items change.
        dateRecyclerView.setHasFixedSize(true);
        // Taps on a date come back to onDateItemClick, which loads that day.
        dateAdapter.onDateItemClickListener = this;
        dateRecyclerView.setAdapter(dateAdapter);
        dateAdapter.setCurrentTime(SystemTime.currentTimeMillis());
        // Selects the strip's last position. When the strip has no items, pos is -1, and the
        // scroll only happens if selectPosition reports success.
        int pos = dateAdapter.getItemCount() - 1;
        if (dateAdapter.selectPosition(pos, false)) {
            dateRecyclerView.scrollToPosition(pos);
        }
        // Emissions are handled on the main thread and stop with the screen's lifecycle. A
        // timestamp that matches no date item leaves both the selection and the pager untouched.
        dateSelectSubject.compose(lifecycleTransformer.<Long>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new LazySafeAction1<Long>() {
            @Override
            public final void safeCall(Long timestamp) throws Exception {
                boolean resetToFirstPage = false;
                int position = -1;
                // Linear search for the first date item whose timestamp equals the emitted one.
                for (int index = 0; index < dateAdapter.getItemCount(); index++) {
                    if (dateAdapter.items.get(index).timestamp == timestamp) {
                        position = index;
                        break;
                    }
                }
                if (position >= 0) {
                    dateAdapter.selectPosition(position, false);
                    dateRecyclerView.getLayoutManager().scrollToPosition(position);
                    resetToFirstPage = true;
                }
                // A matched date also switches the host's pager to page 0. This cast assumes the
                // host activity is a HistoryScreen.
                if (resetToFirstPage) {
                    ((HistoryScreen) getActivity()).viewPager.setCurrentItem(0);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only a successful result for request 1011 that carries data. The flag is set
        // when the extra is present and cleared when it is missing, and the view model's onResumed
        // acts on it.
        if (requestCode == 1011 && resultCode == Activity.RESULT_OK && data != null) {
            viewModel.reloadPending = data.getParcelableExtra("12313asdd961") != null;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onScreenDestroyed() {
        // Stops any in-flight load so that its callbacks no longer touch views that have been
        // released.
        RxUtils.unsubscribeAll(subscription);
        super.onScreenDestroyed();
    }

    @Override
    public final void onErrorAction(boolean refresh) {
        // The flag is always overwritten, so false also clears a deferred refresh. With true, the
        // view model's onResumed waits for a connection and then reloads. With false, the reload
        // happens now.
        viewModel.refreshPending = refresh;
        if (!refresh) {
            viewModel.view.refreshData();
        }
    }

    @Override
    public void onRefresh() {
        // refresh date data
        viewModel.evictCachedDay(selectedDate);
        // Evicting the day first makes the cache lookup in loadJobs miss, so the day is fetched
        // from the server again.
        loadJobs(selectedDate);
    }

    @VisibleForTesting
    private void loadJobs(long date) {
        // Drops the previous load so that a slower response for an older date cannot overwrite the
        // rows of the current one.
        RxUtils.unsubscribeAll(subscription);
        Observable loadJobTask = serviceManager
                .observeConnected()
                .takeFirst(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object connected) {
                        return (Boolean) connected;
                    }
                })
                .timeout(30000L, TimeUnit.MILLISECONDS, Schedulers.io())
                .switchMap(new Func1<Object, Observable<?>>() {
                    @Override
                    public final Observable call(Object connected) {
                        DailyHistoryHelper helper = viewModel.helper;
                        // a cached day is reused, otherwise it is fetched and cached
                        GetDailyHistoryEvent cachedEvent = helper.dailyEvents.get(date);
                        return (cachedEvent == null
                                ? helper.socketSender.getDailyHistory(helper.calendarUtils.formatIsoDate(date))
                                        .getTimedResult()
                                        .doOnNext(new Action1<GetDailyHistoryEvent>() {
                                            @Override
                                            public void call(GetDailyHistoryEvent event) {
                                                helper.dailyEvents.put(date, event);
                                            }
                                        })
                                : Observable.just(cachedEvent))
                                .subscribeOn(viewModel.scheduler)
                                .switchMap(new Func1<GetDailyHistoryEvent, Observable<?>>() {
                                    @Override
                                    public final Observable call(GetDailyHistoryEvent getDailyHistoryEvent) {
                                        Observable header;
                                        // Only the first DailyHistory in the list is used. Without
                                        // one, the header gets a null history, which getHistoryId
                                        // turns into "".
                                        if (getDailyHistoryEvent.getDailyHistoryList() != null
                                                && getDailyHistoryEvent.getDailyHistoryList().size() != 0) {
                                            GetDailyHistoryEvent$DailyHistory history =
                                                    getDailyHistoryEvent.getDailyHistoryList().get(0);
                                            header = Observable.just(new DailyHistoryAdapter$Item(history));
                                        } else {
                                            header = Observable.just(new DailyHistoryAdapter$Item(
                                                    (GetDailyHistoryEvent$DailyHistory) null));
                                        }
                                        Observable jobs;
                                        if (getDailyHistoryEvent.getDailyHistoryList() != null
                                                && getDailyHistoryEvent.getDailyHistoryList().size() != 0) {
                                            List<GetDailyHistoryEvent$BookingDetail> bookings =
                                                    getDailyHistoryEvent.getDailyHistoryList().get(0).getBookingDetailList();
                                            // For example, a day with 3 bookings gives 4 rows: the
                                            // header, then the 3 jobs. A day without bookings
                                            // gives the header plus one placeholder item from the
                                            // no-argument constructor.
                                            jobs = bookings != null && bookings.size() != 0
                                                    ? Observable.from(bookings).map(
                                                            new Func1<GetDailyHistoryEvent$BookingDetail, DailyHistoryAdapter$Item>() {
                                                                @Override
                                                                public DailyHistoryAdapter$Item call(
                                                                        GetDailyHistoryEvent$BookingDetail booking) {
                                                                    return new DailyHistoryAdapter$Item(booking);
                                                                }
                                                            })
                                                    : Observable.just(new DailyHistoryAdapter$Item());
                                        } else {
                                            jobs = Observable.just(new DailyHistoryAdapter$Item());
                                        }
                                        // concat keeps the header ahead of the jobs, and toList
                                        // emits all rows as one list for bindItems to apply.
                                        return Observable.concat(header, jobs).toList();
                                    }
                                })
                                // the adapter notifies the list's views: on the main thread
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(jobsAdapter.bindItems());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new LazySafeAction0() {
                    // The spinner starts when the load is subscribed and stops on completion or
                    // error, including a timeout.
                    @Override
                    public final void safeCall() throws Exception {
                        swipeRefreshLayout.setRefreshing(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });

        // Each emitted list hides the error view and an error shows it. Completion needs no work
        // because doOnTerminate already stops the spinner.
        subscription = loadJobTask.subscribe(new LazySafeSubscriber<Object>() {
            @Override
            public final void onSafeCompleted() throws Exception {

            }

            @Override
            public final void onSafeError(Throwable e) throws Exception {
                viewError.setError(true);
            }

            @Override
            public final void onSafeNext(Object object) throws Exception {
                viewError.setError(false);
            }
        });
    }

    @Override
    public final void refreshData() {
        // jobsAdapter is created in onScreenCreated, so a call that arrives before the screen
        // exists is ignored.
        if (jobsAdapter != null) {
            loadJobs(selectedDate);
        }
    }

    @Override
    public final void onDateItemClick(long timestamp, boolean fromUserTap) {
        // Clicking the already selected date does nothing. A new date reloads the jobs, and
        // analytics is logged only when the click came from a user tap.
        if (selectedDate != timestamp) {
            selectedDate = timestamp;
            loadJobs(selectedDate);
            if (fromUserTap) {
                Calendar today = calendarUtils.newCalendar();
                today.setTimeInMillis(timestamp);
                AnalyticsParamBuilder analyticsParamBuilder = new AnalyticsParamBuilder();
                analyticsParamBuilder.params.putString("DATE",
                        calendarUtils.formatIsoDate(timestamp));
                // CURRENT_DATE records whether the chosen day is the same day as calendarUtils'
                // current one.
                analyticsParamBuilder.params.putBoolean("CURRENT_DATE",
                        calendarUtils.isSameDay(today));
                analyticsManager.logStateEventWithParams("HISTORY_DAILY",
                        "DATE", analyticsParamBuilder.params);
            }
        }
    }

    @Override
    public final long getTimestamp() {
        // The view model reads this in onResumed to evict the shown day from the cache before
        // reloading it.
        return selectedDate;
    }
}
