/*
 * Loads pages of incentives into a recycler list and tracks loading, error and empty state as
 * observable booleans for data binding. Subclasses supply the event stream, the adapter and how
 * each ScorecardsEventV2 becomes list items, and the static builders turn summarised scorecards
 * and campaigns into items. subscribeToEvents is the single load path: first view creation, swipe
 * refresh, error retry and scrolling near the end all go through it. Each event updates
 * currentRequest and endOfList before its items reach the adapter. A refresh after an error can
 * instead wait in onResume until the service reports a connection.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.driver.app.core.screen.v2.ScreenFragment;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.CampaignItem;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.IncentiveItem;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.IncentiveUtils;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.ScorecardItem;
import com.pridatro.driver.app.ui.v5.views.GenericErrorView$OnErrorActionClickListener;
import com.pridatro.driver.internal.message.typed.event.incentive.Campaign;
import com.pridatro.driver.internal.message.typed.event.incentive.Reward;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardCompact;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardsEventV2;
import com.pridatro.driver.internal.message.typed.event.incentive.SummarisedIncentive;
import com.pridatro.driver.internal.message.typed.request.ScorecardCurrentRequest;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction0;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public abstract class IncentiveViewModel extends LifecycleInterractor implements GenericErrorView$OnErrorActionClickListener {

    /**
     * Cached from the RecyclerView on the first forward scroll in onListScrolled; the cast there
     * requires the list to use a LinearLayoutManager.
     */
    @VisibleForTesting
    LinearLayoutManager layoutManager;

    /**
     * The running page load; null or unsubscribed means no load is in flight, which refresh and
     * onListScrolled require before starting another.
     */
    @Nullable
    Subscription subscription;

    /**
     * Waits for the service connection after an error; cancelled on pause and replaced on each
     * resume that needs a refresh.
     */
    @Nullable
    @VisibleForTesting
    Subscription pollSubscription;

    /**
     * Cleared by refresh before a fresh first page is requested.
     */
    @NonNull
    protected final List<IncentiveItem> items = new ArrayList<>();
    final SocketMessageSenderImpl socketSender;
    public final RxObservableBoolean hasIncentives;
    public final RxObservableBoolean showError;
    public final RxObservableBoolean isLoading;
    public final String noIncentiveText;
    /**
     * Starts true, so scrolling cannot load more until an event arrives with a non-empty offset.
     */
    boolean endOfList = true;
    /**
     * Set when scrolling starts a load; refresh and a failed load set it back to false.
     */
    boolean isLoadingMore = false;
    /**
     * Carries the offset and timestamp of the last event; refresh replaces it with a newly created
     * request.
     */
    ScorecardCurrentRequest currentRequest;

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Passes the fields' current values, so the checks in onListScrolled see the state at
            // the moment of each scroll.
            onListScrolled(recyclerView, dx, isLoadingMore, endOfList);
        }
    };

    /**
     * Set by onErrorAction; read and cleared by the next onResume.
     */
    @VisibleForTesting
    boolean needsRefresh = false;

    private final GrabServiceManager serviceManager;

    public IncentiveViewModel(@NonNull ScreenFragment screen,
                              @NonNull SocketMessageSenderImpl socketSender,
                              @NonNull GrabServiceManager serviceManager) {
        super(screen);
        this.socketSender = socketSender;
        this.serviceManager = serviceManager;
        hasIncentives = new RxObservableBoolean();
        showError = new RxObservableBoolean();
        isLoading = new RxObservableBoolean();
        noIncentiveText = screen.getString(R.string.no_incentive);
        currentRequest = ScorecardCurrentRequest.create();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle arguments, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, arguments, savedInstanceState, binding);
        // Starts the first page load as soon as the view exists.
        subscribeToEvents();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // After an error, refresh once the service reports it is connected
        if (needsRefresh) {
            // Cleared first so that a later resume does not start a second wait for the same
            // error.
            needsRefresh = false;

            // Drops any earlier wait so only one connection watch runs at a time.
            RxUtils.unsubscribeAll(pollSubscription);
            // Completes on the first true from observeConnected; if no true arrives within 30
            // seconds, the timeout on the io scheduler errors instead. isLoading stays on for the
            // wait, and the outcome is handled on the main thread, where a connection runs refresh
            // and a timeout shows the error view.
            pollSubscription = serviceManager
                    .observeConnected()
                    .takeFirst(connected -> connected)
                    .timeout(30000L, TimeUnit.MILLISECONDS, Schedulers.io())
                    .doOnSubscribe(new LazySafeAction0() {
                        @Override
                        public final void safeCall() throws Exception {
                            isLoading.set(true);
                        }
                    })
                    .doOnTerminate(new LazySafeAction0() {
                        @Override
                        public final void safeCall() throws Exception {
                            isLoading.set(false);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LazySafeAction1() {
                        @Override
                        public final void safeCall(Object o) throws Exception {
                            refresh();
                        }
                    }, new LazySafeAction1() {
                        @Override
                        public final void safeCall(Object o) throws Exception {
                            Timber.e((Throwable) o, "Service did not connect before refresh");
                            showError.set(true);
                        }
                    });
        }
    }

    @Override
    public final void onPause() {
        // Only the connection wait is cancelled here; a page load keeps running until onDestroy.
        RxUtils.unsubscribeAll(pollSubscription);
    }

    @Override
    public final void onDestroy() {
        RxUtils.unsubscribeAll(subscription);
    }

    /**
     * Called on every subscribeToEvents; its diffTransformer receives each built item list.
     */
    @NonNull
    public abstract DataBindingRecyclerViewAdapter<IncentiveItem> createAdapter();

    /**
     * Returns null for a null or empty input, but an empty list when every entry is dropped.
     * Entries with no incentive are skipped, kinds other than scorecard and campaign are logged
     * and skipped, and the rest keep their input order. For example, [scorecard, entry with null
     * incentive, campaign] yields two items: a ScorecardItem, then a CampaignItem. errorMessageId
     * reaches scorecards only, and showGrabStats reaches campaigns only.
     */
    @Nullable
    static List<IncentiveItem> buildIncentiveItems(@Nullable String status,
                                                   @Nullable List<SummarisedIncentive> incentives,
                                                   int errorMessageId, boolean showGrabStats) {
        if (incentives == null || incentives.isEmpty()) {
            return null;
        }

        List<IncentiveItem> items = new ArrayList<>(incentives.size() + 1);

        for (SummarisedIncentive summarisedIncentive : incentives) {
            if (summarisedIncentive.getIncentive() == null) {
                continue;
            }
            if ("scorecard".equals(summarisedIncentive.getKind())) {
                processScorecardIncentive(status, errorMessageId, items, summarisedIncentive);
            } else if ("campaign".equals(summarisedIncentive.getKind())) {
                processCampaignIncentive(status, items, summarisedIncentive, showGrabStats);
            } else {
                Timber.e("The kind %s is not supported", summarisedIncentive.getKind());
            }
        }

        return items;
    }

    /**
     * Makes one item per scorecard of a campaign and returns null when there are none. Unlike
     * processScorecardIncentive, it fills the reward summary and details whenever a scheme exists,
     * whatever the status.
     */
    @VisibleForTesting
    private static List<ScorecardItem> buildScorecardItems(@Nullable List<ScorecardCompact> scorecards, String status, boolean showGrabStats) {
        if (scorecards == null || scorecards.isEmpty()) {
            return null;
        }
        List<ScorecardItem> scorecardItems = new ArrayList<>(scorecards.size());

        for (ScorecardCompact scorecard : scorecards) {

            ScorecardItem scorecardItem = new ScorecardItem(scorecard, status, showGrabStats);
            if (scorecard.getScheme() != null) {
                scorecardItem.rewardSummary = IncentiveUtils.summariseRewards(scorecard.getScheme().getRewards());
                scorecardItem.rewardDetails = IncentiveUtils.describeRewards(scorecard.getScheme().getRewards());
            }
            scorecardItems.add(scorecardItem);
        }
        return scorecardItems;
    }

    /**
     * Casts the incentive to Campaign, so an entry whose kind is campaign must carry one. The
     * campaign's scorecardItems stay null when it has no scorecards.
     */
    private static void processCampaignIncentive(@Nullable String status, List<IncentiveItem> items,
                                                 SummarisedIncentive summarisedIncentive, boolean showGrabStats) {
        Campaign campaign = (Campaign) summarisedIncentive.getIncentive();
        CampaignItem campaignItem = new CampaignItem(campaign, status, showGrabStats);
        campaignItem.scorecardItems = buildScorecardItems(campaign.getScorecards(), status, showGrabStats);
        items.add(campaignItem);
    }

    /**
     * Casts the incentive to ScorecardCompact. Reward summary and details are set here only for
     * status ACTIVE_NOW with a scheme; for any other status this method leaves them untouched.
     */
    private static void processScorecardIncentive(String status, int errorMessageId,
                                                  List<IncentiveItem> items,
                                                  SummarisedIncentive summarisedIncentive) {

        ScorecardItem item = new ScorecardItem(errorMessageId, (ScorecardCompact) summarisedIncentive.getIncentive(), status);

        if ("ACTIVE_NOW".equals(status) && item.scorecard.getScheme() != null) {
            List<Reward> rewards = item.scorecard.getScheme().getRewards();
            item.rewardSummary = IncentiveUtils.summariseRewards(rewards);
            item.rewardDetails = IncentiveUtils.describeRewards(rewards);
        }

        items.add(item);
    }

    /**
     * Its result goes into hasIncentives on every event.
     */
    protected abstract boolean isEmptyResult(@NonNull ScorecardsEventV2 e);

    /**
     * Runs on each event after handleScorecardsEvent; the list it returns is handed to the
     * adapter's diff transformer.
     */
    @NonNull
    protected abstract List<IncentiveItem> buildItems(@NonNull ScorecardsEventV2 e);

    /**
     * Subscribed once per page load; an error from it turns on the error view and clears
     * isLoadingMore.
     */
    @NonNull
    protected abstract Observable<ScorecardsEventV2> createEventObservable();

    /**
     * Starts the next page when the last item comes into view. With 20 items, the first visible at
     * position 15 and 5 on screen, 5 + 15 >= 20 starts a load. The first visible position must be
     * above 0, so a list still showing its first item does not load more, and a load already
     * running blocks a new one.
     */
    @VisibleForTesting
    final void onListScrolled(RecyclerView recyclerView, int dx, boolean isLoadingMore, boolean endOfList) {
        if (dx < 0 || isLoadingMore || endOfList) {
            // Nothing to do on backward scroll, while loading or at the end of the list
            return;
        }
        if (layoutManager == null) {
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
        // Positive scrolling
        if (pastVisibleItems > 0 && visibleItemCount + pastVisibleItems >= totalItemCount) {
            // End of list, load more items
            if (subscription == null || subscription.isUnsubscribed()) {
                // Set before subscribing, so the next scroll events stop at the early return.
                this.isLoadingMore = true;
                subscribeToEvents();
            }
        }
    }

    /**
     * Does nothing while a load runs, so repeated swipes or retries start at most one load.
     * Otherwise it drops the loaded items and the paging position, then loads from a new request.
     */
    @VisibleForTesting
    final void refresh() {
        if (subscription == null || subscription.isUnsubscribed()) {
            isLoadingMore = false;
            items.clear();
            currentRequest = ScorecardCurrentRequest.create();
            subscribeToEvents();
        }
    }

    /**
     * Cancels the previous load and subscribes anew. isLoading turns on at subscription, and each
     * event first updates the paging state and is then built into items; an error resets the flags
     * and shows the error view.
     */
    @VisibleForTesting
    private void subscribeToEvents() {
        RxUtils.unsubscribeAll(subscription);
        subscription = createEventObservable()
                .doOnSubscribe(new LazySafeAction0() {
                    @Override
                    public final void safeCall() throws Exception {
                        isLoading.set(true);
                    }
                })
                .doOnError(new LazySafeAction1() {
                    @Override
                    public final void safeCall(Object o) throws Exception {
                        isLoading.set(false);
                        showError.set(true);
                        hasIncentives.set(false);
                        isLoadingMore = false;
                    }
                })
                .doOnNext(new LazySafeAction1() {
                    @Override
                    public final void safeCall(Object o) throws Exception {
                        handleScorecardsEvent((ScorecardsEventV2) o);
                    }
                })
                .map(event -> buildItems((ScorecardsEventV2) event))
                .lift(new Loggable())
                // the adapter notifies the list's views: on the main thread
                .observeOn(AndroidSchedulers.mainThread())
                .compose(createAdapter().diffTransformer())
                .subscribe();
    }

    /**
     * Saves the event's offset and timestamp into currentRequest and clears the loading and error
     * flags. An empty offset means there is no further page, which blocks later scroll loads.
     */
    @SuppressWarnings("WeakerAccess")
    @CallSuper
    protected final void handleScorecardsEvent(ScorecardsEventV2 event) {
        currentRequest = currentRequest.setOffset(event.getOffset()).setTimestamp(event.getTimestamp());
        isLoading.set(false);
        showError.set(false);
        // read by the binding as the empty text's visibility (an error sets it false)
        hasIncentives.set(isEmptyResult(event));
        endOfList = StringUtils.isEmpty(event.getOffset());
    }

    /**
     * True defers the refresh to the next onResume, which first waits for the connection; false
     * refreshes at once.
     */
    @Override
    public final void onErrorAction(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
        if (!needsRefresh) {
            refresh();
        }
    }
}
