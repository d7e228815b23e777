/*
 * Immutable, parcelable description of one taxi type, read from JSON. It holds a numeric id, two
 * names, a plate number and an active flag. Lists of these appear in the taxi-type update event.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class RetrieveTaxiTypeEvent$TaxiType implements Parcelable {

    /**
     * Primitive id that is always set. taxiTypeName and name are separate fields, and neither is
     * derived from the other.
     */
    @SerializedName("taxiTypeId")
    @Json(name = "taxiTypeId")
    public abstract int getTaxiTypeId();

    @SerializedName("taxiTypeName")
    @Json(name = "taxiTypeName")
    @Nullable
    public abstract String getTaxiTypeName();

    @SerializedName("name")
    @Json(name = "name")
    @Nullable
    public abstract String getName();

    @SerializedName("vehiclePlateNumber")
    @Json(name = "vehiclePlateNumber")
    @Nullable
    public abstract String getVehiclePlateNumber();

    /**
     * Primitive, so it never holds null.
     */
    @SerializedName("active")
    @Json(name = "active")
    public abstract boolean isActive();

    /**
     * Returns a generated adapter bound to the given Moshi instance, which is used when lists of
     * taxi types are parsed.
     */
    public static JsonAdapter<RetrieveTaxiTypeEvent$TaxiType> jsonAdapter(Moshi moshi) {
        return new $AutoValue_RetrieveTaxiTypeEvent_TaxiType$MoshiJsonAdapter(moshi);
    }
}
