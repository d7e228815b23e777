/*
 * Immutable request with a single boolean meta flag, serialized under the key meta. create takes
 * no arguments and sets meta to true, so every instance built through it sends meta as true.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ScorecardActiveRequest {

    @SerializedName(value = "meta")
    @Json(name = "meta")
    public abstract boolean getMeta();

    public static ScorecardActiveRequest create() {
        return new AutoValue_ScorecardActiveRequest(true);
    }

    public static JsonAdapter<ScorecardActiveRequest> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ScorecardActiveRequest$MoshiJsonAdapter(moshi);
    }

}
