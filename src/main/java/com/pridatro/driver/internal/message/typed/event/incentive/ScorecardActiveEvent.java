/*
 * Event value holding only expires, a primitive long read from JSON key expires. jsonAdapter
 * supplies the Moshi adapter that decodes it.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ScorecardActiveEvent {

    /**
     * Primitive long, so the value is never null.
     */
    @SerializedName("expires")
    @Json(name = "expires")
    public abstract long getExpires();

    public static JsonAdapter<ScorecardActiveEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ScorecardActiveEvent$MoshiJsonAdapter(moshi);
    }
}
