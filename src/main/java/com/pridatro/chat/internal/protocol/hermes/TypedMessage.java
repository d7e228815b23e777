/*
 * Abstract envelope type marked @AutoValue, with a type, an optional payload, an optional msgId
 * and a version. of builds instances for sending, and typeAdapter lets Gson read and write them.
 */
package com.pridatro.chat.internal.protocol.hermes;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;

@AutoValue
public abstract class TypedMessage {

    public static TypeAdapter<TypedMessage> typeAdapter(Gson gson) {
        // nullSafe makes the adapter write JSON null for a null TypedMessage and return null when
        // it reads JSON null.
        return new AutoValue_TypedMessage$GsonTypeAdapter(gson).nullSafe();
    }

    public static TypedMessage of(final int type, @Nullable final GrabChatMessage payload) {
        // Envelopes made here always have no msgId and version 0.
        return new AutoValue_TypedMessage(type, payload, null, 0);
    }

    @SerializedName("type")
    public abstract int getType();

    @SerializedName("payload")
    @Nullable
    public abstract GrabChatMessage getPayload();

    @SerializedName("msgId")
    @Nullable
    public abstract String getMsgId();

    @SerializedName("version")
    public abstract int getVersion();

}
