/*
 * Describes a cash-out response with four optional strings and derives its outcome from them
 * through PaysiStates: success and pending come from status, and processing from transferStatus.
 * Each getter carries the same wire key for both Gson and Moshi, so either library maps the same
 * JSON.
 */
package com.pridatro.driver.internal.message.rest.paysi;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class MandiriCashoutResponse {

    @SerializedName("msgID")
    @Json(name = "msgID")
    @Nullable
    public abstract String getMsgId();

    @SerializedName("status")
    @Json(name = "status")
    @Nullable
    public abstract String getStatus();

    @SerializedName("transferStatus")
    @Json(name = "transferStatus")
    @Nullable
    public abstract String getTransferStatus();

    @SerializedName("error")
    @Json(name = "error")
    @Nullable
    public abstract String getError();

    public final boolean isSuccessful() {
        // True only when status equals SUCCESSFUL ignoring case; a null status or the word SUCCESS
        // gives false.
        return PaysiStates.isSuccessful(getStatus());
    }

    public final boolean isPending() {
        return PaysiStates.isPending(getStatus());
    }

    public final boolean isProcessing() {
        // Reads transferStatus, not status, so one response can report successful and processing
        // at the same time.
        return PaysiStates.isProcessing(getTransferStatus());
    }

    public static JsonAdapter<MandiriCashoutResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_MandiriCashoutResponse$MoshiJsonAdapter(moshi);
    }
}
