/*
 * Result of a point-of-interest search: a possibly null list of FavLocation read from the "pois"
 * key, with jsonAdapter supplying the adapter that parses it.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class FavLocSearchPoiResponse {

    @SerializedName("pois")
    @Json(name = "pois")
    @Nullable
    public abstract List<FavLocation> getPois();

    public static JsonAdapter<FavLocSearchPoiResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_FavLocSearchPoiResponse$MoshiJsonAdapter(moshi);
    }
}
