/*
 * Drives the inbox list screen by merging two streams when the view is created, both delivered on
 * the main thread. The first takes the manager's contracts, flat-maps them with InboxManager$2 and
 * feeds the result into the adapter and the empty-list filter before scrolling the list to the
 * top. The second shows the deleted-message snackbar for each value from the manager's message
 * subject. The merged subscription is stored so onDestroy can cancel it. As the swipe handler, it
 * slides a row's inner layout while the user drags and passes the swiped message's id to
 * inboxManager.notifyMessage when the swipe completes.
 */
package com.pridatro.driver.app.ui.v5.activities.inbox;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableListIsEmpty;
import com.pridatro.driver.internal.message.internal.InboxMessage;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.message.InboxManager;
import com.pridatro.driver.internal.service.leanplum.message.InboxManager$2;
import com.pridatro.driver.utils.rx.operators.Loggable;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class InboxListViewModel extends LifecycleInterractor implements SwipeToRevealTouchHelper.RecyclerViewSwipeHandler {

    public final InboxListScreen screen;
    public final DataBindingRecyclerViewAdapter<InboxMessage> adapter;
    private final InboxManager inboxManager;
    public final RxObservableListIsEmpty emptyListFilter;
    /**
     * Null until onViewCreated runs; it holds the single merged subscription that onDestroy
     * releases.
     */
    @Nullable
    @VisibleForTesting
    Subscription subscription;

    public final VibrateUtils vibrateUtils;
    public final AnalyticsManager analyticsManager;

    public InboxListViewModel(@NonNull InboxListScreen screen,
                              @NonNull InboxManager inboxManager,
                              @NonNull DataBindingRecyclerViewAdapter<InboxMessage> adapter,
                              @NonNull VibrateUtils vibrateUtils,
                              @NonNull AnalyticsManager analyticsManager) {
        super(screen);
        this.screen = screen;
        this.inboxManager = inboxManager;
        this.adapter = adapter;
        this.vibrateUtils = vibrateUtils;
        this.analyticsManager = analyticsManager;
        emptyListFilter = new RxObservableListIsEmpty();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState,
                                    @Nullable ViewDataBinding binding) {
        // Order matters here: the adapter transform and emptyListFilter run before the switch to
        // the main thread, while the scroll and snackbar actions touch views and so come after
        // observeOn. onBackpressureLatest keeps only the newest pending value if the main thread
        // falls behind.
        subscription = Observable.merge(
                inboxManager.getContracts()
                        .flatMap(new InboxManager$2(inboxManager))
                        .compose(adapter.itemsTransformer())
                        .doOnNext(emptyListFilter)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new InboxScrollToTopAction(this))
                , inboxManager.messageSubject.asObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new InboxDeletedMessageAction(this))
        )
                .onBackpressureLatest()
                .lift(new Loggable())
                .subscribe();
        // The refresh is requested only after the streams above have been subscribed.
        inboxManager.contract.refresh();
    }

    @Override
    public final void onDestroy() {
        RxUtils.unsubscribeAll(subscription);
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int position) {
        // The offset set by onSwipeProgress is reset to 0 first, so the row returns to rest even
        // when the position turns out to be stale.
        viewHolder.itemView.findViewById(R.id.leanplum_message_item_layout)
                .setX(0.0f);
        // NO_POSITION (-1) means the holder is no longer bound to an adapter position, and passing
        // it to get() would throw.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        inboxManager.notifyMessage(adapter.getItems().get(position).getId());
    }

    @Override
    public final void onSwipeProgress(RecyclerView.ViewHolder viewHolder, float dX) {
        // Only the inner message layout moves, by the swipe offset dX, which is negative when
        // dragging left; the row's item view stays where it is.
        viewHolder.itemView.findViewById(R.id.leanplum_message_item_layout).setX(dX);
    }
}
