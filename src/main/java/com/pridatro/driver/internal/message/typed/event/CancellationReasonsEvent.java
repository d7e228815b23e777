/*
 * Pairs a taxi type id with its optional list of cancellation reasons, read from JSON taxiTypeId
 * and cancellationReasons. It is Parcelable.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class CancellationReasonsEvent implements Parcelable {

    @SerializedName("taxiTypeId")
    @Json(name = "taxiTypeId")
    public abstract int getTaxiTypeId();

    /**
     * Returns null, not an empty list, when no reasons were set, so callers must check before
     * iterating.
     */
    @SerializedName("cancellationReasons")
    @Json(name = "cancellationReasons")
    @Nullable
    public abstract List<SingleCancelReason> getCancellationReasons();

    public static JsonAdapter<CancellationReasonsEvent> jsonAdapter(Moshi moshi) {
        return new $$$AutoValue_CancellationReasonsEvent$MoshiJsonAdapter(moshi);
    }
}
