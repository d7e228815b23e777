/*
 * Value type for a scorecard payout: a qualified flag, an optional amount and total amount held as
 * strings, and an optional list of Reason values. Each property maps to the same JSON key for Gson
 * and Moshi.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class Payout implements Parcelable {

    public static JsonAdapter<Payout> createJsonAdapter(Moshi moshi) {
        return new $$AutoValue_Payout$MoshiJsonAdapter(moshi);
    }

    /**
     * A primitive boolean, so it is never null; the annotations map the is-prefixed getter to
     * "qualified".
     */
    @SerializedName("qualified")
    @Json(name = "qualified")
    public abstract boolean isQualified();

    @SerializedName("amount")
    @Json(name = "amount")
    @Nullable public abstract String getAmount();

    @SerializedName("totalAmount")
    @Json(name = "totalAmount")
    @Nullable public abstract String getTotalAmount();

    /**
     * This is the only property holding a list, which sets this type apart from Campaign$Payout.
     */
    @SerializedName("reasons")
    @Json(name = "reasons")
    @Nullable public abstract List<Reason> getReasons();

}
