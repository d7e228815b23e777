/*
 * Immutable message value holding a list of RetrieveTaxiTypeEvent$TaxiType entries and a flag for
 * whether more than one may be selected. The list may be null. Gson and Moshi read it under the
 * same JSON keys, and jsonAdapter hands Moshi the adapter that builds instances.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class RetrieveTaxiTypeEvent {

    @SerializedName("vehicleTypes")
    @Json(name = "vehicleTypes")
    @Nullable
    public abstract List<RetrieveTaxiTypeEvent$TaxiType> getVehicleTypes();

    @SerializedName("multiSelect")
    @Json(name = "multiSelect")
    public abstract boolean isMultiSelect();

    public static JsonAdapter<RetrieveTaxiTypeEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_RetrieveTaxiTypeEvent$MoshiJsonAdapter(moshi);
    }
}
