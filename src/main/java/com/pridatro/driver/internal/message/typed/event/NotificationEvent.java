/*
 * Carries one notification string read from JSON. The string may be null and is kept as raw text
 * with no parsing here.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class NotificationEvent {

    @SerializedName("notification")
    @Json(name = "notification")
    @Nullable
    public abstract String getNotification();

    public static JsonAdapter<NotificationEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_NotificationEvent$MoshiJsonAdapter(moshi);
    }
}
