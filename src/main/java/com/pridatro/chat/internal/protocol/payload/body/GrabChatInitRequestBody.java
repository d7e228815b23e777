/*
 * Public type for the init request body, which holds a language string. create builds one, and
 * typeAdapter gives Gson a null-safe adapter for it.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class GrabChatInitRequestBody {

    public static TypeAdapter<GrabChatInitRequestBody> typeAdapter(Gson gson) {
        // nullSafe makes the adapter write JSON null for a null body and return null when it reads
        // JSON null.
        return new AutoValue_GrabChatInitRequestBody$GsonTypeAdapter(gson).nullSafe();
    }

    public static GrabChatInitRequestBody create(@NonNull String lang) {
        return new AutoValue_GrabChatInitRequestBody(lang);
    }

    @Nullable
    @SerializedName(value = "lang")
    public abstract String getLang();
}
