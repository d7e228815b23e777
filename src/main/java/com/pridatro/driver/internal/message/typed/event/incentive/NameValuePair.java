/*
 * Value type for an optional name paired with an optional value, both strings. ScorecardDetailed
 * and ScorecardCompact use it for targetType and rewardType, and it is Parcelable.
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
public abstract class NameValuePair implements Parcelable {

    public static JsonAdapter<NameValuePair> createJsonAdapter(Moshi moshi) {
        return new $$AutoValue_NameValuePair$MoshiJsonAdapter(moshi);
    }

    @SerializedName("name")
    @Json(name = "name")
    @Nullable public abstract String getName();

    @SerializedName("value")
    @Json(name = "value")
    @Nullable public abstract String getValue();

}
