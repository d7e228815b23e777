/*
 * Represents one weighted point of a demand heat map: latitude, longitude and weight, all
 * primitive doubles. None of them can be null, and the class is Parcelable.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class DemandHeatMapEvent$SurgeBlock implements Parcelable {

    @SerializedName("latitude")
    @Json(name = "latitude")
    public abstract double getLatitude();

    @SerializedName("longitude")
    @Json(name = "longitude")
    public abstract double getLongitude();

    @SerializedName("weight")
    @Json(name = "weight")
    public abstract double getWeight();

    public static JsonAdapter<DemandHeatMapEvent$SurgeBlock> jsonAdapter(Moshi moshi) {
        // Each call makes a new adapter bound to the given Moshi.
        return new $$AutoValue_DemandHeatMapEvent_SurgeBlock$MoshiJsonAdapter(moshi);
    }
}
