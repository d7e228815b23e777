/*
 * Body of a request to save a location, made of a point id, name, address, tag and coordinates.
 * from copies these six values out of a FavLocation, dropping its id, subtitle, tagName and
 * distance. jsonAdapter gives the Moshi adapter used to serialize it.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class FavLocSaveLocRequest {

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

    @SerializedName("tag")
    @Json(name = "tag")
    @Nullable
    public abstract String getTag();

    @SerializedName("latitude")
    @Json(name = "latitude")
    public abstract double getLatitude();

    @SerializedName("longitude")
    @Json(name = "longitude")
    public abstract double getLongitude();

    /**
     * The location must not be null, since its getters are called directly. Values are copied as
     * they are: a location with latitude 1.5 and a null tag yields a request with latitude 1.5 and
     * a null tag.
     */
    public static FavLocSaveLocRequest from(FavLocation location) {
        return new AutoValue_FavLocSaveLocRequest(location.getPoiId(), location.getName(), location.getAddress(),
                location.getTag(), location.getLatitude(), location.getLongitude());
    }

    public static JsonAdapter<FavLocSaveLocRequest> jsonAdapter(Moshi moshi) {
        return new $AutoValue_FavLocSaveLocRequest$MoshiJsonAdapter(moshi);
    }
}
