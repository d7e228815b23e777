/*
 * Abstract chat message type marked @AutoValue. Callers build instances through the two of
 * factories, and Gson reads and writes them through typeAdapter. That adapter is wrapped with
 * nullSafe, so a JSON null maps to a null message and a null message is written as JSON null.
 */
package com.pridatro.chat.internal.protocol.payload;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class GrabChatMessage {

    public static TypeAdapter<GrabChatMessage> typeAdapter(Gson gson) {
        return new AutoValue_GrabChatMessage$GsonTypeAdapter(gson).nullSafe();
    }

    /**
     * Both factories take the same first thirteen parameters in the same order, so this shorter
     * one can delegate directly.
     */
    public static GrabChatMessage of(int version, int cap, @Nullable String msgToken, long timestamp,
                                     int from, int seqId, int repeat, @Nullable String sourceId,
                                     @Nullable String chatId, long chatSeqId,
                                     @Nullable String bookingCode, @Nullable String body, int state) {
        // Short form for untranslated, unrated messages: text copies body, translatedText is null,
        // type is 1 and rating is 0. With body "hi", both getBody() and getText() return "hi".
        return of(version, cap, msgToken, timestamp, from, seqId, repeat, sourceId, chatId, chatSeqId, bookingCode, body, state, body, null, 1, 0);
    }

    public static GrabChatMessage of(int version, int cap, @Nullable String msgToken, long timestamp,
                                         int from, int seqId, int repeat, @Nullable String sourceId,
                                         @Nullable String chatId, long chatSeqId,
                                         @Nullable String bookingCode, @Nullable String body, int state,
                                         @Nullable String text, @Nullable String translatedText,
                                         int type, int rating) {
        // Full form: all seventeen values pass unchecked, in declaration order, to the concrete
        // class.
        return new AutoValue_GrabChatMessage(version, cap, msgToken, timestamp, from, seqId, repeat,
                sourceId, chatId, chatSeqId, bookingCode, body, state, text, translatedText, type, rating);
    }

    @SerializedName("version")
    public abstract int getVersion();

    @SerializedName("cap")
    public abstract int getCap();

    @SerializedName("msgToken")
    @Nullable
    public abstract String getMsgToken();

    @SerializedName("timestamp")
    public abstract long getTimestamp();

    @SerializedName("from")
    public abstract int getFrom();

    @SerializedName("seqId")
    public abstract int getSeqId();

    @SerializedName("repeat")
    public abstract int getRepeat();

    @SerializedName("sourceId")
    @Nullable
    public abstract String getSourceId();

    @SerializedName("chatId")
    @Nullable
    public abstract String getChatId();

    @SerializedName("chatSeqId")
    public abstract long getChatSeqId();

    @SerializedName("bookingCode")
    @Nullable
    public abstract String getBookingCode();

    @SerializedName("body")
    @Nullable
    public abstract String getBody();

    public abstract int getState();

    @Nullable
    public abstract String getText();

    @Nullable
    public abstract String getTranslatedText();

    public abstract int getType();

    public abstract int getRating();

}
