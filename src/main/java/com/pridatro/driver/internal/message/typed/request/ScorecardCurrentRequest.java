/*
 * Immutable request carrying optional offset and timestamp strings, each written under a key of
 * the same name by Gson or Moshi. The two setters are abstract and get their bodies from the
 * generated class that create instantiates; jsonAdapter returns the generated Moshi adapter.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ScorecardCurrentRequest {

    /**
     * Returns a ScorecardCurrentRequest, so calls can be chained, as in
     * create().setOffset(o).setTimestamp(t).
     */
    public abstract ScorecardCurrentRequest setOffset(String offset);

    @SerializedName(value = "offset")
    @Json(name = "offset")
    @Nullable
    public abstract String getOffset();

    public abstract ScorecardCurrentRequest setTimestamp(String timestamp);

    @SerializedName(value = "timestamp")
    @Json(name = "timestamp")
    @Nullable
    public abstract String getTimestamp();

    /**
     * Both fields start null; setOffset and setTimestamp give copies with values set.
     */
    public static ScorecardCurrentRequest create() {
        return new AutoValue_ScorecardCurrentRequest(null, null);
    }

    public static JsonAdapter<ScorecardCurrentRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_ScorecardCurrentRequest.MoshiJsonAdapter(moshi);
    }

}
