/*
 * Reports the result of a cashless payment for one booking: the amount as text, the booking code,
 * and an int status. Unlike most event types here, it does not implement Parcelable.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class CashlessResultEvent {

    @SerializedName("amount")
    @Json(name = "amount")
    public abstract String getAmount();

    @SerializedName("bookingCode")
    @Json(name = "bookingCode")
    public abstract String getBookingCode();

    @SerializedName("status")
    @Json(name = "status")
    public abstract int getStatus();

    public static JsonAdapter<CashlessResultEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CashlessResultEvent$MoshiJsonAdapter(moshi);
    }
}
