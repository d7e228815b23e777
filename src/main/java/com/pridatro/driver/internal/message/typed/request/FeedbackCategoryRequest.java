/*
 * Immutable value type holding a locale and a resolution string for a feedback category request,
 * serialized by Moshi through typeAdapter or by Gson.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class FeedbackCategoryRequest {
    public static FeedbackCategoryRequest create(
            @NonNull
            String locale,
            String resolution) {
        // Neither getter is marked nullable, so the generated AutoValue constructor throws
        // NullPointerException if either argument is null, resolution included even though it has
        // no @NonNull here.
        return new AutoValue_FeedbackCategoryRequest(locale, resolution);
    }

    public static JsonAdapter<FeedbackCategoryRequest> typeAdapter(Moshi moshi) {
        return new AutoValue_FeedbackCategoryRequest.MoshiJsonAdapter(moshi);
    }

    @Json(name = "locale")
    @SerializedName("locale")
    public abstract String getLocale();

    @Json(name = "resolution")
    @SerializedName("resolution")
    public abstract String getResolution();

}
