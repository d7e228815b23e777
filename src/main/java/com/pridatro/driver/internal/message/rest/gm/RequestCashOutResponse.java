/*
 * Describes the reply to a cash-out request as one nullable status string under the key status.
 * jsonAdapter exposes the matching Moshi adapter.
 */
package com.pridatro.driver.internal.message.rest.gm;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class RequestCashOutResponse {

    @SerializedName("status")
    @Json(name = "status")
    @Nullable
    public abstract String getStatus();

    public static JsonAdapter<RequestCashOutResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_RequestCashOutResponse$MoshiJsonAdapter(moshi);
    }
}
