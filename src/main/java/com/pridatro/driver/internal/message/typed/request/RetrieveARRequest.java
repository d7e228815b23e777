/*
 * Immutable request carrying one integer taxiTypeId, serialized under that key by Gson or Moshi.
 * create wraps the value with no range check, and jsonAdapter supplies the generated Moshi
 * adapter.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class RetrieveARRequest {

    @SerializedName(value = "taxiTypeId")
    @Json(name = "taxiTypeId")
    public abstract int getTaxiTypeId();

    public static RetrieveARRequest create(int taxiTypeId) {
        return new AutoValue_RetrieveARRequest(taxiTypeId);
    }

    public static JsonAdapter<RetrieveARRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_RetrieveARRequest.MoshiJsonAdapter(moshi);
    }

}
