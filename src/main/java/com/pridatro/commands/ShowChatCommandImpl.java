/*
 * Builds a deferred Completable for the chat button. When it is subscribed, it runs on the given
 * scheduler, vibrates if enabled, logs the event, looks up the chat session for the job's booking
 * code and picks a screen from its unread count. The session and its count are read when the
 * action runs, not when execute is called. The choice therefore follows the chat's state at
 * subscription time.
 */
package com.pridatro.commands;

import android.app.Activity;

import com.pridatro.chat.GrabChatService;
import com.pridatro.chat.GrabChatSession;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatPresetScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatV2Activity;
import com.pridatro.driver.internal.model.job.AbsJob;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.transitdetails.command.ShowChatCommand;

import rx.Completable;
import rx.Scheduler;
import rx.functions.Action0;

/**
 * Chat command. It logs a CHAT analytics event, then opens the chat screen when the job's chat has
 * unread messages, or else offers the preset messages, which open the chat after sending.
 */
public class ShowChatCommandImpl implements ShowChatCommand {

    final Activity activity;
    private final AnalyticsManager analyticsManager;
    final ChatPresetScreenAlertDialog chatPresetDialog;
    final GrabChatService chatService;
    private final Scheduler scheduler;
    final VibrateUtils vibrateUtils;
    private final String analyticsSource;

    public ShowChatCommandImpl(Activity activity, AnalyticsManager analyticsManager,
            ChatPresetScreenAlertDialog chatPresetDialog, GrabChatService chatService,
            Scheduler scheduler, VibrateUtils vibrateUtils, String analyticsSource) {
        this.activity = activity;
        this.analyticsManager = analyticsManager;
        this.chatPresetDialog = chatPresetDialog;
        this.chatService = chatService;
        this.scheduler = scheduler;
        this.vibrateUtils = vibrateUtils;
        this.analyticsSource = analyticsSource;
    }

    @Override
    public final Completable execute(final AbsJob job) {
        return Completable.fromAction(new Action0() {
            @Override
            public void call() {
                vibrateUtils.vibrateMediumIfEnabled();
                // Read once and used for the event, the lookup and the screen, so all three refer
                // to the same booking.
                final String bookingCode = job.getBookingCode();
                analyticsManager.logStateEventWithParamAndKey(analyticsSource, "CHAT",
                        "BOOKING_CODE", bookingCode);
                final GrabChatSession session = chatService.findSession(bookingCode);
                // A null session and a session with 0 unread messages both lead to the preset
                // dialog; only a positive count opens ChatV2Activity directly.
                if (session != null && session.getUnreadCount() > 0) {
                    activity.startActivity(ChatV2Activity.createIntent(activity, bookingCode));
                } else {
                    // The dialog gets the booking code and the same analytics source this command
                    // logged the CHAT event with.
                    chatPresetDialog.showChatPresetDialog(bookingCode, true, analyticsSource);
                }
            }
        }).subscribeOn(scheduler);
    }
}
