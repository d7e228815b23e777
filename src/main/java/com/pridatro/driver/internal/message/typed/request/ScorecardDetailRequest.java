/*
 * Immutable request identifying one scorecard by a long id, serialized under the key scorecardId.
 * create passes the id through with no range check, and jsonAdapter returns the generated Moshi
 * adapter for the type.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ScorecardDetailRequest {

    @SerializedName(value = "scorecardId")
    @Json(name = "scorecardId")
    public abstract long getScorecardId();

    public static ScorecardDetailRequest create(long scorecardId) {
        return new AutoValue_ScorecardDetailRequest(scorecardId);
    }

    public static JsonAdapter<ScorecardDetailRequest> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ScorecardDetailRequest$MoshiJsonAdapter(moshi);
    }

}
