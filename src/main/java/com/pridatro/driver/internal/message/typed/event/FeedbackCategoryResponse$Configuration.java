/*
 * Groups the feedback categories that apply to one taxi type id and view id. A
 * FeedbackCategoryResponse carries a list of these as its result.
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
public abstract class FeedbackCategoryResponse$Configuration {
    @SerializedName("taxiTypeId")
    @Json(name = "taxiTypeId")
    public abstract int getTaxiTypeId();

    @SerializedName("viewId")
    @Json(name = "viewId")
    public abstract int getViewId();

    @SerializedName("categories")
    @Json(name = "categories")
    @Nullable
    public abstract List<GetDailyHistoryEvent$Category> getCategories();

    public static JsonAdapter<FeedbackCategoryResponse$Configuration> jsonAdapter(Moshi moshi) {
        return new AutoValue_FeedbackCategoryResponse_Configuration.MoshiJsonAdapter(moshi);
    }

    public static FeedbackCategoryResponse$Configuration create(int taxiTypeId, @Nullable List<GetDailyHistoryEvent$Category> categories) {
        return new AutoValue_FeedbackCategoryResponse_Configuration(taxiTypeId, 1, categories);
    }
}
