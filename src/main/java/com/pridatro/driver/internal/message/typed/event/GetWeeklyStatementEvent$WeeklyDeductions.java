/*
 * Immutable, parcelable set of weekly deductions read from JSON. Every amount, including the
 * total, arrives as a nullable string rather than a number. Callers must therefore parse or
 * display the text themselves and handle a missing value.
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
public abstract class GetWeeklyStatementEvent$WeeklyDeductions implements Parcelable {

    @SerializedName("commission")
    @Json(name = "commission")
    @Nullable
    public abstract String getCommission();

    @SerializedName("rentalFee")
    @Json(name = "rentalFee")
    @Nullable
    public abstract String getRentalFee();

    @SerializedName("vehicleExpenses")
    @Json(name = "vehicleExpenses")
    @Nullable
    public abstract String getVehicleExpenses();

    @SerializedName("adjustments")
    @Json(name = "adjustments")
    @Nullable
    public abstract String getAdjustments();

    /**
     * Sent as its own field and never computed here from commission, rental fee, vehicle expenses
     * and adjustments, so it need not equal their sum.
     */
    @SerializedName("total")
    @Json(name = "total")
    @Nullable
    public abstract String getTotal();

    /**
     * Gives Moshi the adapter it uses for this object wherever it appears nested in the statement
     * summary.
     */
    public static JsonAdapter<GetWeeklyStatementEvent$WeeklyDeductions> jsonAdapter(Moshi moshi) {
        return new $AutoValue_GetWeeklyStatementEvent_WeeklyDeductions$MoshiJsonAdapter(moshi);
    }
}
