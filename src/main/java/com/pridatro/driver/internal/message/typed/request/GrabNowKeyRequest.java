/*
 * Immutable value type holding a latitude and longitude pair for a key request, serialized by
 * Moshi or Gson under the latitude and longitude keys.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class GrabNowKeyRequest {
    public static GrabNowKeyRequest create(
            double latitude,
            double longitude) {
        // Coordinates are stored exactly as passed, with no range check and no Numbers.round step,
        // unlike LocationUpdate.
        return new AutoValue_GrabNowKeyRequest(latitude, longitude);
    }

    public static JsonAdapter<GrabNowKeyRequest> typeAdapter(Moshi moshi) {
        return new AutoValue_GrabNowKeyRequest.MoshiJsonAdapter(moshi);
    }

    @Json(name = "latitude")
    @SerializedName("latitude")
    public abstract double getLatitude();

    @Json(name = "longitude")
    @SerializedName("longitude")
    public abstract double getLongitude();

}
