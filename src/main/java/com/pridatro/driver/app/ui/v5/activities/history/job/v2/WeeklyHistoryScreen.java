/*
 * Fragment screen that shows one week of history at a time. A tap in the horizontal week strip
 * calls onDateItemClick, which stores weekStart and runs loadWeek. loadWeek waits for the service
 * connection, takes that week's statement from the presenter's cache or fetches and caches it, and
 * feeds the result into the weekly adapter. Swipe-to-refresh and the error view's action go
 * through the same loadWeek path, with a retry deferred to the next onScreenResume through
 * refreshPending. After each successful load, showTooltips chains up to three one-time tooltips,
 * gated by settings feature flags and a remote variable; their dismiss listeners mark the flags
 * seen and move on to the next tooltip.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.BindInt;
import butterknife.BindView;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenFragment;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.prefix.features.Features;
import com.pridatro.driver.app.ui.v5.activities.history.job.DateAdapter;
import com.pridatro.driver.app.ui.v5.activities.history.job.DateAdapter$OnDateItemClickListener;
import com.pridatro.driver.app.ui.v5.activities.history.job.DateItemDecoration;
import com.pridatro.driver.app.ui.v5.views.GenericErrorView;
import com.pridatro.driver.app.ui.v5.views.GenericErrorView$OnErrorActionClickListener;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2$AlignMode;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2$Builder;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;
import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction0;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class WeeklyHistoryScreen extends ScreenFragment
        implements SwipeRefreshLayout.OnRefreshListener, DateAdapter$OnDateItemClickListener,
        WeeklyHistoryHeaderViewHolder$DailyBarClickListener, GenericErrorView$OnErrorActionClickListener {

    /**
     * Start of the shown week in milliseconds and the key into the presenter's statement cache. It
     * stays 0 until onDateItemClick, the only place that changes it.
     */
    long weekStart = 0L;
    @VisibleForTesting
    DateAdapter dateAdapter;
    @VisibleForTesting
    WeeklyHistoryAdapter weeklyAdapter;
    @BindView(R.id.date_rv)
    RecyclerView weeksRecyclerView;
    @BindView(R.id.daily_jobs_rv)
    RecyclerView dailyStatsRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.weekly_error_view)
    GenericErrorView viewError;

    /**
     * Delay in milliseconds before the first tooltip attempt when the view is created while the
     * page is not yet visible.
     */
    @BindInt(android.R.integer.config_mediumAnimTime)
    int animationTime;

    // Set once the page has been shown to the user
    @VisibleForTesting
    boolean userVisible = false;
    VariablesManager variablesManager;
    /**
     * Owns the per-week statement cache (statements), the date formatting and the scheduler that
     * loadWeek uses; onRefresh also edits its cache.
     */
    WeeklyHistoryPresenter presenter;
    CurrencyFormatter currencyFormatter;
    VibrateUtils vibrateUtils;
    SettingsSharedPrefs settingsSharedPrefs;
    LifecycleTransformer lifecycleTransformer;
    ScreenProgressDialog progressDialog;
    CalendarUtils calendarUtils;
    AnalyticsManager analyticsManager;
    GrabServiceManager serviceManager;
    /**
     * Shared with the weekly adapter; onDailyBarClick emits the clicked day's start time on it.
     */
    PublishSubject<Long> dateSubject;
    /**
     * Connection wait for a deferred retry, started in onScreenResume. It is cancelled on stop and
     * before a new wait starts.
     */
    @Nullable
    @VisibleForTesting
    Subscription refreshSubscription;
    private LinearLayoutManager dailyLayoutManager;
    private LinearLayoutManager weeksLayoutManager;
    private ToolTipPopupWindowV2 tooltipPopup;
    /**
     * The in-flight week load. loadWeek cancels it before starting another, and onScreenDestroy
     * cancels it.
     */
    private Subscription dataSubscription;
    /**
     * Set by onErrorAction(true). The next onScreenResume clears it and reloads once the service
     * reports connected.
     */
    @VisibleForTesting
    boolean refreshPending = false;
    /**
     * Host activity, kept only if it implements IHistoryScreen; it supplies the selected tab view
     * that anchors the first tooltip.
     */
    @Nullable
    private IHistoryScreen historyScreen;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_weekly_history_v2;
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle arguments,
                                    @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, arguments, savedInstanceState, binding);

        dateAdapter = new DateAdapter(false, vibrateUtils, Config.getConverter());
        weeklyAdapter = new WeeklyHistoryAdapter(
                currencyFormatter, vibrateUtils, dateSubject, analyticsManager, calendarUtils, this,
                Config.getConverter());

        swipeRefreshLayout.setOnRefreshListener(this);
        weeksLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        weeksRecyclerView.setLayoutManager(weeksLayoutManager);
        weeksRecyclerView.setHasFixedSize(true);
        weeksRecyclerView.addItemDecoration(new DateItemDecoration(getActivity()));

        // Selecting a week item calls back onDateItemClick, which sets weekStart and starts the
        // load.
        dateAdapter.onDateItemClickListener = this;
        dateAdapter.setCurrentTime(SystemTime.now());
        weeksRecyclerView.setAdapter(dateAdapter);

        dailyLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        dailyStatsRecyclerView.setLayoutManager(dailyLayoutManager);
        dailyStatsRecyclerView.setAdapter(weeklyAdapter);

        viewError.setOnErrorActionClickListener(this);

        // If a visible hint already arrived (scrollToLatestWeek then found no adapter), select the
        // newest week now. Otherwise wait one medium animation time and try the tooltips for the
        // current weekStart, bound to the screen lifecycle.
        if (userVisible) {
            scrollToLatestWeek();
        } else {
            Observable.timer(animationTime, TimeUnit.MILLISECONDS)
                    .compose(lifecycleTransformer.bindToLifecycle())
                    .lift(new Loggable())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LazySafeAction1() {
                        @Override
                        public final void safeCall(Object rv) throws Exception {
                            WeeklyHistoryScreen.this.showTooltips(weekStart);
                        }
                    });
        }
    }

    @Override
    public final void onScreenResume() {
        super.onScreenResume();

        // Runs a deferred retry once: the flag is cleared first, any earlier wait is cancelled,
        // and then onRefresh runs on the main thread after the first connected signal. The wait
        // times out after 30 seconds and shows the progress dialog meanwhile.
        if (refreshPending) {
            refreshPending = false;
            RxUtils.unsubscribeAll(refreshSubscription);

            refreshSubscription = serviceManager.observeConnected()
                    .takeFirst(new Func1() {
                        @Override
                        public Object call(Object connected) {
                            return (Boolean) connected;
                        }
                    })
                    .timeout(30000L, TimeUnit.MILLISECONDS, Schedulers.io())
                    .compose(progressDialog.loadingTransformer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .lift(new Loggable())
                    .subscribe(new LazySafeAction1() {
                        @Override
                        public final void safeCall(Object rv) throws Exception {
                            WeeklyHistoryScreen.this.onRefresh();
                        }
                    });
        }
    }

    @Override
    public final void onScreenPause() {
        // Dismisses a tooltip left showing when the screen pauses; the reference is dropped either
        // way.
        if (tooltipPopup != null && tooltipPopup.isShowing()) {
            tooltipPopup.dismiss();
        }

        tooltipPopup = null;
    }

    @Override
    public final void onScreenStop() {
        // Only the deferred-retry wait is cancelled on stop; a running week load continues until
        // destroy or the next load.
        RxUtils.unsubscribeAll(refreshSubscription);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves historyScreen null, and showTooltips then skips the tab-anchored
        // tooltip.
        if (IHistoryScreen.class.isInstance(context)) {
            historyScreen = (IHistoryScreen) context;
        }
    }

    @Override
    public void onDetach() {
        // Cleared so that tooltip code no longer anchors to a detached host.
        historyScreen = null;
        super.onDetach();
    }

    @Override
    public final void onScreenDestroy() {
        RxUtils.unsubscribeAll(dataSubscription);
        super.onScreenDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only the first visible hint counts. It sets userVisible, which also gates the second and
        // third tooltips, and it selects the newest week if the view already exists.
        if (isVisibleToUser && !userVisible) {
            userVisible = true;
            scrollToLatestWeek();
        }

        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public final void onDateItemClick(long weekStart, boolean fromUserTap) {
        // Selecting the same week again does nothing. Starting from 0, the first selection of any
        // nonzero week loads it.
        if (this.weekStart != weekStart) {
            this.weekStart = weekStart;
            loadWeek(this.weekStart, true);
        }
    }

    @VisibleForTesting
    private void loadWeek(final long weekStart, final boolean notifyAnalytics) {
        // Cancels the previous load so that an earlier, slower week cannot reach the adapter after
        // a newer selection.
        RxUtils.unsubscribeAll(dataSubscription);

        // Waits for the first connected signal and fails with a timeout after 30 seconds, then
        // switches to that week's statement stream.
        Observable dataObservable = serviceManager.observeConnected()
                .takeFirst(new Func1() {
                    @Override
                    public Object call(Object connected) {
                        return (Boolean) connected;
                    }
                })
                .timeout(30000L, TimeUnit.MILLISECONDS, Schedulers.io())
                .switchMap(new Func1() {
                    @Override
                    public Object call(Object ignore) {
                        final WeeklyHistoryPresenter weeklyPresenter = presenter;
                        // Logged only for week changes, not for refresh or retry. The end date is
                        // start plus 6 days; for example, a start of 0 gives an end of 518400000
                        // ms.
                        if (notifyAnalytics) {
                            Map<String, Object> params = new HashMap<>(3);
                            String startDate = weeklyPresenter.formatDate(weekStart);
                            String endDate = weeklyPresenter.formatDate(TimeUnit.DAYS.toMillis(6L) + weekStart);
                            params.put("START_DATE", startDate);
                            params.put("END_DATE", endDate);
                            params.put("CURRENT_WEEK", weeklyPresenter.calendarUtils.isSameWeek(weekStart));
                            weeklyPresenter.analyticsManager.logStateEventWithMap("HISTORY_WEEKLY", "WEEK", params);
                        }
                        // Use the cached statement of the week, else fetch and cache it
                        GetWeeklyStatementEvent cachedEvent = weeklyPresenter.statements.get(weekStart);
                        // The cache key is exactly weekStart, so onRefresh removing that key
                        // forces the next load to fetch again with the same seven-day range.
                        Observable statement = cachedEvent == null
                                ? weeklyPresenter.socketMessageSender.getWeeklyStatement(
                                        weeklyPresenter.formatDate(weekStart),
                                        weeklyPresenter.formatDate(TimeUnit.DAYS.toMillis(6L) + weekStart))
                                        .getTimedResult()
                                        .doOnNext(new Action1<GetWeeklyStatementEvent>() {
                                            @Override
                                            public void call(GetWeeklyStatementEvent event) {
                                                weeklyPresenter.statements.put(weekStart, event);
                                            }
                                        })
                                : Observable.just(cachedEvent);
                        // The statement source runs on the presenter's scheduler, and each event
                        // is mapped through WeeklyHistoryPresenter$2 before it reaches the
                        // adapter's transformer.
                        return statement.subscribeOn(weeklyPresenter.scheduler)
                                .switchMap(new Func1<GetWeeklyStatementEvent, Observable>() {
                                    @Override
                                    public Observable call(GetWeeklyStatementEvent event) {
                                        return new WeeklyHistoryPresenter$2(weeklyPresenter).call(event);
                                    }
                                })
                                // the adapter notifies the list's views: on the main thread
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(weeklyAdapter.dataTransformer());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new LazySafeAction0() {
                    @Override
                    public final void safeCall() throws Exception {
                        swipeRefreshLayout.setRefreshing(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate runs on both completion and error, so the spinner set on
                        // subscribe is cleared once the load finishes.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });

        // Each emitted value hides the error view and retries the tooltips for this week. An
        // error, including the connection timeout, shows the error view, whose action returns
        // through onErrorAction.
        dataSubscription = dataObservable.subscribe(new LazySafeSubscriber<Object>() {
            @Override
            public final void onSafeNext(Object rv) throws Exception {
                viewError.setError(false);
                showTooltips(weekStart);
            }

            @Override
            public final void onSafeError(Throwable error) throws Exception {
                viewError.setError(true);
            }

            @Override
            public final void onSafeCompleted() throws Exception {
                // No-op
            }
        });
    }

    @VisibleForTesting
    final void showTooltips(long weekStart) {
        // showingTooltip starts true when the 128/32768 flags allow the tooltip or there is no
        // host. The checks below reset it to false when there is no host or no anchor view, so it
        // ends true only if the popup was actually shown.
        boolean showingTooltip = shouldShowTooltip(128, 32768) || historyScreen == null;
        if (showingTooltip) {
            if (historyScreen == null) {
                showingTooltip = false;
            } else {
                View toolTipAnchorView = historyScreen.getSelectedTabView();
                if (toolTipAnchorView == null) {
                    showingTooltip = false;
                } else {
                    ToolTipPopupWindowV2$Builder builder = new ToolTipPopupWindowV2$Builder(getActivity())
                            .setAlignMode(ToolTipPopupWindowV2$AlignMode.AUTO_OFFSET)
                            .setHighlightRes(R.color.v5_mine_shaft)
                            .setMessageRes(R.string.tooltip_view_weekly_earnings)
                            .setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    // On dismiss, the pair is marked seen, the analytics state is
                                    // restored according to userVisible, and the chain moves on to
                                    // the past-weeks tooltip.
                                    markFeaturesSeen(128, 32768);
                                    analyticsManager.setState(userVisible ? "HISTORY_WEEKLY" : "HISTORY_DAILY");
                                    showPastWeeksTooltip();
                                }
                            });
                    tooltipPopup = builder.build();
                    tooltipPopup.show(toolTipAnchorView);
                    analyticsManager.setState("HISTORY_TUTORIAL_TRACK_WEEKLY");
                }
            }
        }

        // When no first tooltip was shown, the past-weeks tooltip is tried while
        // CalendarUtils.isPreviousWeek is false. Otherwise the partner-statement tooltip is tried,
        // if its flags allow it and the page is visible.
        if (!showingTooltip && !CalendarUtils.isPreviousWeek(weekStart)) {
            showPastWeeksTooltip();
            return;
        } else if (!showingTooltip && shouldShowTooltip(256, 131072) && userVisible) {
            // The statement button sits in the list's first row. The tooltip shows only if that
            // row is laid out with the button visible, after position 1 is scrolled to the
            // container's top offset within that row.
            RecyclerView.ViewHolder holder = dailyStatsRecyclerView.findViewHolderForAdapterPosition(0);
            View view = holder == null ? null : holder.itemView;
            if (view != null && view.findViewById(R.id.weekly_statement_partner_statement_button).getVisibility() == View.VISIBLE) {
                view = view.findViewById(R.id.weekly_statement_partner_statement_container);
                dailyLayoutManager.scrollToPositionWithOffset(1, view.getTop());
                tooltipPopup = new ToolTipPopupWindowV2$Builder(getActivity())
                        .setHighlightRes(android.R.color.white)
                        .setMessageRes(R.string.tooltip_view_complete_weekly_earnings_and_deductions)
                        .setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                markFeaturesSeen(256, 131072);
                                analyticsManager.setState("HISTORY_WEEKLY");
                            }
                        }).build();
                tooltipPopup.show(view);
                analyticsManager.setState("HISTORY_TUTORIALS_PARTNER_STATEMENTS");
            }
        }
    }

    @VisibleForTesting
    final void showPastWeeksTooltip() {
        // Requires the 2048/65536 flags to allow it and the page to be visible. It anchors to the
        // second-to-last laid-out week view; with 5 laid-out week items, that is child index 3.
        if (shouldShowTooltip(2048, 65536) && userVisible) {
            tooltipPopup = new ToolTipPopupWindowV2$Builder(getActivity())
                    .setMessageRes(R.string.tooltip_track_previous_weeks)
                    .setHighlightRes(android.R.color.white)
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            markFeaturesSeen(2048, 65536);
                            analyticsManager.clearState();
                            analyticsManager.setState("HISTORY_WEEKLY");
                        }
                    })
                    .build();
            int countOfWeeks = weeksLayoutManager.getChildCount();
            tooltipPopup.show(weeksLayoutManager.getChildAt(countOfWeeks - 2));
            analyticsManager.setState("HISTORY_TUTORIAL_TRACK_PAST_WEEK");
        }
    }

    @Override
    public void onRefresh() {
        // Evicts only the current week's cached statement so that loadWeek fetches it again; the
        // reload logs no analytics.
        LongSparseArray<GetWeeklyStatementEvent> cache = presenter.statements;
        if (cache.get(weekStart) != null) {
            cache.remove(weekStart);
        }
        loadWeek(weekStart, false);
    }

    @Override
    public final void onDailyBarClick(int position) {
        // Turns a bar position into a day start where position 1 is weekStart itself. For example,
        // position 3 gives weekStart + 2 days, which is weekStart + 172800000 ms.
        dateSubject.onNext(weekStart + TimeUnit.DAYS.toMillis(position - 1));
    }

    @VisibleForTesting
    private void scrollToLatestWeek() {
        // dateAdapter is null until onViewCreated, so a visible hint that arrives earlier is
        // picked up there through userVisible.
        if (dateAdapter != null) {
            // The newest week is the last adapter item. Scrolling happens only if selectPosition() reports
            // that it took the selection.
            int latestWeekPosition = dateAdapter.getItemCount() - 1;
            if (dateAdapter.selectPosition(latestWeekPosition, false)) {
                weeksRecyclerView.scrollToPosition(latestWeekPosition);
            }
        }
    }

    @VisibleForTesting
    final void markFeaturesSeen(int mainFeature, int tooltipFeature) {
        // Each flag is written only if it is not set yet. The tooltip flag also needs
        // showJobHistoryTooltips, matching the condition in shouldShowTooltip.
        if (!Features.isFeatureEnabled(mainFeature)) {
            settingsSharedPrefs.setFeatureFlag(mainFeature).getValue();
        }
        if (variablesManager.getVariables().showJobHistoryTooltips && !Features.isFeatureEnabled(tooltipFeature)) {
            settingsSharedPrefs.setFeatureFlag(tooltipFeature).getValue();
        }
    }

    @VisibleForTesting
    private boolean shouldShowTooltip(int feature, int tooltip){
        boolean featureFlagEnabled = Features.isFeatureEnabled(feature);
        boolean tooltipFlagEnabled = Features.isFeatureEnabled(tooltip);
        // A tooltip shows when its main flag is unset, or when showJobHistoryTooltips is on and
        // its tooltip flag is unset. With the main flag set and the tooltip flag unset, it shows
        // only while the variable is true.
        return !featureFlagEnabled || (variablesManager.getVariables().showJobHistoryTooltips && !tooltipFlagEnabled);
    }

    @Override
    public final void onErrorAction(boolean retry) {
        // A retry value of true defers the reload to the next onScreenResume, after connection;
        // false reloads the current week at once, without analytics.
        refreshPending = retry;
        if (!refreshPending) {
            loadWeek(weekStart, false);
        }
    }
}
