/*
 * Opening hours for a week, with one OpeningHour per weekday from monday to sunday, each read from
 * its own lower-case JSON key and each nullable.
 */
package com.pridatro.driver.internal.message.rest.benefits;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class WeeklyOpeningHours implements Parcelable {

    public static JsonAdapter<WeeklyOpeningHours> jsonAdapter(Moshi moshi) {
        return new AutoValue_WeeklyOpeningHours.MoshiJsonAdapter(moshi);
    }

    /**
     * A null day carries no hours at all, which differs from an OpeningHour whose alwaysClose flag
     * is set, and display code must handle both.
     */
    @SerializedName("monday") @Json(name = "monday")
    @Nullable
    public abstract OpeningHour getMonday();

    @SerializedName("tuesday") @Json(name = "tuesday")
    @Nullable
    public abstract OpeningHour getTuesday();

    @SerializedName("wednesday") @Json(name = "wednesday")
    @Nullable
    public abstract OpeningHour getWednesday();

    @SerializedName("thursday") @Json(name = "thursday")
    @Nullable
    public abstract OpeningHour getThursday();

    @SerializedName("friday") @Json(name = "friday")
    @Nullable
    public abstract OpeningHour getFriday();

    @SerializedName("saturday") @Json(name = "saturday")
    @Nullable
    public abstract OpeningHour getSaturday();

    /**
     * Sunday is the last of the seven keys, and since there is no list form, code walking the week
     * calls each getter in turn.
     */
    @SerializedName("sunday") @Json(name = "sunday")
    @Nullable
    public abstract OpeningHour getSunday();
}
