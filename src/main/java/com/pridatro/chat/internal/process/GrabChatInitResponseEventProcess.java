/*
 * Handles the reply to a chat init for a booking by creating or replacing the stored chat detail.
 * It drops messages with a blank booking code, parses the body with Gson and loads the existing
 * detail for that booking. A new detail is saved only when none exists, or when the stored one is
 * not completed and has a blank chat id, a different chat id or a language other than the current
 * locale. An error in the body stops the write.
 */
package com.pridatro.chat.internal.process;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import com.google.gson.Gson;
import com.pridatro.chat.internal.locale.LocaleProvider;
import com.pridatro.chat.internal.persistent.db.GrabChatDetailDAO;
import com.pridatro.chat.internal.pojo.GrabChatDetail;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.internal.protocol.payload.body.GrabChatInitResponseBody;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.plugins.time.TimeSource;
import com.pridatro.chat.utils.StringUtils;

import java.util.Arrays;
import java.util.Collections;

class GrabChatInitResponseEventProcess implements AProcessBase {
    private final LogCallback logCallback;
    private final GrabChatDetailDAO detailDao;
    private final TimeSource timeSource;
    private final Gson gson;
    private final LocaleProvider localeProvider;

    @VisibleForTesting
    final static String messageTypes = Arrays.toString(new int[]{
            1111
    });

    GrabChatInitResponseEventProcess(@NonNull LogCallback logCallback,
                                     @NonNull GrabChatDetailDAO detailDao,
                                     @NonNull TimeSource timeSource,
                                     @NonNull Gson gson,
                                     @NonNull LocaleProvider localeProvider) {
        this.logCallback = logCallback;
        this.detailDao = detailDao;
        this.timeSource = timeSource;
        this.gson = gson;
        this.localeProvider = localeProvider;
    }

    @Override
    public final void process(int messageType, @NonNull GrabChatMessage grabChatMessage) throws Exception {
        if (StringUtils.isBlank(grabChatMessage.getBookingCode())) {
            logCallback.logMessageProcess(Log.WARN, messageTypes, grabChatMessage.getChatId(), "Invalid bookingCode");
            return;
        }

        String locale = localeProvider.getLocale();
        GrabChatInitResponseBody body = gson.fromJson(grabChatMessage.getBody(), GrabChatInitResponseBody.class);
        GrabChatDetail detail = detailDao.findDetail(grabChatMessage.getBookingCode());
        // Example: a stored detail with chat id A that is not completed, met by a message for chat
        // B, is rewritten; the same detail marked completed is left alone whatever its id or
        // language. The blank check runs first, so equals is never called on a null chat id.
        if (detail == null || ((StringUtils.isBlank(detail.getChatId()) || !detail.getChatId().equals(grabChatMessage.getChatId()) || !locale.equalsIgnoreCase(detail.getLanguage())) && !detail.isCompleted())) {
            if (body != null && !StringUtils.isBlank(body.getError())) {
                logCallback.logMessageProcess(Log.DEBUG, messageTypes, grabChatMessage.getChatId(), "Chat init receive error %s", body.getError());
                return;
            }

            // A missing body stores status 0; the status goes into the detail's feature field,
            // with completed false, empty templates and the current time.
            int status = body == null ? 0 : body.getStatus();
            GrabChatDetail newDetail = GrabChatDetail.create(grabChatMessage.getBookingCode(),
                    grabChatMessage.getChatId(),
                    timeSource.currentTimeMillis(),
                    false,
                    status,
                    locale,
                    Collections.emptyList());
            // The save result is only logged; process returns normally whether or not the row was
            // written.
            boolean insertDbResult = detailDao.saveDetail(newDetail);
            logCallback.logMessageProcess(Log.DEBUG, messageTypes, grabChatMessage.getChatId(),
                    "%s to insert chat detail %s", insertDbResult ? "Success" : "Fail", newDetail.toString());
        }
    }
}
