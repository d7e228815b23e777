/*
 * Public type for the init reply, with an int status and a nullable error. It has no create
 * method, and typeAdapter returns a null-safe Gson adapter for it.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class GrabChatInitResponseBody
{
    public static TypeAdapter<GrabChatInitResponseBody> typeAdapter(Gson gson)
    {
        return new AutoValue_GrabChatInitResponseBody$GsonTypeAdapter(gson).nullSafe();
    }

    @SerializedName(value = "status")
    public abstract int getStatus();

    @Nullable
    @SerializedName(value = "error")
    public abstract String getError();
}
