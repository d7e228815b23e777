/*
 * Status of a top-up read from JSON. It names the transaction, the passenger name, the amount and
 * the currency.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class PaxTopUpStatusEvent {

    @SerializedName("txId")
    @Json(name = "txId")
    @Nullable
    public abstract String getTxId();

    @SerializedName("status")
    @Json(name = "status")
    public abstract int getStatus();

    @SerializedName("paxName")
    @Json(name = "paxName")
    @Nullable
    public abstract String getPaxName();

    /**
     * A float, so a value such as 0.1 is stored only approximately. Currency is a separate
     * nullable string and is never applied to this number here.
     */
    @SerializedName("amount")
    @Json(name = "amount")
    public abstract float getAmount();

    @SerializedName("currency")
    @Json(name = "currency")
    @Nullable
    public abstract String getCurrency();

    public static JsonAdapter<PaxTopUpStatusEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_PaxTopUpStatusEvent$MoshiJsonAdapter(moshi);
    }
}
