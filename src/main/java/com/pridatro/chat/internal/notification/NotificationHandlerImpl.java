package com.pridatro.chat.internal.notification;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.pridatro.chat.GrabChatConfig;
import com.pridatro.chat.GrabChatDisplayMessage;
import com.pridatro.chat.GrabChatService;
import com.pridatro.chat.internal.handlerthread.HandlerThreadManager;
import com.pridatro.chat.internal.persistent.prefs.GrabChatSessionSharedPrefs;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.plugins.notification.NotificationCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * This is a handler which handles all callbacks to the client for new messages or
 * messages in failed status, by batching them based on batch frequency. Messages are
 * batched and client is notified at regular intervals. For each booking, and during
 * each interval, a maximum of one notification is sent out. For example, if 10 messages
 * are queued within one interval, only one callback with all 10 messages is sent
 * to the client.
 * </p>
 *
 * <p>
 * Each booking has two pending callbacks on the handler queue - one for new messages
 * and one for messages in fail status. Queueing a new list of messages replaces the
 * pending callback of the same kind for that booking.
 * </p>
 */
public class NotificationHandlerImpl extends Handler implements NotificationHandler {

    /**
     * The notification kind travels in arg1, while what holds the per-booking key. The remove
     * request is the exception and is matched on what.
     */
    private static final int FAIL_NOTIFICATION = -1;
    private static final int NEW_NOTIFICATION = -2;
    private static final int REMOVE_BOOKING_NOTIFICATION = -3;

    private final GrabChatSessionSharedPrefs sessionPrefs;
    private final NotificationCallback callback;
    private final GrabChatService chatService;
    private final LogCallback logCallback;
    private final GrabChatConfig config;

    /**
     * Runs on the looper thread. It turns queued messages into display messages using
     * config.displaySetting and hands them to the client callback.
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // This is checked on what before the arg1 switch, because the clear request carries a
        // String in obj, not a message list.
        if (msg.what == REMOVE_BOOKING_NOTIFICATION) {
            // Handle callback action to clear notification for a particular bookingCode
            final String bookingCode = (String) msg.obj;
            logCallback.logNotification("Callback to clear notification for bookingCode=%s", bookingCode);
            callback.onChannelRemoved(bookingCode);

            return;
        }

        switch (msg.arg1) {

            case NEW_NOTIFICATION:
                // Process Notification callbacks for new messages received
                List<GrabChatMessage> newMsgs = (List<GrabChatMessage>) msg.obj;
                // The list is never empty here, because the queue methods refuse empty lists.
                // Visibility is read when the callback fires, not when it was queued.
                GrabChatMessage latestMsg = newMsgs.get(0); // First message in the queue
                boolean isVisible = isChatVisible(latestMsg.getBookingCode(), latestMsg.getChatId());

                logCallback.logNotification("Callback notifications queue size of %d " +
                        "and chat activity is %s ", newMsgs.size(), isVisible ? "visible" : "not visible");

                List<GrabChatDisplayMessage> chatMsgs = new ArrayList<>(newMsgs.size());
                for (GrabChatMessage message : newMsgs) {
                    chatMsgs.add(GrabChatDisplayMessage.fromMessage(message, config.displaySetting));
                }

                this.callback.onMessagesShown(isVisible, latestMsg.getBookingCode(), chatMsgs);
                break;

            case FAIL_NOTIFICATION:
                // Process Notification callback of messages in fail status
                List<GrabChatMessage> failMsgs = (List<GrabChatMessage>) msg.obj;
                List<GrabChatDisplayMessage> msgs = new ArrayList<>(failMsgs.size());
                for (GrabChatMessage message : failMsgs) {
                    msgs.add(GrabChatDisplayMessage.fromMessage(message, config.displaySetting));
                }

                // Get the first message in the queue
                GrabChatMessage failMsg = failMsgs.get(0);

                logCallback.logNotification("Callback to inform %d messages fail to send for " +
                        "chatId=%s", failMsgs.size(), failMsg.getChatId());

                // Same visibility rule as for new messages. The booking code and chat id come from
                // the first failed message.
                this.callback.onMessagesHidden(isChatVisible(failMsg.getBookingCode(),
                                failMsg.getChatId()), failMsg.getBookingCode(), msgs);
                break;
            default:
                break;
        }
    }

    /**
     * @param handlerThreadManager provides the looper this handler runs on
     * @param sessionPrefs         to check whether the chat session is the active one
     * @param callback             to trigger all callbacks for new and fail status messages
     * @param chatService          internal GrabChat service for maintain sessions/state
     * @param logCallback          an implementation for logging
     * @param config               configurations from client like batchFrequency of
     *                             notification callbacks etc
     */
    public NotificationHandlerImpl(@NonNull HandlerThreadManager handlerThreadManager,
                                   @NonNull GrabChatSessionSharedPrefs sessionPrefs,
                                   @NonNull NotificationCallback callback,
                                   @NonNull GrabChatService chatService,
                                   @NonNull LogCallback logCallback,
                                   @NonNull GrabChatConfig config) {
        super(handlerThreadManager.getLazyLooper());
        this.sessionPrefs = sessionPrefs;
        this.callback = callback;
        this.chatService = chatService;
        this.logCallback = logCallback;
        this.config = config;
    }

    @Override
    public final boolean start() {
        return true;
    }

    /**
     * Pending clear requests are dropped too, so their onChannelRemoved is never called.
     */
    @Override
    public final boolean stop() {
        // This will remove all notification callbacks and queue from pending/being stuck on
        // the HandlerThread queue
        removeCallbacksAndMessages(null);
        return true;
    }

    /**
     * Queues a callback for new messages of a booking. Any pending callback for new
     * messages of the same booking is replaced.
     *
     * @param bookingCode    to uniquely identify the chat session
     * @param chatId         to distinguish between 2 chat sessions.
     * @param newMessageList {@link List} of all messages to be queued for one bookingCode.
     * @return true if queued successfully, false otherwise (for example if the list is empty)
     */
    @Override
    public final boolean queueUnreadNotification(@NonNull String bookingCode,
                                                 @NonNull String chatId,
                                                 @NonNull List<GrabChatMessage>
                                                         newMessageList) {
        // An empty list returns false and leaves any batch of this kind already pending in place.
        if (!newMessageList.isEmpty()) {
            int what = unreadKey(bookingCode);

            // Clean up any callback already on the HandlerThread queue
            // for same bookingCode, and post the next callback with updated messages to be sent
            // out in callback at next notification batch time period
            removeMessages(what);
            Message message = obtainMessage();
            message.what = what;
            message.arg1 = NEW_NOTIFICATION; // To denote this as new message
            message.obj = newMessageList;

            logCallback.logNotification("Queueing new notification for bookingCode=%s, chatId=%s. "
                    + "Total queue size is %d", bookingCode, chatId, newMessageList.size());

            // The delay restarts on every call. With a frequency of 1000 ms, calls at 0 ms and 600
            // ms give one callback near 1600 ms carrying only the second list, so callers must
            // pass the full pending list each time.
            return sendMessageDelayed(message, config.notificationBatchFrequency);
        }

        return false;
    }

    /**
     * <p>Removes all callbacks from queue for notifications/hides for the booking</p>
     *
     * @param bookingCode for which the callbacks have to be removed
     */
    @Override
    public final boolean clearNotifications(@NonNull String bookingCode) {
        // Batches of both kinds for this booking are dropped, so none already queued fires after
        // the clear. The clear request itself is posted without delay.
        removeMessages(failKey(bookingCode));
        removeMessages(unreadKey(bookingCode));

        Message message = obtainMessage();
        message.what = REMOVE_BOOKING_NOTIFICATION;
        message.obj = bookingCode;

        return sendMessage(message);
    }

    /**
     * Handles queueing messages for notifications in fail/hide status.
     *
     * @param bookingCode     to uniquely identify the chat session
     * @param failedSendMsgs  {@link List} of all fail status messages to be queued for
     *                        a particular bookingCode.
     * @return true if queued successfully, false otherwise (for possible values is empty etc.)
     */
    @Override
    public final boolean queueFailNotification(@NonNull String bookingCode,
                                               @NonNull String chatId,
                                               @NonNull List<GrabChatMessage>
                                                       failedSendMsgs) {
        // An empty list returns false and keeps any pending fail batch as it is.
        if (!failedSendMsgs.isEmpty()) {
            // For a fail status message, clean up any callback already on the Handler queue
            // for same bookingCode, and post the next callback with updated messages to be sent
            // out in callback at next notification batch time period
            int what = failKey(bookingCode);
            removeMessages(what);
            Message message = obtainMessage();
            message.what = what;
            message.arg1 = FAIL_NOTIFICATION;
            message.obj = failedSendMsgs;

            logCallback.logNotification("Queueing fail to send notification for bookingCode=%s, "
                    + "chatId=%s. Total queue size is %d", bookingCode, chatId, failedSendMsgs.size());

            return sendMessageDelayed(message, config.notificationBatchFrequency);
        }

        return false;
    }

    @VisibleForTesting
    private boolean isChatVisible(@NonNull String bookingCode, @NonNull String chatId) {
        // Visible only while the service still has a session for the booking and the stored
        // session matches this chat id.
        return chatService.findSession(bookingCode) != null &&
                sessionPrefs.matchesSession(bookingCode, chatId);
    }

    @VisibleForTesting
    private static int failKey(@NonNull String bookingCode) {
        // The suffixes keep fail and unread keys apart, because removeMessages(what) matches on
        // what alone. Removing one kind leaves the other pending as long as the two hashes differ.
        return (bookingCode + "fail").hashCode();
    }

    @VisibleForTesting
    private static int unreadKey(@NonNull String bookingCode) {
        return (bookingCode + "unread").hashCode();
    }
}
