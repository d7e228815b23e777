/*
 * Immutable value type holding the single gidToken string sent in a logout request, serialized by
 * Moshi or Gson under the key gidToken.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class GrabIdLogoutRequest {
    public static GrabIdLogoutRequest create(
            @NonNull
            String gidToken) {
        // A null token throws NullPointerException in the generated constructor, since the getter
        // is not nullable.
        return new AutoValue_GrabIdLogoutRequest(gidToken);
    }

    public static JsonAdapter<GrabIdLogoutRequest> typeAdapter(Moshi moshi) {
        return new AutoValue_GrabIdLogoutRequest.MoshiJsonAdapter(moshi);
    }

    @NonNull
    @Json(name = "gidToken")
    @SerializedName("gidToken")
    public abstract String getGidToken();
}
