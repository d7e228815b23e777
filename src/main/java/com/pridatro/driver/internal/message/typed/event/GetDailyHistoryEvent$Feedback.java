/*
 * Feedback attached to a booking: an integer rating, an optional comment, chosen categories that
 * compare by id, and optional otherIssues text. It is Parcelable so it can travel inside a
 * BookingDetail.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class GetDailyHistoryEvent$Feedback implements Parcelable {
    @SerializedName("rating")
    @Json(name = "rating")
    public abstract int getRating();

    @SerializedName("comment")
    @Json(name = "comment")
    @Nullable
    public abstract String getComment();

    @SerializedName("categories")
    @Json(name = "categories")
    @Nullable
    public abstract List<GetDailyHistoryEvent$Category> getCategories();

    @SerializedName("otherIssues")
    @Json(name = "otherIssues")
    @Nullable
    public abstract String getOtherIssues();

    public static JsonAdapter<GetDailyHistoryEvent$Feedback> jsonAdapter(Moshi moshi) {
        return new AutoValue_GetDailyHistoryEvent_Feedback.MoshiJsonAdapter(moshi);
    }

    /**
     * Returns an object with only the comment replaced. The receiver is unchanged, so callers must
     * keep the result.
     */
    public abstract GetDailyHistoryEvent$Feedback withComment(String comment);

    /**
     * otherIssues is always null for objects built here, so only parsed JSON can carry it. The
     * arguments fill rating, comment and categories in getter order.
     */
    public static GetDailyHistoryEvent$Feedback create(int rating, @Nullable String comment, @Nullable List<GetDailyHistoryEvent$Category> categories) {
        return new AutoValue_GetDailyHistoryEvent_Feedback(rating, comment, categories, null);
    }
}
