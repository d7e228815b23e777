/*
 * Top-up request event read from JSON, holding a transaction id, an integer status and a details
 * string. The id and details may be null, while status is primitive. No meaning is given to status
 * values here.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class PaxTopUpRequestEvent {

    @SerializedName("txId")
    @Json(name = "txId")
    @Nullable
    public abstract String getTxId();

    @SerializedName("status")
    @Json(name = "status")
    public abstract int getStatus();

    @SerializedName("details")
    @Json(name = "details")
    @Nullable
    public abstract String getDetails();

    public static JsonAdapter<PaxTopUpRequestEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_PaxTopUpRequestEvent$MoshiJsonAdapter(moshi);
    }
}
