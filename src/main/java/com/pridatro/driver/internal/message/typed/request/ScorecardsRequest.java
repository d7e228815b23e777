/*
 * Immutable request for scorecards by a required state string, with optional offset and timestamp
 * strings, each serialized under a key of the same name by Gson or Moshi. jsonAdapter returns the
 * generated Moshi adapter, through which instances are read and written.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ScorecardsRequest {

    @SerializedName(value = "state")
    @Json(name = "state")
    @NonNull
    public abstract String getState();

    @SerializedName(value = "offset")
    @Json(name = "offset")
    @Nullable
    public abstract String getOffset();

    @SerializedName(value = "timestamp")
    @Json(name = "timestamp")
    @Nullable
    public abstract String getTimestamp();

    public static JsonAdapter<ScorecardsRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_ScorecardsRequest.MoshiJsonAdapter(moshi);
    }

}
