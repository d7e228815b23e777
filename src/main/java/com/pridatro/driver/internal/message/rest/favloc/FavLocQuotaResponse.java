/*
 * Carries a status code, a quota and a remaining count as plain ints, so none of them can be null.
 * jsonAdapter supplies the Moshi adapter that maps the three keys named in the annotations.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class FavLocQuotaResponse {

    @SerializedName("status")
    @Json(name = "status")
    public abstract int getStatus();

    @SerializedName("quota")
    @Json(name = "quota")
    public abstract int getQuota();

    @SerializedName("remaining")
    @Json(name = "remaining")
    public abstract int getRemaining();

    public static JsonAdapter<FavLocQuotaResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_FavLocQuotaResponse$MoshiJsonAdapter(moshi);
    }
}
