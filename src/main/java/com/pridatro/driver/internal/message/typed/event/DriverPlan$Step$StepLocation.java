/*
 * Holds an immutable latitude and longitude pair for one plan step. It reads from Moshi or Gson
 * JSON under the same two keys and travels between Android components as a Parcelable.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class DriverPlan$Step$StepLocation implements Parcelable, AbsDriverPlan$AbsStep$AbsStepLocation {

    /**
     * Both coordinates are primitive doubles, so an existing instance always has a number for
     * each.
     */
    @SerializedName("latitude")
    @Json(name = "latitude")
    public abstract double getLatitude();

    @SerializedName("longitude")
    @Json(name = "longitude")
    public abstract double getLongitude();

    public static JsonAdapter<DriverPlan$Step$StepLocation> jsonAdapter(Moshi moshi) {
        return new AutoValue_DriverPlan_Step_StepLocation.MoshiJsonAdapter(moshi);
    }

}
