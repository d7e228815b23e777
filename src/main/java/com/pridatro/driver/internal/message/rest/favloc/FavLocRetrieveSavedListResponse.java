/*
 * Holds two lists of FavLocation, one under "savedList" and one under "recentList". Either may be
 * null, so callers must check each before iterating.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class FavLocRetrieveSavedListResponse {

    @SerializedName("savedList")
    @Json(name = "savedList")
    @Nullable
    public abstract List<FavLocation> getSavedList();

    @SerializedName("recentList")
    @Json(name = "recentList")
    @Nullable
    public abstract List<FavLocation> getRecentList();

    /**
     * Returns a fresh adapter instance on each call, bound to the given Moshi.
     */
    public static JsonAdapter<FavLocRetrieveSavedListResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_FavLocRetrieveSavedListResponse$MoshiJsonAdapter(moshi);
    }
}
