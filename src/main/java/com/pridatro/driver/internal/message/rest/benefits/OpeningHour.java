/*
 * Opening state for one day, with open and close times as strings plus two flags for always-open
 * and always-closed days.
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
public abstract class OpeningHour implements Parcelable {

    public static JsonAdapter<OpeningHour> jsonAdapter(Moshi moshi) {
        return new AutoValue_OpeningHour.MoshiJsonAdapter(moshi);
    }

    @SerializedName("open") @Json(name = "open")
    @Nullable
    public abstract String getOpen();

    @SerializedName("close") @Json(name = "close")
    @Nullable
    public abstract String getClose();

    /**
     * These are read as plain booleans, separate from the open and close strings, which may be
     * null whatever these flags hold.
     */
    @SerializedName("alwaysOpen") @Json(name = "alwaysOpen")
    public abstract boolean getAlwaysOpen();

    @SerializedName("alwaysClose") @Json(name = "alwaysClose")
    public abstract boolean getAlwaysClose();
}
