/*
 * Immutable place on a route with a name, keywords, address, phone number and coordinates. It
 * implements Parcelable and AbsWaypoint, so it can be passed in Android Parcels and used wherever
 * AbsWaypoint is accepted; jsonAdapter gives the Moshi adapter.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class Waypoint implements Parcelable, AbsWaypoint {

    @SerializedName("name")
    @Json(name = "name")
    @Nullable
    public abstract String getName();

    @SerializedName("keywords")
    @Json(name = "keywords")
    @Nullable
    public abstract String getKeywords();

    @SerializedName("address")
    @Json(name = "address")
    @Nullable
    public abstract String getAddress();

    @SerializedName("phoneNumber")
    @Json(name = "phoneNumber")
    @Nullable
    public abstract String getPhoneNumber();

    /**
     * Latitude and longitude are primitive doubles, so unlike the text fields they are never null.
     */
    @SerializedName("latitude")
    @Json(name = "latitude")
    public abstract double getLatitude();

    @SerializedName("longitude")
    @Json(name = "longitude")
    public abstract double getLongitude();

    public static JsonAdapter<Waypoint> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Waypoint$MoshiJsonAdapter(moshi);
    }
}
