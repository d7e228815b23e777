/*
 * Immutable result of changing taxi types, holding a success flag, the driver type, the activated
 * types as one string and the full vehicle type list. withDriverType gives a copy with a new
 * driver type, and jsonAdapter supplies the Moshi adapter.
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
public abstract class UpdateTaxiTypeEvent {

    @SerializedName("status")
    @Json(name = "status")
    public abstract boolean getStatus();

    @SerializedName("driverType")
    @Json(name = "driverType")
    public abstract int getDriverType();

    /**
     * The activated types arrive as a single string, not as a list like vehicleTypes, and nothing
     * here splits it.
     */
    @SerializedName("activatedTaxiTypes")
    @Json(name = "activatedTaxiTypes")
    @Nullable
    public abstract String getActivatedTaxiTypes();

    @SerializedName("vehicleTypes")
    @Json(name = "vehicleTypes")
    @Nullable
    public abstract List<RetrieveTaxiTypeEvent$TaxiType> getVehicleTypes();

    /**
     * AutoValue instances can't change, so this returns another instance in which only driverType
     * differs; callers must keep the return value.
     */
    public abstract UpdateTaxiTypeEvent withDriverType(int driverType);

    public static JsonAdapter<UpdateTaxiTypeEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_UpdateTaxiTypeEvent$MoshiJsonAdapter(moshi);
    }
}
