/*
 * Immutable value type for a login request that pairs a fixed login method with a caller-supplied
 * userPassword value, serialized by Moshi or Gson.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class GrabIDLoginRequest {
    public static GrabIDLoginRequest create(
            @NonNull
            String userPassword) {
        // The factory always sets loginMethod to the same constant, so callers cannot choose it; a
        // null userPassword throws NullPointerException.
        return new AutoValue_GrabIDLoginRequest("GOOGLEV3", userPassword);
    }

    public static JsonAdapter<GrabIDLoginRequest> typeAdapter(Moshi moshi) {
        return new AutoValue_GrabIDLoginRequest.MoshiJsonAdapter(moshi);
    }

    @Json(name = "loginMethod")
    @SerializedName("loginMethod")
    public abstract String getLoginMethod();

    @Json(name = "userPassword")
    @SerializedName("userPassword")
    public abstract String getUserPassword();

}
