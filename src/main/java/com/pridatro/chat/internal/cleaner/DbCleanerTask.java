/*
 * Periodic sweep that deletes chat details which are completed or too old, together with their
 * messages and the session preference entry keyed by booking code and chat id. The handler runs it
 * first right after init and then every databaseCleanInterval, on the handler thread. Each removal
 * and the totals are written to the task log between start and finish.
 */
package com.pridatro.chat.internal.cleaner;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.chat.GrabChatConfig;
import com.pridatro.chat.internal.persistent.db.GrabChatDetailDAO;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.internal.persistent.prefs.GrabChatSessionSharedPrefs;
import com.pridatro.chat.internal.pojo.GrabChatDetail;
import com.pridatro.chat.plugins.time.TimeSource;
import com.pridatro.chat.utils.PrettyTaskLog;
import com.pridatro.chat.utils.ScheduledHandlerTask;
import com.pridatro.chat.utils.StringUtils;

import java.util.List;
import java.util.Locale;

class DbCleanerTask implements ScheduledHandlerTask {

    private final PrettyTaskLog                 log;
    private final TimeSource                    timeSource;
    private final GrabChatSessionSharedPrefs    prefs;
    private final GrabChatDetailDAO             detailDAO;
    private final GrabChatMessageDAO            messageDAO;
    private final GrabChatConfig                config;

    DbCleanerTask(
            @NonNull final PrettyTaskLog                 log,
            @NonNull final TimeSource                    timeSource,
            @NonNull final GrabChatSessionSharedPrefs    prefs,
            @NonNull final GrabChatDetailDAO             detailDAO,
            @NonNull final GrabChatMessageDAO            messageDAO,
            @NonNull final GrabChatConfig           config
    ) {
        this.log = log;
        this.timeSource = timeSource;
        this.prefs = prefs;
        this.detailDAO = detailDAO;
        this.messageDAO = messageDAO;
        this.config = config;
    }

    @Override
    public final int getType() {
        // Handler message code for this task; it must stay distinct from -1 and from the session
        // task's -3.
        return -2;
    }

    @Override
    public final long getDelay() {
        return 0;
    }

    @Override
    public final long getNextDelay()  {
        return this.config.databaseCleanInterval;
    }

    @Override
    public final void run(@Nullable Object o) {
        this.log.start();

        int totalMessage = 0;
        int totalDetail = 0;
        // Reads every row of the gcd table, not only candidates, and filters in the loop below.
        final List<GrabChatDetail> details = this.detailDAO.database.query(
                this.detailDAO.contentValue, "SELECT * FROM gcd");

        if (!details.isEmpty()) {
            for (GrabChatDetail detail : details) {
                // Remove details that are completed or have expired
                if (detail.isCompleted() || this.timeSource.currentTimeMillis() - detail.getTime() > this.config.detailExpiry) {
                    totalDetail += 1;
                    // Messages are deleted using the detail's booking code as the key; the count
                    // feeds both the per-detail step and the total.
                    final int notificationDeleted = this.messageDAO.deleteByChatId(detail.getBookingCode());
                    totalMessage += notificationDeleted;
                    // The preference entry, keyed bookingCode::chatId, is only removed when a chat
                    // id exists. Locale.ENGLISH keeps the key independent of the device locale,
                    // and apply writes asynchronously.
                    if (!StringUtils.isBlank(detail.getChatId())) {
                        this.prefs.prefs.edit()
                                .remove(String.format(Locale.ENGLISH, "%s::%s", detail.getBookingCode(), detail.getChatId()))
                                .apply();
                    }
                    // Counts as success only when exactly one row matching the booking code in
                    // column a is removed; totalDetail was already incremented either way.
                    final boolean deleted = this.detailDAO.database.delete("gcd", "a = ? ", detail.getBookingCode()) == 1;
                    this.log.appendStep(StringUtils.format(
                            "%s to remove bookingCode=%s chatId=%s detail from database",
                            deleted ? "Success" : "Fail", detail.getBookingCode(), detail.getChatId()));
                    this.log.appendStep(StringUtils.format(
                            "Removed %d message for bookingCode=%s chatId=%s",
                            notificationDeleted, detail.getBookingCode(), detail.getChatId()));
                }
            }
        }

        this.log.appendSuccess(StringUtils.format("Total message removed %d", totalMessage));
        this.log.appendSuccess(StringUtils.format("Total chat detail removed %d", totalDetail));

        this.log.finish();
    }
}
