/*
 * Holds the follow-up step an availability reply can carry: an int action plus optional locktime
 * and authID values, with Gson and Moshi annotations naming the same JSON keys.
 */
package com.pridatro.driver.internal.message.typed.event.availability;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class AvailabilityNextAction {
    @SerializedName(value = "action")
    @Json(name = "action")
    public abstract int getAction();

    @SerializedName(value = "locktime")
    @Json(name = "locktime")
    @Nullable
    public abstract Long getLocktime();

    @SerializedName(value = "authID")
    @Json(name = "authID")
    @Nullable
    public abstract String getAuthId();

    /**
     * Builds the Moshi adapter for this type from the given Moshi instance.
     */
    public static JsonAdapter<AvailabilityNextAction> createAdapter(Moshi moshi) {
        return new $AutoValue_AvailabilityNextAction$MoshiJsonAdapter(moshi);
    }
}
