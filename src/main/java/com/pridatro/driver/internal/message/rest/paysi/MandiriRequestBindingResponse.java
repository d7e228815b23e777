/*
 * Immutable value type for a binding-request reply with a nullable message id, status and error.
 * Moshi and Gson share the same wire key names for these fields.
 */
package com.pridatro.driver.internal.message.rest.paysi;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class MandiriRequestBindingResponse {
    /**
     * Each call constructs a new adapter bound to the Moshi instance passed in.
     */
    public static JsonAdapter<MandiriRequestBindingResponse> createJsonAdapter(Moshi moshi) {
        return new $AutoValue_MandiriRequestBindingResponse$MoshiJsonAdapter(moshi);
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
