/*
 * Backs each eligible ride row with the collaborators it needs: the screen, calendar and vibration
 * helpers, a socket sender and a progress dialog. Helper classes $1 to $4 read its package-private
 * state directly. One caches GetDailyHistoryEvent objects per booking code, one turns an event
 * into a booking detail through findBookingDetail, and the other two open the detail screen or
 * show the error toast. The cache and the nullable subscription live until onScreenDestroyed
 * cancels the subscription and empties the cache.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.ride;

import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.util.SimpleArrayMap;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import java.util.List;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

public class EligibleRidesItemViewModel extends LifecycleInterractor {

    /**
     * Keyed by booking code. Entries are only added when the code is absent, so a later event for
     * the same code never replaces the first one.
     */
    @VisibleForTesting
    public final SimpleArrayMap<String, GetDailyHistoryEvent> cache = new SimpleArrayMap<>();

    @Nullable
    public Subscription subscription;

    public final CalendarUtils calendarUtils;
    final EligibleRidesScreen screen;
    public final ScreenProgressDialog progressDialog;
    public final SocketMessageSenderImpl socketSender;
    public final VibrateUtils vibrateUtils;

    public EligibleRidesItemViewModel(@NonNull EligibleRidesScreen screen,
                                      @NonNull CalendarUtils calendarUtils,
                                      @NonNull SocketMessageSenderImpl socketSender,
                                      @NonNull VibrateUtils vibrateUtils,
                                      @NonNull ScreenProgressDialog progressDialog) {
        super(screen);
        this.screen = screen;
        this.calendarUtils = calendarUtils;
        this.socketSender = socketSender;
        this.vibrateUtils = vibrateUtils;
        this.progressDialog = progressDialog;
    }

    @VisibleForTesting
    final void showError() {
        Toast.makeText(screen, R.string.sth_went_wrong,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Searches only the first day of the history list, and the first booking whose code equals
     * bookingCode wins; details with a null code never match. The result always emits exactly one
     * item and never fails. For example, with codes "A" and "B" on the first day, "B" emits that
     * detail, while "C" emits null. A null booking list, or a null or empty history list, also
     * emits null, so subscribers must handle null.
     */
    @VisibleForTesting
    static Observable<GetDailyHistoryEvent$BookingDetail> findBookingDetail(
            @NonNull GetDailyHistoryEvent dailyHistoryEvent, @NonNull String bookingCode) {
        Observable<GetDailyHistoryEvent$BookingDetail> bookingDetailObservable;
        if (dailyHistoryEvent.getDailyHistoryList() != null
                && !dailyHistoryEvent.getDailyHistoryList().isEmpty()) {
            List<GetDailyHistoryEvent$BookingDetail> bookingHistories =
                    dailyHistoryEvent.getDailyHistoryList().get(0).getBookingDetailList();
            if (bookingHistories != null) {
                for (GetDailyHistoryEvent$BookingDetail bookingDetail : bookingHistories) {
                    if (bookingCode.equals(bookingDetail.getBookingCode())) {
                        return Observable.just(bookingDetail);
                    }
                }
            }
            // Reached when the first day has no booking list or none of its bookings carries this
            // code.
            Timber.e("No BookingDetail matched with this code %s", bookingCode);
            bookingDetailObservable = Observable.just((GetDailyHistoryEvent$BookingDetail) null);
        } else {
            Timber.e("GetDailyHistoryEvent or its member is null");
            bookingDetailObservable = Observable.just((GetDailyHistoryEvent$BookingDetail) null);
        }
        return bookingDetailObservable;
    }

    /**
     * Cancels any pending lookup and drops the cached events so that none outlive the screen.
     */
    @Override
    public final void onScreenDestroyed() {
        RxUtils.unsubscribeAll(subscription);
        cache.clear();
    }
}
