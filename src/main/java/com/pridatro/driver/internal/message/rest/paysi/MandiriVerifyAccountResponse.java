/*
 * Immutable value type for an account-verification reply with a nullable message id, status and
 * error. It adds a helper that classifies the status.
 */
package com.pridatro.driver.internal.message.rest.paysi;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class MandiriVerifyAccountResponse {
    public static JsonAdapter<MandiriVerifyAccountResponse> createJsonAdapter(Moshi moshi) {
        return new $AutoValue_MandiriVerifyAccountResponse$MoshiJsonAdapter(moshi);
    }

    /**
     * True when PaysiStates counts the status as either success or failure. Any status outside
     * both sets yields false and reads as not yet finished.
     */
    public final boolean isTerminal() {
        return PaysiStates.isSuccess(getStatus()) || PaysiStates.isFailure(getStatus());
    }

    @SerializedName("msgID")
    @Json(name = "msgID")
    @Nullable
    public abstract String getMsgId();

    @SerializedName("status")
    @Json(name = "status")
    @Nullable
    public abstract String getStatus();

    @SerializedName("error")
    @Json(name = "error")
    @Nullable
    public abstract String getError();
}
