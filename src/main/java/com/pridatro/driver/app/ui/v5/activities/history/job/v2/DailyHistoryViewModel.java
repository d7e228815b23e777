/*
 * Backs the daily history rows and reacts to the screen's lifecycle. Static helpers turn an item's
 * history or booking into the strings, drawables and visibilities that the row layouts bind, and
 * they treat a missing booking or field as empty or hidden. On resume it acts on two flags set by
 * the screen. reloadPending evicts the shown day and reloads at once, while refreshPending first
 * waits for a service connection behind a progress dialog and then asks the screen to reload. It
 * shares the helper's per-day cache with the screen.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenFragment;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.history.job.DailyHistoryHelper;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletScreenV2;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$DailyHistory;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class DailyHistoryViewModel extends LifecycleInterractor {

    public final CurrencyFormatter currencyFormatter;
    public final ScreenFragment screen;
    final IDailyHistoryScreen view;
    public final CalendarUtils calendarUtils;
    public final AnalyticsManager analyticsManager;
    private final GrabServiceManager serviceManager;
    /**
     * Owns dailyEvents, the per-day cache that both evictCachedDay here and loadJobs in the screen
     * read and write.
     */
    final DailyHistoryHelper helper;
    private final ScreenProgressDialog progressDialog;
    public final VibrateUtils vibrateUtils;

    /**
     * The connection wait started in onResumed. It is replaced there and cancelled in onPaused.
     */
    @Nullable
    @VisibleForTesting
    Subscription subscription;

    /**
     * Runs the connection timeout here and, through the screen, the fetch and row building.
     */
    @VisibleForTesting
    Scheduler scheduler;

    /**
     * Set by the screen's onActivityResult. It takes priority over refreshPending in onResumed.
     */
    @VisibleForTesting
    boolean reloadPending;

    /**
     * Set by the screen's error action when the reload should wait until the next resume.
     */
    @VisibleForTesting
    boolean refreshPending;

    public DailyHistoryViewModel(@NonNull ScreenFragment screen,
                                 @NonNull DailyHistoryHelper helper,
                                 @NonNull CurrencyFormatter currencyFormatter,
                                 @NonNull CalendarUtils calendarUtils,
                                 @NonNull AnalyticsManager analyticsManager,
                                 @NonNull VibrateUtils vibrateUtils,
                                 @NonNull Scheduler scheduler,
                                 @NonNull IDailyHistoryScreen view,
                                 @NonNull GrabServiceManager serviceManager,
                                 @NonNull ScreenProgressDialog progressDialog) {
        super(screen);
        this.screen = screen;
        this.currencyFormatter = currencyFormatter;
        this.calendarUtils = calendarUtils;
        this.helper = helper;
        this.analyticsManager = analyticsManager;
        this.vibrateUtils = vibrateUtils;
        this.scheduler = scheduler;
        this.view = view;
        this.serviceManager = serviceManager;
        this.progressDialog = progressDialog;
    }

    @NonNull
    public static String getHistoryId(@NonNull DailyHistoryAdapter$Item item) {
        final GetDailyHistoryEvent$DailyHistory history = item.history;
        // Each link of the chain may be null, and any missing one yields "", so the result is
        // never null.
        if (history == null
                || history.getDailyStats() == null
                || history.getDailyStats().getId() == null) {
            return "";
        }

        return history.getDailyStats().getId();
    }

    public static boolean isCompleted(@NonNull DailyHistoryAdapter$Item item) {
        final GetDailyHistoryEvent$BookingDetail booking = item.bookingDetail;
        // Putting the constant first makes a null state give false instead of throwing.
        return booking != null
                && "COMPLETED".equals(booking.getState());
    }

    @DrawableRes
    public static int getStatusBackground(@NonNull DailyHistoryAdapter$Item item) {
        final GetDailyHistoryEvent$BookingDetail booking = item.bookingDetail;
        return booking != null && booking.isCashless() ? R.drawable.blue_dark_radius_bg
                : R.drawable.cloudy_blue_radius_bg;
    }

    public static int getDistanceVisibility(@NonNull DailyHistoryAdapter$Item item) {
        final GetDailyHistoryEvent$BookingDetail booking = item.bookingDetail;
        if (booking == null) {
            return View.GONE;
        }

        // The promo value counts only when present and numeric above zero. For example, "0" or
        // "abc" leaves show false (abc throws and is caught), while "1.5" makes it VISIBLE.
        boolean show = false;
        try {
            show = !StringUtils.isEmpty((CharSequence) booking.getPromoValue())
                    && Double.parseDouble(booking.getPromoValue()) > 0.0D;
        } catch (NumberFormatException ignored) {
        }

        return show ? View.VISIBLE : View.GONE;
    }

    public static String getBookingCode(@NonNull DailyHistoryAdapter$Item item) {
        final GetDailyHistoryEvent$BookingDetail booking = item.bookingDetail;
        // A missing booking or empty keywords give "" so the bound text is never null.
        if (booking == null || StringUtils.isEmpty((CharSequence) booking.getPickupKeywords())) {
            return "";
        }

        return booking.getPickupKeywords();
    }

    /**
     * A job row's title: where the passenger was picked up, or "" without one.
     */
    public static String getTitle(@NonNull DailyHistoryAdapter$Item item) {
        final GetDailyHistoryEvent$BookingDetail booking = item.bookingDetail;
        return booking == null || StringUtils.isEmpty((CharSequence) booking.getPickupKeywords()) ? ""
                : booking.getPickupKeywords();
    }

    /**
     * A job row's promo indicator: shown when the job had a promo value above 0.
     */
    public static int getIndicatorVisibility(@NonNull DailyHistoryAdapter$Item item) {
        final GetDailyHistoryEvent$BookingDetail booking = item.bookingDetail;
        try {
            return booking != null && !StringUtils.isEmpty((CharSequence) booking.getPromoValue())
                    && Double.parseDouble(booking.getPromoValue()) > 0.0D ? View.VISIBLE : View.GONE;
        } catch (NumberFormatException e) {
            return View.GONE;
        }
    }

    /**
     * A job row's payment tag: dark blue for cashless (its text white), light blue for cash.
     */
    @DrawableRes
    public static int getTagBackground(@NonNull DailyHistoryAdapter$Item item) {
        final GetDailyHistoryEvent$BookingDetail booking = item.bookingDetail;
        return booking != null && booking.isCashless() ? R.drawable.blue_dark_radius_bg
                : R.drawable.cloudy_blue_radius_bg;
    }

    public final void openWallet() {
        // Gives haptic feedback and logs the tap before starting the wallet activity.
        vibrateUtils.vibrateMediumIfEnabled();
        analyticsManager.logStateEvent("HISTORY_DAILY",
                "VIEW_BALANCE");
        screen.startActivity(WalletScreenV2.createIntent(screen.getContext()));
    }

    final void evictCachedDay(long timestampInMillis) {
        // Removing only a key that is present makes evicting an uncached day a no-op.
        if (helper.dailyEvents.get(timestampInMillis) != null) {
            helper.dailyEvents.remove(timestampInMillis);
        }
    }

    @Override
    public final void onResumed() {
        // reloadPending wins. When both flags are set, only it is cleared, and refreshPending
        // stays set until a later resume.
        if (reloadPending) {
            reloadPending = false;
            // Evicting the screen's current day makes the reload fetch it afresh instead of
            // reusing the cache.
            evictCachedDay(view.getTimestamp());
            view.refreshData();
        } else if (refreshPending) {
            refreshPending = false;

            // Cancels any earlier wait so that a single refresh is pending.
            RxUtils.unsubscribeAll(subscription);
            subscription = serviceManager
                    .observeConnected()
                    .takeFirst(new Func1<Object, Boolean>() {
                        @Override
                        public Boolean call(Object connected) {
                            return (Boolean) connected;
                        }
                    })
                    .timeout(30000L, TimeUnit.MILLISECONDS, scheduler)
                    .compose(progressDialog.loadingTransformer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .lift(new Loggable())
                    .subscribe(new LazySafeAction1<Object>() {
                        @Override
                        public final void safeCall(Object connected) throws Exception {
                            // Runs once, on the main thread, for the first true connection value.
                            view.refreshData();
                        }
                    });
        }
    }

    @Override
    public final void onPaused() {
        // Cancels a pending connection wait so that no reload is triggered while the screen is
        // paused.
        RxUtils.unsubscribeAll(subscription);
    }
}
