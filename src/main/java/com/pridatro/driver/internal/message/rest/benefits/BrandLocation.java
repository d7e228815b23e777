/*
 * One physical location of a brand, with a name, phone, coordinates, weekly opening hours and a
 * street address, parsed from JSON and passed between Android components as a Parcelable.
 */
package com.pridatro.driver.internal.message.rest.benefits;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class BrandLocation implements Parcelable {

    public static JsonAdapter<BrandLocation> jsonAdapter(Moshi moshi) {
        return new AutoValue_BrandLocation.MoshiJsonAdapter(moshi);
    }

    @SerializedName("name") @Json(name = "name")
    @Nullable
    public abstract String getName();

    /**
     * Latitude and longitude are primitive doubles, so they can never be null and have no absent
     * marker.
     */
    @SerializedName("latitude") @Json(name = "latitude")
    public abstract double getLatitude();

    @SerializedName("longitude") @Json(name = "longitude")
    public abstract double getLongitude();

    @SerializedName("phone") @Json(name = "phone")
    @Nullable
    public abstract String getPhone();

    /**
     * Per-day hours live in WeeklyOpeningHours, which may itself be null.
     */
    @SerializedName("openingHours") @Json(name = "openingHours")
    @Nullable
    public abstract WeeklyOpeningHours getOpeningHours();

    @SerializedName("address") @Json(name = "address")
    @Nullable
    public abstract LocationAddress getAddress();
}
