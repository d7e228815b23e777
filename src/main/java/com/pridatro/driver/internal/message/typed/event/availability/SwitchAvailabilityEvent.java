/*
 * Models the reply to an availability switch: a required success flag, and an optional last-update
 * time and AvailabilityNextAction.
 */
package com.pridatro.driver.internal.message.typed.event.availability;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class SwitchAvailabilityEvent {

    @SerializedName(value = "success")
    @Json(name = "success")
    public abstract boolean getSuccess();

    /**
     * Boxed Long here, unlike the primitive long in GetAvailabilityEvent, so this value may be
     * null.
     */
    @SerializedName(value = "lastUpdatedAt")
    @Json(name = "lastUpdatedAt")
    @Nullable
    public abstract Long getLastUpdatedAt();

    @SerializedName(value = "next")
    @Json(name = "next")
    @Nullable
    public abstract AvailabilityNextAction getNext();

    /**
     * Returns the Moshi adapter for this type, built from the given Moshi.
     */
    public static JsonAdapter<SwitchAvailabilityEvent> createAdapter(Moshi moshi) {
        return new $AutoValue_SwitchAvailabilityEvent$MoshiJsonAdapter(moshi);
    }
}
