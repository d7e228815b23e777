/*
 * Immutable value type for a compact location report with coordinates, accuracy, bearing, time,
 * altitude and speed, serialized by Moshi or Gson. Unlike LocationUpdate it sends accuracy under
 * the key accuracy rather than acc and carries no source, network or sensor fields.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class OptimisedLocationUpdate {
    public static OptimisedLocationUpdate create(
            @NonNull
            double[] latLng,
            float accuracy,
            float bea,
            long time,
            double alt,
            float spd) {
        // Values are stored exactly as passed, with no Numbers.round step, and the parameter order
        // matches the getter order; a null latLng throws NullPointerException.
        return new AutoValue_OptimisedLocationUpdate(latLng, accuracy, bea, time, alt, spd);
    }

    public static JsonAdapter<OptimisedLocationUpdate> typeAdapter(Moshi moshi) {
        return new AutoValue_OptimisedLocationUpdate.MoshiJsonAdapter(moshi);
    }

    @Json(name = "latLng")
    @SerializedName("latLng")
    public abstract double[] getLatLng();

    @Json(name = "accuracy")
    @SerializedName("accuracy")
    public abstract float getAccuracy();

    @Json(name = "bea")
    @SerializedName("bea")
    public abstract float getBea();

    @Json(name = "time")
    @SerializedName("time")
    public abstract long getTime();

    @Json(name = "alt")
    @SerializedName("alt")
    public abstract double getAlt();

    @Json(name = "spd")
    @SerializedName("spd")
    public abstract float getSpd();

}
