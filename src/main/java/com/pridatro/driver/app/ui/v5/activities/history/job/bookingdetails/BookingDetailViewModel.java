/*
 * Backs the booking detail screen. onViewCreated reads the booking detail from the launch extras,
 * finishing the activity when it is absent, and binds itself and the detail to the layout.
 * onResume refreshes the feedback flag and icon from that detail and sets the analytics state,
 * which onPause clears. The static helpers derive visibilities and an address from a detail for
 * the bindings. The screen sets updated after a returned result, and returnResult then hands the
 * detail back to the caller.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;
import com.pridatro.driver.internal.message.typed.event.Waypoint;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import java.util.List;

import rx.Subscription;

public class BookingDetailViewModel extends LifecycleInterractor {

    @VisibleForTesting
    public GetDailyHistoryEvent$BookingDetail detail;
    public final RxObservableBoolean hasFeedback;
    public final RxObservableInt feedbackIcon;

    private final AnalyticsManager analyticsManager;
    /**
     * Set by the screen when a child result brings a newer detail; returnResult sets a result only
     * while this is true.
     */
    public boolean updated;

    public final CalendarUtils calendarUtils;
    public final AppCompatActivity activity;
    public final VibrateUtils vibrateUtils;
    public final MainSharedPrefs mainSharedPrefs;
    public final ConfigSharedPreferences configPrefs;
    final SocketMessageSenderImpl socketSender;
    @Nullable
    public Subscription subscription;

    public BookingDetailViewModel(@NonNull BookingDetailScreen activity,
            @NonNull CalendarUtils calendarUtils,
            @NonNull VibrateUtils vibrateUtils,
            @NonNull MainSharedPrefs mainSharedPrefs,
            @NonNull ConfigSharedPreferences configPrefs,
            @NonNull AnalyticsManager analyticsManager,
            @NonNull SocketMessageSenderImpl socketSender) {

        super(activity);
        this.calendarUtils = calendarUtils;
        this.activity = activity;
        this.vibrateUtils = vibrateUtils;
        this.mainSharedPrefs = mainSharedPrefs;
        this.configPrefs = configPrefs;
        this.analyticsManager = analyticsManager;
        this.socketSender = socketSender;
        this.hasFeedback = new RxObservableBoolean();
        // The icon starts as the happy drawable and keeps it until updateFeedback runs on resume.
        this.feedbackIcon = new RxObservableInt(R.drawable.ic_feedback_happy_active);
    }

    /**
     * Returns VISIBLE only for one of the three cancelled states; "CANCELLED_DRIVER" gives
     * VISIBLE, while "COMPLETED", any other string or a null state gives GONE.
     */
    public static int getCancelledVisibility(@NonNull GetDailyHistoryEvent$BookingDetail bookingDetail) {
        boolean isCompleted = "COMPLETED".equals(bookingDetail.getState());
        boolean isCanceled = "CANCELLED_PASSENGER".equals(bookingDetail.getState())
                || "CANCELLED_DRIVER".equals(bookingDetail.getState())
                || "CANCELLED_OPERATOR".equals(bookingDetail.getState());

        return isCompleted || !isCanceled ? View.GONE : View.VISIBLE;
    }

    /**
     * A null or empty additional dropoff list hides the waypoint section; one or more entries
     * shows it.
     */
    public static int getWaypointVisibility(@NonNull GetDailyHistoryEvent$BookingDetail bookingDetail) {
        List<Waypoint> waypoints = bookingDetail.getAdditionalDropoffs();
        return waypoints != null && waypoints.size() > 0 ? View.VISIBLE : View.GONE;
    }

    /**
     * Reads the address of the first additional dropoff; an empty string is returned when the list
     * is null or empty or that address is null, so bindings never receive null.
     */
    @NonNull
    public static String getPickupAddress(@NonNull GetDailyHistoryEvent$BookingDetail bookingDetail) {

        String address = "";

        List<Waypoint> waypoints = bookingDetail.getAdditionalDropoffs();
        if (waypoints != null && waypoints.size() > 0) {
            Waypoint waypoint = waypoints.get(0);
            address = waypoint.getAddress() == null ? "" : waypoint.getAddress();
        }

        return address;
    }

    /**
     * Events are logged under the HISTORY_JOB_DETAILS state; with a detail its booking code is
     * attached as a parameter, without one the event is sent with no parameters.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public final void trackEvent(@NonNull String event, @Nullable GetDailyHistoryEvent$BookingDetail bookingDetail) {
        if (bookingDetail == null) {
            analyticsManager.logStateEvent("HISTORY_JOB_DETAILS", event);
        } else {
            analyticsManager.logStateEventWithParams("HISTORY_JOB_DETAILS", event, new AnalyticsParamBuilder()
                    .withBookingCode(bookingDetail.getBookingCode())
                    .params);
        }
    }

    @VisibleForTesting
    public final void updateFeedback(@NonNull GetDailyHistoryEvent$BookingDetail detail) {
        // The icon is reset to unhappy first and switched to happy only for rating 1, so missing
        // feedback or any other rating, such as 0 or 5, shows the unhappy icon while hasFeedback
        // reflects only whether feedback exists.
        hasFeedback.set(detail.getFeedback() != null);
        feedbackIcon.set(R.drawable.ic_feedback_unhappy_active);

        if (detail.getFeedback() != null && detail.getFeedback().getRating() == 1) {
            feedbackIcon.set(R.drawable.ic_feedback_happy_active);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding dataBinding) {

        // Without extras or without a parcelable detail the activity finishes; binding happens
        // only when both the detail and a binding exist.
        if (extras == null) {
            activity.finish();
        } else {
            // The key is the same literal as the screen's KEY_BOOKING_DETAIL, so this reads
            // exactly what newIntent stored.
            detail = extras.getParcelable("12313asdd961");
            if (detail == null) {
                activity.finish();
            } else if (dataBinding != null) {
                dataBinding.setVariable(46, this);
                dataBinding.setVariable(22, detail);
            }
        }
    }

    /**
     * Reuses newIntent to wrap the current detail under the same extra key; when nothing was
     * updated no result is set and the caller gets the activity's default result.
     */
    public final void returnResult() {
        if (updated) {
            Intent returnIntent = BookingDetailScreen.newIntent(activity, detail);
            activity.setResult(Activity.RESULT_OK, returnIntent);
        }
    }

    @Override
    public final void onResume() {

        // Runs on every resume, and Android delivers onActivityResult before onResume, so a detail
        // returned by a child screen is reflected here.
        updateFeedback(detail);
        analyticsManager.setState("HISTORY_JOB_DETAILS");
    }

    @Override
    public final void onPause() {

        // Pairs with setState in onResume, so the analytics state only spans the time the screen
        // is in the foreground.
        analyticsManager.clearState();
    }

    @Override
    public final void onDestroy() {
        // The subscription field is nullable and assigned from outside this class; it is released
        // here when the screen is destroyed.
        RxUtils.unsubscribeAll(subscription);
    }
}
