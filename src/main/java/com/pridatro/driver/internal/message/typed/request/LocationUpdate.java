/*
 * Immutable value type for a detailed location report: coordinates, altitude, accuracy, bearing,
 * speed, several integer fields, two timestamps, two optional float arrays and an optional string.
 * create passes most floating-point inputs through Numbers.round before storing them, so the
 * getters and the serialized JSON carry whatever that returns rather than the raw readings. It is
 * serialized by the Moshi adapter from typeAdapter or by Gson, with short keys such as alt and bea
 * given on each getter.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.pridatro.driver.utils.Numbers;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class LocationUpdate {

    public static LocationUpdate create(
            @NonNull
            double[] latLng,
            double alt,
            float acc,
            float bea,
            float spd,
            int src,
            int nType,
            int cSigStr,
            long staleTime,
            long time,
            @Nullable
            float[] asData,
            @Nullable
            float[] rsData,
            @Nullable
            String favloc) {
        // Only alt, acc, bea, spd, asData and rsData go through Numbers.round; latLng, the int and
        // long fields and favloc are stored untouched. The optional arrays reach Numbers.round
        // even when null, and whatever it returns for them is what gets stored.
        return new AutoValue_LocationUpdate(latLng,
                Numbers.round(alt),
                Numbers.round(acc),
                Numbers.round(bea),
                Numbers.round(spd),
                src,
                nType,
                cSigStr,
                staleTime,
                time,
                Numbers.round(asData),
                Numbers.round(rsData),
                favloc);
    }

    public static JsonAdapter<LocationUpdate> typeAdapter(Moshi moshi) {
        return new AutoValue_LocationUpdate.MoshiJsonAdapter(moshi);
    }

    /**
     * Not nullable, so a null latLng makes the generated constructor throw NullPointerException.
     */
    @Json(name = "latLng")
    @SerializedName("latLng")
    public abstract double[] getLatLng();

    @Json(name = "alt")
    @SerializedName("alt")
    public abstract double getAlt();

    @Json(name = "acc")
    @SerializedName("acc")
    public abstract float getAcc();

    @Json(name = "bea")
    @SerializedName("bea")
    public abstract float getBea();

    @Json(name = "spd")
    @SerializedName("spd")
    public abstract float getSpd();

    @Json(name = "src")
    @SerializedName("src")
    public abstract int getSrc();

    @Json(name = "nType")
    @SerializedName("nType")
    public abstract int getNType();

    @Json(name = "cSigStr")
    @SerializedName("cSigStr")
    public abstract int getCSigStr();

    @Json(name = "staleTime")
    @SerializedName("staleTime")
    public abstract long getStaleTime();

    @Json(name = "time")
    @SerializedName("time")
    public abstract long getTime();

    @Nullable
    @Json(name = "asData")
    @SerializedName("asData")
    public abstract float[] getAsData();

    @Nullable
    @Json(name = "rsData")
    @SerializedName("rsData")
    public abstract float[] getRsData();

    @Nullable
    @Json(name = "favloc")
    @SerializedName("favloc")
    public abstract String getFavloc();

}
