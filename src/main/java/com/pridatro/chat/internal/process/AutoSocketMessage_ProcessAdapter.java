/*
 * Connects each chat socket processor to the numeric message types it handles. The constructor
 * builds each processor once from the shared dependencies, so all of them work through the same
 * DAOs and log callback, and passes each one to register with its type code. One
 * GrabChatMessageAckEventProcess instance is registered for 1100, 1101 and 1102; it receives the
 * type in process and uses it to choose the status and the columns to update.
 */
package com.pridatro.chat.internal.process;

import com.google.gson.Gson;
import com.pridatro.chat.GrabChatConfig;
import com.pridatro.chat.internal.locale.LocaleProvider;
import com.pridatro.chat.internal.messenger.Messenger;
import com.pridatro.chat.internal.notification.NotificationHandler;
import com.pridatro.chat.internal.persistent.db.GrabChatDetailDAO;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.plugins.booking.BookingSource;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.plugins.time.TimeSource;

final class AutoSocketMessage_ProcessAdapter extends ProcessAdapter {

    AutoSocketMessage_ProcessAdapter(BookingSource bookingSource, GrabChatConfig grabChatConfig, GrabChatDetailDAO grabChatDetailDAO, GrabChatMessageDAO grabChatMessageDAO, Gson gson, LocaleProvider localeProvider, LogCallback logCallback, Messenger messenger, NotificationHandler notificationHandler, TimeSource timeSource) {
        // Holds only final dependencies, so one instance serves all three types.
        GrabChatMessageAckEventProcess grabChatMessageAckEventProcess = new GrabChatMessageAckEventProcess(grabChatMessageDAO, gson, logCallback);
        register(1100, grabChatMessageAckEventProcess);
        register(1101, grabChatMessageAckEventProcess);
        register(1102, grabChatMessageAckEventProcess);

        register(1210, new GrabChatNewMessageEventProcess(grabChatMessageDAO, gson, logCallback, notificationHandler, messenger, bookingSource, grabChatDetailDAO, timeSource, grabChatConfig, localeProvider));

        register(1111, new GrabChatInitResponseEventProcess(logCallback, grabChatDetailDAO, timeSource, gson, localeProvider));

        register(1134, new GrabChatRefreshResponseEventProcess(gson, grabChatMessageDAO, logCallback));

        register(1131, new GrabChatSeekRangeEventProcess(messenger, grabChatMessageDAO, logCallback, gson));

        register(1133, new GrabChatRefreshRequestEventProcess(messenger, grabChatMessageDAO, logCallback, gson));

        register(1145, new GrabChatTemplateResponseEventProcess(logCallback, grabChatDetailDAO, timeSource, gson));
    }
}
