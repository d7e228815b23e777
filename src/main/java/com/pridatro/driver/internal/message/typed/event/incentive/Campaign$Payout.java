/*
 * Immutable value type for a campaign payout with an optional currency code and an optional
 * amount, both held as strings. createJsonAdapter supplies its Moshi adapter, and it is
 * Parcelable.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class Campaign$Payout implements Parcelable {

    public static JsonAdapter<Campaign$Payout> createJsonAdapter(Moshi moshi) {
        return new $$AutoValue_Campaign_Payout$MoshiJsonAdapter(moshi);
    }

    @SerializedName("currencyCode")
    @Json(name = "currencyCode")
    @Nullable public abstract String getCurrencyCode();

    @SerializedName("amount")
    @Json(name = "amount")
    @Nullable public abstract String getAmount();

}
