/*
 * Describes an error reply with one optional message string under the key message, for both Gson
 * and Moshi. jsonAdapter gives Moshi the dedicated adapter for this abstract type.
 */
package com.pridatro.driver.internal.message.rest.gm;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class CashOutErrorResponse {

    @SerializedName("message")
    @Json(name = "message")
    @Nullable
    public abstract String getMessage();

    public static JsonAdapter<CashOutErrorResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CashOutErrorResponse$MoshiJsonAdapter(moshi);
    }
}
