/*
 * City record with a name, country code, centre coordinates and an integer radius, plus a shared
 * EMPTY placeholder.
 */
package com.pridatro.driver.internal.message.rest.benefits;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class City implements Parcelable {

    public static final City EMPTY = new AutoValue_City("", "", 0, 0, 0);

    public static JsonAdapter<City> jsonAdapter(Moshi moshi) {
        return new AutoValue_City.MoshiJsonAdapter(moshi);
    }

    @SerializedName("name") @Json(name = "name")
    public abstract String getName();

    @SerializedName("countryCode") @Json(name = "countryCode")
    public abstract String getCountryCode();

    @SerializedName("lat") @Json(name = "lat")
    public abstract double getLat();

    @SerializedName("lng") @Json(name = "lng")
    public abstract double getLng();

    @SerializedName("radius") @Json(name = "radius")
    public abstract int getRadius();
}
