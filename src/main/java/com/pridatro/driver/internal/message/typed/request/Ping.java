/*
 * Immutable snapshot of a position reading plus two optional float arrays, serialized with short
 * JSON keys such as latLng, acc, bea and spd. create passes its nine arguments straight to the
 * generated constructor, and jsonAdapter returns the generated Moshi adapter that reads and writes
 * those keys.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class Ping {

    @SerializedName(value = "latLng")
    @Json(name = "latLng")
    public abstract double[] getLatLng();

    @SerializedName(value = "alt")
    @Json(name = "alt")
    public abstract double getAlt();

    @SerializedName(value = "acc")
    @Json(name = "acc")
    public abstract float getAcc();

    @SerializedName(value = "bea")
    @Json(name = "bea")
    public abstract float getBea();

    @SerializedName(value = "spd")
    @Json(name = "spd")
    public abstract float getSpd();

    @SerializedName(value = "src")
    @Json(name = "src")
    public abstract int getSrc();

    @SerializedName(value = "time")
    @Json(name = "time")
    public abstract long getTime();

    @SerializedName(value = "asData")
    @Json(name = "asData")
    @Nullable
    public abstract float[] getAsData();

    @SerializedName(value = "rsData")
    @Json(name = "rsData")
    @Nullable
    public abstract float[] getRsData();

    public static Ping create(@NonNull double[] latLng,
                              double alt,
                              float acc,
                              float bea,
                              float spd,
                              int src,
                              long time,
                              @Nullable float[] asData,
                              @Nullable float[] rsData) {
        // Arguments must stay in the order the abstract getters are declared, because the
        // generated constructor takes them in that order; swapping two floats such as acc and bea
        // would still compile and store each under the other's key.
        return new AutoValue_Ping(latLng, alt, acc, bea, spd, src, time, asData, rsData);
    }

    public static JsonAdapter<Ping> jsonAdapter(Moshi moshi) {
        return new AutoValue_Ping.MoshiJsonAdapter(moshi);
    }

}
