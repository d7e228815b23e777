/*
 * Describes an event that carries one long delay, read and written under the JSON key delay.
 */
package com.pridatro.driver.internal.message.typed.shared;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class DelayedMessageTaskSharedEvent {

    @SerializedName("delay")
    @Json(name = "delay")
    public abstract long getDelay();

    /**
     * There is no create method, so outside this package instances come only from this adapter's
     * fromJson.
     */
    public static JsonAdapter<DelayedMessageTaskSharedEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_DelayedMessageTaskSharedEvent$MoshiJsonAdapter(moshi);
    }
}
