/*
 * Immutable request pairing two optional strings, a session id under the key tmSessionID and a
 * value under imei. Both may be null in create and in the getters, and jsonAdapter returns the
 * generated Moshi adapter.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ThreatMetrixSessionRequest {

    @SerializedName(value = "tmSessionID")
    @Json(name = "tmSessionID")
    @Nullable
    public abstract String getTmSessionId();

    @SerializedName(value = "imei")
    @Json(name = "imei")
    @Nullable
    public abstract String getImei();

    /**
     * Neither argument is checked; create(null, null) builds an instance with both fields null.
     */
    public static ThreatMetrixSessionRequest create(@Nullable String tmSessionId,
                                                    @Nullable String imei) {
        return new AutoValue_ThreatMetrixSessionRequest(tmSessionId, imei);
    }

    public static JsonAdapter<ThreatMetrixSessionRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_ThreatMetrixSessionRequest.MoshiJsonAdapter(moshi);
    }

}
