/*
 * Immutable value type for a balance reply holding message id, status, balance and error text.
 * Each field is read from the matching JSON key and may be null. Moshi decodes it through the
 * adapter from createJsonAdapter, and Gson reads the same keys through @SerializedName.
 */
package com.pridatro.driver.internal.message.rest.paysi;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class MandiriGetBalanceResponse {
    public static JsonAdapter<MandiriGetBalanceResponse> createJsonAdapter(Moshi moshi) {
        return new $AutoValue_MandiriGetBalanceResponse$MoshiJsonAdapter(moshi);
    }

    @SerializedName("msgID")
    @Json(name = "msgID")
    @Nullable
    public abstract String getMsgId();

    @SerializedName("status")
    @Json(name = "status")
    @Nullable
    public abstract String getStatus();

    /**
     * Balance arrives as a string rather than a number, so callers must parse it before doing
     * arithmetic.
     */
    @SerializedName("balance")
    @Json(name = "balance")
    @Nullable
    public abstract String getBalance();

    @SerializedName("error")
    @Json(name = "error")
    @Nullable
    public abstract String getError();
}
