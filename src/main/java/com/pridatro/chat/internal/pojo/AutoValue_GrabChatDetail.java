/*
 * Immutable value holding one chat detail, built through GrabChatDetail.create. The constructor
 * throws a NullPointerException for a null bookingCode, language or templates but lets chatId be
 * null, so equals and hashCode use those three fields directly and guard only chatId. Equality
 * compares every field, and the hash mixes each field in in the same order.
 */
package com.pridatro.chat.internal.pojo;

import android.support.annotation.Nullable;

import com.pridatro.chat.internal.protocol.payload.body.template.Template;

import java.util.List;

final class AutoValue_GrabChatDetail extends GrabChatDetail {
    private final String bookingCode;
    private final String chatId;
    private final long time;
    private final boolean completed;
    private final int feature;
    private final String language;
    private final List<Template> templates;

    AutoValue_GrabChatDetail(
            String bookingCode,
            @Nullable String chatId,
            long time,
            boolean completed,
            int feature,
            String language,
            List<Template> templates) {
        if (bookingCode == null) {
            throw new NullPointerException("Null bookingCode");
        }
        this.bookingCode = bookingCode;
        this.chatId = chatId;
        this.time = time;
        this.completed = completed;
        this.feature = feature;
        if (language == null) {
            throw new NullPointerException("Null language");
        }
        this.language = language;
        if (templates == null) {
            throw new NullPointerException("Null templates");
        }
        this.templates = templates;
    }

    @Override
    public final String getBookingCode() {
        return bookingCode;
    }

    @Nullable
    @Override
    public final String getChatId() {
        return chatId;
    }

    @Override
    public final long getTime() {
        return time;
    }

    @Override
    public final boolean isCompleted() {
        return completed;
    }

    @Override
    public final int getFeature() {
        return feature;
    }

    @Override
    public final String getLanguage() {
        return language;
    }

    @Override
    public final List<Template> getTemplates() {
        return templates;
    }

    @Override
    public final String toString() {
        return "GrabChatDetail{"
                + "bookingCode=" + bookingCode
                + ", chatId=" + chatId
                + ", time=" + time
                + ", completed=" + completed
                + ", feature=" + feature
                + ", language=" + language
                + ", templates=" + templates
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any GrabChatDetail, not only this class, and compares through its getters, so
        // another implementation with equal fields is equal.
        if (o instanceof GrabChatDetail) {
            GrabChatDetail that = (GrabChatDetail) o;
            return (this.bookingCode.equals(that.getBookingCode()))
                    && ((this.chatId == null) ? (that.getChatId() == null) : this.chatId.equals(that.getChatId()))
                    && (this.time == that.getTime())
                    && (this.completed == that.isCompleted())
                    && (this.feature == that.getFeature())
                    && (this.language.equals(that.getLanguage()))
                    && (this.templates.equals(that.getTemplates()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        // Each step multiplies by 1000003 and XORs in one field; starting from 1, the first step
        // gives 1000003 before bookingCode's hash is mixed in.
        h *= 1000003;
        h ^= bookingCode.hashCode();
        h *= 1000003;
        // A null chatId contributes 0, matching the null check in equals.
        h ^= (chatId == null) ? 0 : chatId.hashCode();
        h *= 1000003;
        // Folds the high 32 bits of time into the low ones; the compound assignment keeps only the
        // low 32 bits of the result.
        h ^= (time >>> 32) ^ time;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h ^= completed ? 1231 : 1237;
        h *= 1000003;
        h ^= feature;
        h *= 1000003;
        h ^= language.hashCode();
        h *= 1000003;
        h ^= templates.hashCode();
        return h;
    }
}
