/*
 * Immutable AutoValue request carrying one prepaid code string, mapped to "prepaidCode" by both
 * Gson and Moshi; create builds it and jsonAdapter returns a new Moshi adapter each call.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class CreditTopUpRequest
{
    @SerializedName(value = "prepaidCode")
    @Json(name = "prepaidCode")
    public abstract String prepaidCode();

    public static CreditTopUpRequest create(String prepaidCode)
    {
        return new AutoValue_CreditTopUpRequest(prepaidCode);
    }

    public static JsonAdapter<CreditTopUpRequest> jsonAdapter(Moshi moshi)
    {
        return new $AutoValue_CreditTopUpRequest$MoshiJsonAdapter(moshi);
    }
}
