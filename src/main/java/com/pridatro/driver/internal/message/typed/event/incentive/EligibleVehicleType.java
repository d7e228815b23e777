/*
 * Value type holding one optional vehicle type name under the JSON key "name", with a Moshi
 * adapter factory and Parcelable support.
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
public abstract class EligibleVehicleType implements Parcelable {

    public static JsonAdapter<EligibleVehicleType> createJsonAdapter(Moshi moshi) {
        return new $$AutoValue_EligibleVehicleType$MoshiJsonAdapter(moshi);
    }

    @SerializedName("name")
    @Json(name = "name")
    @Nullable public abstract String getName();

}
