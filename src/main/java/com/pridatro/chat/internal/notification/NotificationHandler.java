/*
 * Declares the contract for batched chat notifications: callers queue lists of new or failed
 * messages for a booking, or clear that booking's pending notifications, on top of the
 * IServiceHandler lifecycle.
 */
package com.pridatro.chat.internal.notification;

import android.support.annotation.NonNull;

import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.internal.service.IServiceHandler;

import java.util.List;

/**
 * Each queue method returns whether a callback was scheduled; NotificationHandlerImpl returns
 * false for an empty list, and otherwise replaces any pending callback of the same kind for that
 * booking.
 */
public interface NotificationHandler extends IServiceHandler {

    /**
     * @see NotificationHandlerImpl#queueUnreadNotification(String, String, List)
     */
    boolean queueUnreadNotification(@NonNull String bookingCode,
                                    @NonNull String chatId,
                                    @NonNull List<GrabChatMessage> messages);

    /**
     * @see NotificationHandlerImpl#queueFailNotification(String, String, List)
     */
    boolean queueFailNotification(@NonNull String bookingCode,
                                  @NonNull String chatId,
                                  @NonNull List<GrabChatMessage> messages);

    /**
     * @see NotificationHandlerImpl#clearNotifications(String)
     */
    boolean clearNotifications(@NonNull String bookingCode);

}
