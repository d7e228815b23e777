/*
 * Public type for the refresh reply, pairing an array of requested sequence ids with an int status
 * array. create wraps both, and typeAdapter returns a null-safe Gson adapter.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class GrabChatRefreshResponseBody {

    public static TypeAdapter<GrabChatRefreshResponseBody> typeAdapter(Gson gson) {
        return new AutoValue_GrabChatRefreshResponseBody$GsonTypeAdapter(gson).nullSafe();
    }

    public static GrabChatRefreshResponseBody create(@NonNull long[] requestChatSeqIds,
            @NonNull int[] status) {
        // The getters are declared @Nullable even though create asks for non-null arrays, so code
        // reading them must still check for null.
        return new AutoValue_GrabChatRefreshResponseBody(requestChatSeqIds, status);
    }

    @Nullable
    @SerializedName(value = "requestChatSeqIds")
    public abstract long[] getRequestChatSeqIds();

    @Nullable
    @SerializedName(value = "status")
    public abstract int[] getStatus();
}
