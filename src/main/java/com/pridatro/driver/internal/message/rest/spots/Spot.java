/*
 * Immutable place with a required short name and an optional coordinate, plus a nested coordinate
 * type. Both types expose Moshi adapters through createJsonAdapter and Gson key names through
 * annotations. A single shared placeholder is built once when the class loads.
 */
package com.pridatro.driver.internal.message.rest.spots;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class Spot {
    /**
     * Shared instance named "_" at coordinate (0, 0). Equality is by value, so any Spot with that
     * name and a zero coordinate equals it.
     */
    public static final Spot placeholder;

    public static JsonAdapter<Spot> createJsonAdapter(Moshi moshi) {
        return new $AutoValue_Spot$MoshiJsonAdapter(moshi);
    }

    @SerializedName("shortName")
    @Json(name = "shortName")
    public abstract String getShortName();

    @SerializedName("latLng")
    @Json(name = "latLng")
    @Nullable
    public abstract LatLng getLatLng();

    static {
        LatLng latLng = LatLng.zero();
        placeholder = new AutoValue_Spot("_", latLng);
    }

    /**
     * Lat-Long coordinate
     */
    @AutoValue
    public static abstract class LatLng {
        /**
         * Returns a fresh (0, 0) coordinate on each call, equal by value to every other zero()
         * result.
         */
        public static LatLng zero() {
            return new AutoValue_Spot_LatLng(0, 0);
        }

        public static JsonAdapter<LatLng> createJsonAdapter(Moshi moshi) {
            return new $AutoValue_Spot_LatLng$MoshiJsonAdapter(moshi);
        }

        @SerializedName("latitude")
        @Json(name = "latitude")
        public abstract double getLatitude();

        @SerializedName("longitude")
        @Json(name = "longitude")
        public abstract double getLongitude();
    }

}
