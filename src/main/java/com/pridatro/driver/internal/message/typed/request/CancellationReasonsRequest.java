/*
 * Immutable AutoValue request carrying a single integer taxi type id, mapped to "taxiTypeId" by
 * both Gson and Moshi, built through create and converted to JSON through the adapter from
 * jsonAdapter.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class CancellationReasonsRequest
{
    @SerializedName(value = "taxiTypeId")
    @Json(name = "taxiTypeId")
    public abstract int taxiTypeId();

    public static CancellationReasonsRequest create(int taxiTypeId)
    {
        return new AutoValue_CancellationReasonsRequest(taxiTypeId);
    }

    public static JsonAdapter<CancellationReasonsRequest> jsonAdapter(Moshi moshi)
    {
        return new $AutoValue_CancellationReasonsRequest$MoshiJsonAdapter(moshi);
    }
}
