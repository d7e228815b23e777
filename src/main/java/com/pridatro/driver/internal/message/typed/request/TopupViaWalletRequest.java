/*
 * Immutable top-up request holding currency and amount strings, an auth type and an Authorization
 * object, plus authHdr and time fields. create leaves authHdr and time null and fills the rest
 * from its arguments in getter order. jsonAdapter returns the generated Moshi adapter.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class TopupViaWalletRequest {

    @SerializedName(value = "authHdr")
    @Json(name = "authHdr")
    @Nullable
    public abstract String getAuthHdr();

    @SerializedName(value = "time")
    @Json(name = "time")
    @Nullable
    public abstract String getTime();

    @SerializedName(value = "currency")
    @Json(name = "currency")
    @Nullable
    public abstract String getCurrency();

    @SerializedName(value = "amount")
    @Json(name = "amount")
    @Nullable
    public abstract String getAmount();

    @SerializedName(value = "authType")
    @Json(name = "authType")
    public abstract int getAuthType();

    @SerializedName(value = "authorization")
    @Json(name = "authorization")
    @Nullable
    public abstract Authorization getAuthorization();

    public static TopupViaWalletRequest create(@NonNull String currency,
            @NonNull String amount, int authType, @NonNull Authorization authorization) {
        // The two leading nulls fill authHdr and time. Amount stays a string, so create does no
        // numeric parsing or rounding; an amount of "10.50" is stored exactly as given.
        return new AutoValue_TopupViaWalletRequest(null,
                null,
                currency,
                amount,
                authType,
                authorization);
    }

    public static JsonAdapter<TopupViaWalletRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_TopupViaWalletRequest.MoshiJsonAdapter(moshi);
    }
}
