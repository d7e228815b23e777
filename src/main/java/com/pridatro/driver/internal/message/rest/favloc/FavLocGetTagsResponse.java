/*
 * Holds the list of tag strings sent under the "tags" key; the list may be null, so callers must
 * check it before use.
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
public abstract class FavLocGetTagsResponse {

    @SerializedName("tags")
    @Json(name = "tags")
    @Nullable
    public abstract List<String> getTags();

    /**
     * Each call builds a new adapter bound to the given Moshi instance.
     */
    public static JsonAdapter<FavLocGetTagsResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_FavLocGetTagsResponse$MoshiJsonAdapter(moshi);
    }
}
