/*
 * Second form of the active event. expires is an int here rather than the long in
 * ScorecardActiveEvent, and an optional Meta comes with it.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ScorecardActiveEventV2 {

    @SerializedName("expires")
    @Json(name = "expires")
    public abstract int getExpires();

    /**
     * Nullable, so consumers must handle a missing meta.
     */
    @SerializedName("meta")
    @Json(name = "meta")
    @Nullable
    public abstract Meta getMeta();

    public static JsonAdapter<ScorecardActiveEventV2> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ScorecardActiveEventV2$MoshiJsonAdapter(moshi);
    }
}
