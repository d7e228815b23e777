/*
 * Value type for one performance entry: optional icon, name, target, raw target and value strings,
 * plus a qualified flag. Each maps to the same JSON key for Gson and Moshi, and it appears as a
 * list in both ScorecardDetailed and ScorecardCompact.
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
public abstract class DriverPerformance implements Parcelable {

    public static JsonAdapter<DriverPerformance> createJsonAdapter(Moshi moshi) {
        return new $$AutoValue_DriverPerformance$MoshiJsonAdapter(moshi);
    }

    @SerializedName("icon")
    @Json(name = "icon")
    @Nullable public abstract String getIcon();

    @SerializedName("name")
    @Json(name = "name")
    @Nullable public abstract String getName();

    @SerializedName("target")
    @Json(name = "target")
    @Nullable public abstract String getTarget();

    /**
     * target and rawTarget are separate string properties under separate keys.
     */
    @SerializedName("rawTarget")
    @Json(name = "rawTarget")
    @Nullable public abstract String getRawTarget();

    @SerializedName("value")
    @Json(name = "value")
    @Nullable public abstract String getValue();

    /**
     * A primitive boolean, so it is never null; the is-prefixed getter still maps to the key
     * "qualified" through its annotations.
     */
    @SerializedName("qualified")
    @Json(name = "qualified")
    public abstract boolean isQualified();

}
