/*
 * Stores the unsent text draft of a chat in shared preferences, one entry per booking code and
 * chat id.
 */
package com.pridatro.chat.internal.session.action;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.chat.internal.persistent.prefs.GrabChatSessionSharedPrefs;
import com.pridatro.chat.utils.BiConsumerCompat;
import com.pridatro.chat.utils.StringUtils;

import java.util.Locale;

class SaveUnsentTextDraftAction implements BiConsumerCompat {

    private final String bookingCode;
    private final GrabChatSessionSharedPrefs sharedPrefs;

    SaveUnsentTextDraftAction(@NonNull String bookingCode, @NonNull GrabChatSessionSharedPrefs sharedPrefs) {
        this.bookingCode = bookingCode;
        this.sharedPrefs = sharedPrefs;
    }

    /**
     * Skips the write when the booking code or chat id is blank. The key joins both with two
     * colons, so booking B1 and chat C9 give B1::C9. A null draft is stored as an empty string,
     * and apply writes the change asynchronously.
     */
    @Override
    public final void accept(@Nullable Object draft,
                             @NonNull Object chatId) {
        String sDraft = (String) draft;
        String sChatId = (String) chatId;
        if (!StringUtils.isBlank(bookingCode) && !StringUtils.isBlank(sChatId)) {
            sharedPrefs.prefs.edit()
                    .putString(String.format(Locale.ENGLISH, "%s::%s", bookingCode, sChatId),
                            sDraft == null ? "" : sDraft)
                    .apply();
        }
    }
}
