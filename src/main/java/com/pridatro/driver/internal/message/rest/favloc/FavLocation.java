/*
 * A saved or suggested place: seven optional text fields, a latitude and longitude, and a
 * distance, each mapped to the JSON key named in its annotations. It is Parcelable, so it can be
 * passed between Android components. withTag returns a copy that differs only in its tag and
 * leaves the original unchanged.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class FavLocation implements Parcelable {

    @SerializedName("id")
    @Json(name = "id")
    @Nullable
    public abstract String getId();

    @SerializedName("poiId")
    @Json(name = "poiId")
    @Nullable
    public abstract String getPoiId();

    @SerializedName("name")
    @Json(name = "name")
    @Nullable
    public abstract String getName();

    @SerializedName("address")
    @Json(name = "address")
    @Nullable
    public abstract String getAddress();

    @SerializedName("subtitle")
    @Json(name = "subtitle")
    @Nullable
    public abstract String getSubtitle();

    @SerializedName("tag")
    @Json(name = "tag")
    @Nullable
    public abstract String getTag();

    @SerializedName("tagName")
    @Json(name = "tagName")
    @Nullable
    public abstract String getTagName();

    @SerializedName("latitude")
    @Json(name = "latitude")
    public abstract double getLatitude();

    @SerializedName("longitude")
    @Json(name = "longitude")
    public abstract double getLongitude();

    /**
     * Like the coordinates this is a primitive, so a missing JSON key reads as 0.0 rather than
     * null.
     */
    @SerializedName("distance")
    @Json(name = "distance")
    public abstract double getDistance();

    /**
     * Builds a new object rather than changing this one, and passing null clears the tag on the
     * copy.
     */
    public abstract FavLocation withTag(@Nullable String tag);

    public static JsonAdapter<FavLocation> jsonAdapter(Moshi moshi) {
        return new $AutoValue_FavLocation$MoshiJsonAdapter(moshi);
    }
}
