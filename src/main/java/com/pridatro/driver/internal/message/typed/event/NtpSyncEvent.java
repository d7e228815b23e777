/*
 * Time-sync reply read from JSON with three long values: ping, time and syncTime. All three are
 * primitives, so each always has a value. No offset or delay is computed here; that arithmetic is
 * left to callers, who must know the units.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class NtpSyncEvent {

    @SerializedName("ping")
    @Json(name = "ping")
    public abstract long getPing();

    @SerializedName("time")
    @Json(name = "time")
    public abstract long getTime();

    @SerializedName("syncTime")
    @Json(name = "syncTime")
    public abstract long getSyncTime();

    public static JsonAdapter<NtpSyncEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_NtpSyncEvent$MoshiJsonAdapter(moshi);
    }
}
