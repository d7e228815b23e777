/*
 * Immutable value type carrying one long ping value, its only field, which create stores unchanged
 * and which Moshi or Gson serializes under the key ping.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class NtpSyncRequest {
    public static NtpSyncRequest create(
            long ping) {
        return new AutoValue_NtpSyncRequest(ping);
    }

    public static JsonAdapter<NtpSyncRequest> typeAdapter(Moshi moshi) {
        return new AutoValue_NtpSyncRequest.MoshiJsonAdapter(moshi);
    }

    @Json(name = "ping")
    @SerializedName("ping")
    public abstract long getPing();

}
