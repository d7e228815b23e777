/*
 * Handles taps and text formatting for inbox list rows. A tap logs an analytics event, vibrates
 * and opens the details screen. The other methods format the row date and supply a default title.
 */
package com.pridatro.driver.app.ui.v5.activities.inbox;

import android.support.annotation.NonNull;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.message.internal.InboxMessage;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;

import java.util.Calendar;
import java.util.Date;

public class InboxListItemViewModel {
    private final VibrateUtils vibrateUtils;
    private final CalendarUtils calendarUtils;
    private final InboxListScreen screen;
    private final AnalyticsManager analyticsManager;

    public InboxListItemViewModel(@NonNull InboxListScreen screen, @NonNull VibrateUtils vibrateUtils,
            @NonNull CalendarUtils calendarUtils, @NonNull AnalyticsManager analyticsManager) {
        this.screen = screen;
        this.vibrateUtils = vibrateUtils;
        this.calendarUtils = calendarUtils;
        this.analyticsManager = analyticsManager;
    }

    public final void onItemClicked(@NonNull InboxMessage inboxMessage) {
        // Title and body both go through resolveTitle, so an empty value is logged as the default
        // message title.
        AnalyticsParamBuilder analyticsParamBuilder =
                new AnalyticsParamBuilder().withCategory(resolveTitle(inboxMessage.getTitle()))
                        .withMessageTitle(resolveTitle(inboxMessage.getBody()));
        boolean isRead = inboxMessage.isRead();
        // Records the read state as it was before this tap opened the message.
        analyticsParamBuilder.params.putBoolean("IS_READ", isRead);

        analyticsManager.logStateEventWithParams(
                "NOTIFICATIONS_LIST", "NOTIFICATION_DETAILS", analyticsParamBuilder.params);

        vibrateUtils.vibrateMediumIfEnabled();
        // Passes the message id, which the details screen uses to look the message up.
        screen.startActivity(InboxDetailsScreen.createIntent(screen, inboxMessage.getId()));
    }

    public final String formatDate(Date date) {
        // A null date gives an empty string instead of failing.
        if (date == null) return "";

        Calendar inboxCal = calendarUtils.newCalendar();
        inboxCal.setTime(date);
        // Messages from the same day show only the time; older ones show day and month.
        return calendarUtils.isSameDay(inboxCal)
                ? calendarUtils.formatTime(date.getTime())
                : calendarUtils.formatDayMonthMillis(date.getTime());
    }

    public final String resolveTitle(String title) {
        return StringUtils.isEmpty(title) ? screen.getString(R.string.default_message_title) : title;
    }
}
