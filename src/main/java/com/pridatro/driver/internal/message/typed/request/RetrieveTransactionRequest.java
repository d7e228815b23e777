/*
 * Immutable request holding a single long since value, written under the key since by Gson or
 * Moshi. create wraps the value unchanged, with no check for zero or negative input, and
 * jsonAdapter returns the generated Moshi adapter.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class RetrieveTransactionRequest {

    @SerializedName(value = "since")
    @Json(name = "since")
    public abstract long getSince();

    public static RetrieveTransactionRequest create(long since) {
        return new AutoValue_RetrieveTransactionRequest(since);
    }

    public static JsonAdapter<RetrieveTransactionRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_RetrieveTransactionRequest.MoshiJsonAdapter(moshi);
    }

}
