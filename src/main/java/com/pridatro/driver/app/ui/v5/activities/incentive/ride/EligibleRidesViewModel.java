/*
 * Loads one scorecard's bookings page by page. onScreenCreated reads the scorecard id and ride
 * count from the extras, fills the count text and subscribes fetchBookings for the first page.
 * Each response passes through $3, which records the next offset and last-page state. It then
 * passes through $2, which appends the page and emits the whole list. Finally it is logged, moved
 * to the main thread and handed to the adapter's diff transformer. The scroll listener repeats
 * fetchBookings while pages remain, and both loads share one subscription field.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.ride;

import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardBookingsEvent$ScorecardBooking;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardBookingsEvent;
import com.pridatro.driver.internal.message.typed.request.ScorecardBookingsRequest;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl$10;
import com.pridatro.driver.utils.rx.operators.Loggable;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;

public class EligibleRidesViewModel extends LifecycleInterractor {

    // Loads the next page when the list is scrolled to its end
    public RecyclerView.OnScrollListener scrollListener = new EligibleRidesViewModel$1(this);

    public final VibrateUtils vibrateUtils;

    @VisibleForTesting
    long scorecardId;
    /**
     * Replaced by $3 after each response with the next offset and timestamp. The scroll listener
     * fetches with whatever it holds at that moment.
     */
    @VisibleForTesting
    ScorecardBookingsRequest request;

    LinearLayoutManager layoutManager;
    /**
     * Grows with every page and is never cleared here; $2 emits this same list each time.
     */
    @VisibleForTesting
    List<ScorecardBookingsEvent$ScorecardBooking> bookings = new ArrayList<>();
    public final DataBindingRecyclerViewAdapter adapter;
    /**
     * Starts true so scrolling cannot fetch before the first response; $3 then sets it from that
     * response's offset.
     */
    boolean isLastPage = true;
    public final RxObservableString ridesCountText;
    /**
     * Single slot for the current fetch. Both onScreenCreated and the scroll listener write it,
     * and it is cancelled on destruction.
     */
    @Nullable
    Subscription subscription;

    public final EligibleRidesScreen screen;
    private final SocketMessageSenderImpl socketSender;

    public EligibleRidesViewModel(@NonNull EligibleRidesScreen screen,
                                  @NonNull VibrateUtils vibrateUtils,
                                  @NonNull DataBindingRecyclerViewAdapter adapter,
                                  @NonNull SocketMessageSenderImpl socketSender) {
        super(screen);
        this.screen = screen;
        this.vibrateUtils = vibrateUtils;
        this.adapter = adapter;
        this.socketSender = socketSender;
        this.ridesCountText = new RxObservableString();
    }

    @Override
    public final void onScreenCreated(@NonNull View view, @Nullable Bundle extras,
                                      @Nullable Bundle savedInstanceState,
                                      @Nullable ViewDataBinding viewDataBinding) {
        // Without extras there is no scorecard to load, so the screen closes and nothing is
        // requested.
        if (extras == null) {
            screen.finish();
            return;
        }

        scorecardId = extras.getLong("scorecardId");
        int eligibleRides = extras.getInt("eligibleRides");
        // Uses the plural only above one: 3 gives "3 " plus qualified_rides, while 1 or 0 uses
        // qualified_ride.
        ridesCountText.set(eligibleRides + " " +
                (eligibleRides > 1 ?
                        screen.getString(R.string.qualified_rides)
                        : screen.getString(R.string.qualified_ride)));

        // "0" requests the first page
        request = ScorecardBookingsRequest.create(scorecardId, "0");
        subscription = fetchBookings(request).subscribe();
    }

    /**
     * doOnNext runs before map, so isLastPage and request already point to the next page by the
     * time the list reaches the adapter.
     */
    @VisibleForTesting
    final Observable<?> fetchBookings(ScorecardBookingsRequest request) {
        // 243 is the socket message tag of the scorecard bookings request
        return socketSender.sendTyped(243, request, null, ScorecardBookingsEvent.class,
                    new SocketMessageSenderImpl$10(socketSender, request)).getTimedResult()
                .doOnNext(new EligibleRidesViewModel$3(this))
                .map(new EligibleRidesViewModel$2(this))
                .lift(new Loggable())
                // the adapter notifies the list's views: on the main thread
                .observeOn(AndroidSchedulers.mainThread())
                .compose(adapter.diffTransformer());
    }

    /**
     * Cancels only the current fetch; the accumulated bookings stay in the list.
     */
    @Override
    public final void onScreenDestroyed() {
        RxUtils.unsubscribeAll(subscription);
    }
}
