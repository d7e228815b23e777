/*
 * Immutable AutoValue request that adds to the shared msgID, authType and authorization fields a
 * user type, an encrypted PIN, a double amount, a currency string and an integer destination. Gson
 * and Moshi map each accessor to the same key; create builds the value and jsonAdapter returns a
 * new Moshi adapter.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ECashCashOutRequest
{
    @SerializedName(value = "msgID")
    @Json(name = "msgID")
    @Nullable
    public abstract String msgId();

    @SerializedName(value = "authType")
    @Json(name = "authType")
    public abstract int authType();

    @SerializedName(value = "authorization")
    @Json(name = "authorization")
    @Nullable
    public abstract Authorization authorization();

    @SerializedName(value = "userType")
    @Json(name = "userType")
    @Nullable
    public abstract String userType();

    @SerializedName(value = "encryptedPIN")
    @Json(name = "encryptedPIN")
    @Nullable
    public abstract String encryptedPin();

    @SerializedName(value = "amount")
    @Json(name = "amount")
    public abstract double amount();

    @SerializedName(value = "currency")
    @Json(name = "currency")
    @Nullable
    public abstract String currency();

    @SerializedName(value = "destination")
    @Json(name = "destination")
    public abstract int destination();

    /**
     * Arguments follow accessor order; msgId, userType, encryptedPin and currency are all Strings,
     * so a swapped pair still compiles.
     */
    public static ECashCashOutRequest create(@Nullable String msgId, int authType,
            @Nullable Authorization authorization, @Nullable String userType, @Nullable String encryptedPin,
            double amount, @Nullable String currency, int destination)
    {
        return new AutoValue_ECashCashOutRequest(msgId, authType, authorization, userType, encryptedPin,
                amount, currency, destination);
    }

    public static JsonAdapter<ECashCashOutRequest> jsonAdapter(Moshi moshi)
    {
        return new $AutoValue_ECashCashOutRequest$MoshiJsonAdapter(moshi);
    }
}
