/*
 * Periodic sweep over the live chat sessions that ends each one whose chat detail and booking no
 * longer justify keeping it open. Sessions are keyed by booking code; for each, the stored detail
 * and the booking source decide whether to keep it, and grabChatServiceCleanable.endChatSession
 * ends the rest. The handler runs it right after init and then every sessionCleanInterval.
 */
package com.pridatro.chat.internal.cleaner;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.chat.GrabChatConfig;
import com.pridatro.chat.internal.cleaner.cleanable.GrabChatServiceCleanable;
import com.pridatro.chat.internal.cleaner.cleanable.GrabChatSessionCleanable;
import com.pridatro.chat.internal.persistent.db.GrabChatDetailDAO;
import com.pridatro.chat.internal.pojo.GrabChatDetail;
import com.pridatro.chat.plugins.booking.BookingSource;
import com.pridatro.chat.plugins.time.TimeSource;
import com.pridatro.chat.utils.PrettyTaskLog;
import com.pridatro.chat.utils.ScheduledHandlerTask;
import com.pridatro.chat.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

class SessionCleanerTask implements ScheduledHandlerTask {

    private final PrettyTaskLog                 log;
    private final TimeSource                    timeSource;
    private final GrabChatDetailDAO             detailDAO;
    private final BookingSource                 bookingSource;
    private final GrabChatServiceCleanable      grabChatServiceCleanable;
    private final GrabChatConfig           config;

    SessionCleanerTask(
            @NonNull final PrettyTaskLog                 log,
            @NonNull final TimeSource                    timeSource,
            @NonNull final GrabChatDetailDAO             detailDAO,
            @NonNull final BookingSource                 bookingSource,
            @NonNull final GrabChatServiceCleanable      grabChatServiceCleanable,
            @NonNull final GrabChatConfig           config
    ) {
        this.log = log;
        this.timeSource = timeSource;
        this.detailDAO = detailDAO;
        this.bookingSource = bookingSource;
        this.grabChatServiceCleanable = grabChatServiceCleanable;
        this.config = config;
    }

    @Override
    public final int getType() {
        // Handler message code; must differ from -1 and from the database task's -2.
        return -3;
    }

    @Override
    public final long getDelay() {
        return 0;
    }

    @Override
    public final long getNextDelay()  {
        return this.config.sessionCleanInterval;
    }

    @Override
    public final void run(@Nullable Object o) {
        this.log.start();

        int totalCleaned = 0;
        // Iterates a copy, so the loop is unaffected when endChatSession or other code changes the
        // live map.
        final Map<String, GrabChatSessionCleanable> sessions = new HashMap<>(
                grabChatServiceCleanable.getSessions());

        if (!sessions.isEmpty()) {
            for (Map.Entry<String, GrabChatSessionCleanable> it : sessions.entrySet()) {
                final String bookingCode = it.getKey();
                final GrabChatSessionCleanable cleanable = it.getValue();
                // May be null when no detail is stored for this booking code.
                final GrabChatDetail grabChatDetail = detailDAO.findDetail(bookingCode);
                // Keep sessions that are still fresh, or whose booking is still active and not expired
                if (! (grabChatDetail != null && !grabChatDetail.isCompleted() && this.timeSource.currentTimeMillis() - grabChatDetail.getTime() < this.config.sessionExpiry
                        || this.bookingSource.checkBooking(bookingCode) && (grabChatDetail == null || !grabChatDetail.isCompleted() && this.timeSource.currentTimeMillis() - grabChatDetail.getTime() <= this.config.bookingSessionExpiry)
                        )
                ) {
                    // Read before endChatSession so the log still has the chat id.
                    final String chatId = cleanable.getChatId();
                    // Ends it by booking code; a false result still gets a Fail step in the log.
                    final boolean clean = grabChatServiceCleanable.endChatSession(bookingCode);
                    // Counted only when endChatSession reports success.
                    totalCleaned += clean ? 1 : 0;
                    this.log.appendStep(StringUtils.format(
                            "%s to cleaned session for bookingCode=%s chatId=%s",
                            clean ? "Success" : "Fail",
                            bookingCode, chatId
                    ));
                }
            }
        }

        // Logged even when no session was ended, so every run leaves a total.
        this.log.appendSuccess(StringUtils.format("Total cleaned %d", totalCleaned));

        this.log.finish();
    }
}
