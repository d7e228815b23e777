/*
 * Immutable value type for an e-cash top-up request: the shared msgId, authType, authorization and
 * userType fields plus an amount and a currency. Instances come only from create and are
 * serialized by the Moshi adapter from typeAdapter or by Gson, both using the keys named on each
 * getter.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ECashTopUpCreditRequest {

    public static ECashTopUpCreditRequest create(
            @Nullable String msgId,
            int authType,
            @Nullable Authorization authorization,
            @Nullable String userType,
            double amount,
            @Nullable String currency) {
        return new AutoValue_ECashTopUpCreditRequest(msgId, authType, authorization, userType, amount, currency);
    }

    public static JsonAdapter<ECashTopUpCreditRequest> typeAdapter(Moshi moshi) {
        return new AutoValue_ECashTopUpCreditRequest.MoshiJsonAdapter(moshi);
    }

    @Nullable
    @Json(name = "msgID")
    @SerializedName("msgID")
    public abstract String getMsgId();

    @Json(name = "authType")
    @SerializedName("authType")
    public abstract int getAuthType();

    @Nullable
    @Json(name = "authorization")
    @SerializedName("authorization")
    public abstract Authorization getAuthorization();

    @Nullable
    @Json(name = "userType")
    @SerializedName("userType")
    public abstract String getUserType();

    /**
     * Held as a double, so the amount can never be null, and a value such as 0.1 is stored as the
     * nearest binary fraction rather than an exact decimal.
     */
    @Json(name = "amount")
    @SerializedName("amount")
    public abstract double getAmount();

    @Nullable
    @Json(name = "currency")
    @SerializedName("currency")
    public abstract String getCurrency();
}
