/*
 * Models a reply reporting the current availability flag and its last update time, both required
 * primitives, plus an optional AvailabilityNextAction under the key next; Gson and Moshi use the
 * same keys.
 */
package com.pridatro.driver.internal.message.typed.event.availability;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class GetAvailabilityEvent {

    @SerializedName(value = "availability")
    @Json(name = "availability")
    public abstract boolean getAvailability();

    @SerializedName(value = "lastUpdatedAt")
    @Json(name = "lastUpdatedAt")
    public abstract long getLastUpdatedAt();

    @SerializedName(value = "next")
    @Json(name = "next")
    @Nullable
    public abstract AvailabilityNextAction getNext();

    /**
     * Moshi entry point: wraps the given Moshi in this type's adapter.
     */
    public static JsonAdapter<GetAvailabilityEvent> createAdapter(Moshi moshi) {
        return new $AutoValue_GetAvailabilityEvent$MoshiJsonAdapter(moshi);
    }
}
