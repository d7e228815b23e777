/*
 * Callback surface between socket message handling and the UI: processes call these methods with
 * parsed values, and SocketMessageEventLogicComponent turns them into screens, alerts and
 * notifications.
 */
package com.pridatro.driver.internal.service.socket.event;

import com.pridatro.driver.internal.message.typed.event.CashlessResultEvent;
import com.pridatro.driver.internal.message.typed.event.DriverPlan;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;
import com.pridatro.driver.internal.message.typed.event.NotificationEvent;
import com.pridatro.driver.internal.model.job.Job;

/**
 * What the socket message processes hand to the app's screens and notifications. Called on the
 * main thread.
 */
public interface SocketMessageEvent {

    void handleJobUpdate(Job job);

    void openGrabFoodJob(String bookingCode);

    void showDriverPlan(DriverPlan plan, boolean resetRequired);

    void showAccountIssue(int code);

    void showMessage(String message);

    /**
     * displayUpgradeMessage gates the whole prompt; when updateMessage is empty,
     * SocketMessageEventLogicComponent uses a built-in text instead.
     */
    void showVersionCheck(boolean displayUpgradeMessage, boolean isAppTooOld, String url, String latestVersion,
                          String updateMessage);

    void showTopUpRequest(String txId, String details);

    void showTopUpCancelled(String details);

    void showNotification(NotificationEvent event);

    void showBookingDetail(GetDailyHistoryEvent$BookingDetail detail);

    void showCashlessResult(CashlessResultEvent event);
}
