/*
 * Holds demand heat map data for one taxi type: an int expiry time and an optional list of surge
 * blocks. withSurgeBlocks is the one shown way to change the blocks of an existing value: it
 * returns a copy with the list replaced.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class DemandHeatMapEvent implements Parcelable {

    @SerializedName("taxiTypeId")
    @Json(name = "taxiTypeId")
    public abstract int getTaxiTypeId();

    public abstract DemandHeatMapEvent withSurgeBlocks(@NonNull List<DemandHeatMapEvent$SurgeBlock> surgeBlock);

    @SerializedName("dataExpireTime")
    @Json(name = "dataExpireTime")
    public abstract int getDataExpireTime();

    @SerializedName("surgeBlocks")
    @Json(name = "surgeBlocks")
    @Nullable
    public abstract List<DemandHeatMapEvent$SurgeBlock> getSurgeBlocks();

    public static JsonAdapter<DemandHeatMapEvent> jsonAdapter(Moshi moshi) {
        return new $$$AutoValue_DemandHeatMapEvent$MoshiJsonAdapter(moshi);
    }
}
