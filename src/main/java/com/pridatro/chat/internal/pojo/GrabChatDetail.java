/*
 * Public value type for a chat detail. create passes its arguments straight to
 * AutoValue_GrabChatDetail, which throws if bookingCode, language or templates is null, so the
 * @NonNull marks on create are enforced at runtime. Only chatId may be null.
 */
package com.pridatro.chat.internal.pojo;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.pridatro.chat.internal.protocol.payload.body.template.Template;

import java.util.List;

@AutoValue
public abstract class GrabChatDetail {
    public static GrabChatDetail create(@NonNull String bookingCode,
                                        @Nullable String chatId,
                                        long time,
                                        boolean completed,
                                        int feature,
                                        @NonNull String language,
                                        @NonNull List<Template> templates) {
        return new AutoValue_GrabChatDetail(
                bookingCode,
                chatId,
                time,
                completed,
                feature,
                language,
                templates
        );
    }

    public abstract String getBookingCode();

    @Nullable
    public abstract String getChatId();

    public abstract long getTime();

    public abstract boolean isCompleted();

    public abstract int getFeature();

    public abstract String getLanguage();

    public abstract List<Template> getTemplates();
}
