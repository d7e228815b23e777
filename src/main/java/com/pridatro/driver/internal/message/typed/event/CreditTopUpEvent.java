/*
 * Reports a credit top-up: the amount added and the new balance as doubles, plus an int status.
 * Helpers read that status as success or failure and turn the balance into a four-place
 * BigDecimal.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.math.BigDecimal;

@AutoValue
public abstract class CreditTopUpEvent {

    @SerializedName("topUpAmount")
    @Json(name = "topUpAmount")
    public abstract double getTopUpAmount();

    @SerializedName("newBalance")
    @Json(name = "newBalance")
    public abstract double getNewBalance();

    @SerializedName("status")
    @Json(name = "status")
    public abstract int getStatus();

    public final boolean isSuccessful() {
        // Only status 0 counts as success; every other value, negative ones included, is a
        // failure.
        return getStatus() == 0;
    }

    public final BigDecimal getNewBalanceDecimal() {
        BigDecimal result;

        try {
            // BigDecimal.valueOf goes through Double.toString, so 12.5 gives 12.5000 at scale 4. A
            // fifth decimal rounds half up, so 1.23455 gives 1.2346.
            result = BigDecimal.valueOf(getNewBalance()).setScale(4, BigDecimal.ROUND_HALF_UP);
        } catch (final NumberFormatException nfe) {
            result = BigDecimal.ZERO;
        }
        return result;
    }

    public static JsonAdapter<CreditTopUpEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CreditTopUpEvent$MoshiJsonAdapter(moshi);
    }
}
