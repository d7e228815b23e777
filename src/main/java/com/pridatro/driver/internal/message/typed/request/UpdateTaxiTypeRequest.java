/*
 * Immutable request carrying a list of integer taxi type ids, serialized as a JSON array under
 * taxiTypeIds. create itself does no check for duplicates or an empty list, and jsonAdapter
 * returns the generated Moshi adapter.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class UpdateTaxiTypeRequest {

    @SerializedName(value = "taxiTypeIds")
    @Json(name = "taxiTypeIds")
    public abstract List<Integer> getTaxiTypeIds();

    public static UpdateTaxiTypeRequest create(List<Integer> taxiTypeIds) {
        return new AutoValue_UpdateTaxiTypeRequest(taxiTypeIds);
    }

    public static JsonAdapter<UpdateTaxiTypeRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_UpdateTaxiTypeRequest.MoshiJsonAdapter(moshi);
    }

}
