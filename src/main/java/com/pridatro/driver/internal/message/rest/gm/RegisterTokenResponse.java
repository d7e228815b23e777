/*
 * Describes a token registration reply carrying only expiresIn as a primitive long, bound to the
 * key expiresIn for both Gson and Moshi. jsonAdapter returns its Moshi adapter.
 */
package com.pridatro.driver.internal.message.rest.gm;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class RegisterTokenResponse {

    @SerializedName("expiresIn")
    @Json(name = "expiresIn")
    public abstract long getExpiresIn();

    public static JsonAdapter<RegisterTokenResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_RegisterTokenResponse$MoshiJsonAdapter(moshi);
    }
}
