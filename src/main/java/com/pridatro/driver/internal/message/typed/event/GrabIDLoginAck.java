/*
 * Login acknowledgement read from JSON, with a token and an error string that are both nullable.
 * Nothing here enforces that only one of them is set.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class GrabIDLoginAck {

    @SerializedName("token")
    @Json(name = "token")
    @Nullable
    public abstract String getToken();

    @SerializedName("error")
    @Json(name = "error")
    @Nullable
    public abstract String getError();

    public static JsonAdapter<GrabIDLoginAck> jsonAdapter(Moshi moshi) {
        return new $AutoValue_GrabIDLoginAck$MoshiJsonAdapter(moshi);
    }
}
