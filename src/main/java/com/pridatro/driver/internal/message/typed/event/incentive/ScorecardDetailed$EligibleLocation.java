/*
 * One eligible area of a detailed scheme, kept as a single nullable polygon string under JSON key
 * polygon. The string is not parsed here. The type is Parcelable so it can travel in the
 * eligibleLocations list of ScorecardDetailed$DetailedScheme.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ScorecardDetailed$EligibleLocation implements Parcelable {

    @SerializedName("polygon")
    @Json(name = "polygon")
    @Nullable
    public abstract String getPolygon();

    public static JsonAdapter<ScorecardDetailed$EligibleLocation> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ScorecardDetailed_EligibleLocation$MoshiJsonAdapter(moshi);
    }
}
