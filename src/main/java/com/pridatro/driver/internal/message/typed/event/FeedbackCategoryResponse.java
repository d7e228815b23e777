/*
 * Wraps a list of per-taxi-type category configurations found under the JSON key result. The list
 * is @Nullable, so readers must handle null before iterating it.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class FeedbackCategoryResponse {

    @SerializedName("result")
    @Json(name = "result")
    @Nullable public abstract List<FeedbackCategoryResponse$Configuration> getResult();

    /**
     * The Moshi passed in must also be able to build adapters for the nested Configuration and
     * Category types.
     */
    public static JsonAdapter<FeedbackCategoryResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_FeedbackCategoryResponse.MoshiJsonAdapter(moshi);
    }
}
