/*
 * Carries a top-up confirmation: an int status and a transaction id, read from JSON status and
 * txId.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ConfirmTopUpEvent {
    public static JsonAdapter<ConfirmTopUpEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ConfirmTopUpEvent$MoshiJsonAdapter(moshi);
    }

    @SerializedName("status")
    @Json(name = "status")
    public abstract int getStatus();

    @SerializedName("txId")
    @Json(name = "txId")
    @NonNull
    public abstract String getTxId();
}
