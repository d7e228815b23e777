/*
 * Immutable, parcelable breakdown of weekly earnings as read from JSON. All four amounts are
 * nullable strings, so no arithmetic happens here. The total is read from the payload rather than
 * summed from fares, incentives and miscellaneous.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class GetWeeklyStatementEvent$WeeklyEarnings implements Parcelable {

    @SerializedName("fares")
    @Json(name = "fares")
    @Nullable
    public abstract String getFares();

    @SerializedName("incentives")
    @Json(name = "incentives")
    @Nullable
    public abstract String getIncentives();

    @SerializedName("miscellaneous")
    @Json(name = "miscellaneous")
    @Nullable
    public abstract String getMiscellaneous();

    /**
     * Never derived from the other three fields here, so it may differ from their sum.
     */
    @SerializedName("total")
    @Json(name = "total")
    @Nullable
    public abstract String getTotal();

    /**
     * Returns a generated adapter bound to the given Moshi instance.
     */
    public static JsonAdapter<GetWeeklyStatementEvent$WeeklyEarnings> jsonAdapter(Moshi moshi) {
        return new $AutoValue_GetWeeklyStatementEvent_WeeklyEarnings$MoshiJsonAdapter(moshi);
    }
}
