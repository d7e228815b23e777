/*
 * Loads a campaign's scorecards over the socket and turns the reply into the flat row list shown
 * by CampaignScorecardsAdapter. onViewAttached reads the campaign id and title from the extras,
 * copies the id into the adapter's shared ScorecardItemViewModel and starts the first load; the
 * screen's swipe refresh calls loadScorecards again. Each load drops the previous subscription and
 * raises loading while the request runs, lowering it on completion or error. It also writes the
 * per-section counts into the shared item view model, where the analytics code reads them.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.campaign;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.IncentiveItem;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.IncentiveUtils;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.ScorecardItem;
import com.pridatro.driver.internal.message.typed.event.incentive.CampaignScorecardsEvent;
import com.pridatro.driver.internal.message.typed.event.incentive.Reward;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardCompact;
import com.pridatro.driver.internal.message.typed.request.CampaignScorecardsRequest;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func1;

public class CampaignScorecardsViewModel extends LifecycleInterractor {

    /**
     * Same strings as the keys CampaignScorecardsScreen.newIntent writes.
     */
    private static final String expKeyCampaignId = "Curabitur";
    private static final String expKeyCampaignTitle = "varius";

    public final RxObservableString title = new RxObservableString();
    /**
     * loading is true from subscription until the request completes or fails.
     */
    public final RxObservableBoolean loading = new RxObservableBoolean();

    private final SocketMessageSenderImpl socketSender;
    public final CampaignScorecardsScreen screen;
    public final VibrateUtils vibrateUtils;
    final CampaignScorecardsAdapter adapter;
    final ResourcesProvider resourcesProvider;
    private final LifecycleTransformer lifecycleTransformer;

    /**
     * Zero when the extra holds no long value, since getLong falls back to 0L.
     */
    @VisibleForTesting
    long campaignId;

    /**
     * Latest load, kept so the next call to loadScorecards can cancel it.
     */
    @VisibleForTesting
    Subscription subscription;

    public CampaignScorecardsViewModel(@NonNull CampaignScorecardsScreen screen,
                                       @NonNull SocketMessageSenderImpl socketSender,
                                       @NonNull CampaignScorecardsAdapter adapter,
                                       @NonNull VibrateUtils vibrateUtils,
                                       @NonNull LifecycleTransformer lifecycleTransformer,
                                       @NonNull ResourcesProvider resourcesProvider) {
        super(screen);
        this.screen = screen;
        this.socketSender = socketSender;
        this.adapter = adapter;
        this.vibrateUtils = vibrateUtils;
        this.lifecycleTransformer = lifecycleTransformer;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public final void onViewAttached(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedState,
                        @Nullable ViewDataBinding binding) {
        super.onViewAttached(view, extras, savedState, binding);

        // Without a campaign id there is nothing to load, so the screen closes.
        if (extras != null && extras.containsKey(expKeyCampaignId)) {
            campaignId = extras.getLong(expKeyCampaignId, 0L);
            title.set(extras.getString(expKeyCampaignTitle, ""));

            // Every row bound to the shared item view model sees this id, so it is set before the
            // first load fills the list.
            adapter.itemViewModel.campaignId = campaignId;
            loadScorecards();
        } else {
            screen.finish();
        }
    }

    final void loadScorecards() {
        // Cancels a load still in flight, so a repeated refresh does not leave two replies
        // updating the list.
        RxUtils.unsubscribeAll(subscription);
        // The request carries only the campaign id; the reply is typed as CampaignScorecardsEvent,
        // which the map step below consumes.
        Observable observable = socketSender.sendTyped(333, CampaignScorecardsRequest.create(campaignId), null, CampaignScorecardsEvent.class, null).getTimedResult()
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Set when the request is subscribed, so the flag rises on every load,
                        // refreshes included.
                        loading.set(true);
                    }
                })
                .compose(lifecycleTransformer.bindToLifecycle())
                .map(new Func1<CampaignScorecardsEvent, List<IncentiveItem>>() {
                    @Override
                    public List<IncentiveItem> call(CampaignScorecardsEvent event) {
                        // Example: two active scorecards (one ended) and three others give seven
                        // rows. They are an active-now header with count 2, an ended card (type 4)
                        // and an in-progress card (type 3), then an everything-else header with
                        // count 3 followed by its three cards.
                        List<IncentiveItem> items = new ArrayList<>();
                        // A null or empty section adds neither a header nor cards.
                        if (event.getActive() != null && !event.getActive().isEmpty()) {
                            items.add(new IncentiveItem(event.getActive().size(), resourcesProvider.getString(R.string.active_now)));
                            // Stored for getCardCount in the item view model, which reports the
                            // section size with card analytics.
                            adapter.itemViewModel.activeNowCount = event.getActive().size();
                            for (ScorecardCompact compact : event.getActive()) {
                                // 4: ended card, 3: in-progress card
                                ScorecardItem item = new ScorecardItem(
                                        compact.isEnded() ? 4 : 3,
                                        compact,
                                        "ACTIVE_NOW");
                                // Only active cards get a reward summary and details, and only
                                // when their scheme is present; everything-else cards are added
                                // without them.
                                if (item.scorecard.getScheme() != null) {
                                    List<Reward> rewards = item.scorecard.getScheme().getRewards();
                                    item.rewardSummary = IncentiveUtils.summariseRewards(rewards);
                                    item.rewardDetails = IncentiveUtils.describeRewards(rewards);
                                }
                                items.add(item);
                            }
                        }
                        if (event.getScorecards() != null && !event.getScorecards().isEmpty()) {
                            items.add(new IncentiveItem(event.getScorecards().size(), resourcesProvider.getString(R.string.everything_else)));
                            adapter.itemViewModel.everythingElseCount = event.getScorecards().size();
                            for (ScorecardCompact compact : event.getScorecards()) {
                                items.add(new ScorecardItem(
                                        compact.isEnded() ? 4 : 3,
                                        compact,
                                        "EVERYTHING_ELSE"));
                            }
                        }
                        return items;
                    }
                })
                // the adapter notifies the list's views: on the main thread
                .observeOn(AndroidSchedulers.mainThread())
                .compose(adapter.diffTransformer());

        // Values are ignored here; the subscriber only resets loading when the stream ends,
        // whether it completes or fails.
        subscription = observable.subscribe(new LazySafeSubscriber() {
            @Override
            public final void onSafeNext(Object o) throws Exception {
                // Do nothing
            }

            @Override
            public final void onSafeCompleted() throws Exception {
                loading.set(false);
            }

            @Override
            public final void onSafeError(@NonNull Throwable e) throws Exception {
                loading.set(false);
            }
        });
    }
}
