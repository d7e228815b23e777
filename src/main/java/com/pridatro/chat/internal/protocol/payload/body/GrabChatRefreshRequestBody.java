/*
 * Public type for the refresh request, a nullable array of chat sequence ids. create wraps the
 * given array, and typeAdapter returns a null-safe Gson adapter.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class GrabChatRefreshRequestBody {

    public static TypeAdapter<GrabChatRefreshRequestBody> typeAdapter(Gson gson) {
        return new AutoValue_GrabChatRefreshRequestBody$GsonTypeAdapter(gson).nullSafe();
    }

    public static GrabChatRefreshRequestBody create(@Nullable long[] chatSeqIds) {
        // A null array is accepted and kept as null.
        return new AutoValue_GrabChatRefreshRequestBody(chatSeqIds);
    }

    @Nullable
    @SerializedName(value = "chatSeqIds")
    public abstract long[] getChatSeqIds();
}
