/*
 * One named progress entry of a ScorecardDetailed, holding a name and a value as nullable strings
 * under JSON keys name and value.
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
public abstract class ScorecardDetailed$Progress implements Parcelable {

    @SerializedName("name")
    @Json(name = "name")
    @Nullable
    public abstract String getName();

    /**
     * value is text, not a number, so any arithmetic on it needs the caller to parse it first.
     */
    @SerializedName("value")
    @Json(name = "value")
    @Nullable
    public abstract String getValue();

    public static JsonAdapter<ScorecardDetailed$Progress> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ScorecardDetailed_Progress$MoshiJsonAdapter(moshi);
    }
}
