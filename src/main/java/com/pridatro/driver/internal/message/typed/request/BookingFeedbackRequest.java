/*
 * Immutable AutoValue request with a target code, an integer rating, optional category ids and
 * comment, and a view id, mapped to the same JSON keys by Gson and Moshi. create is the factory
 * and jsonAdapter hands out a new Moshi adapter on each call.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class BookingFeedbackRequest
{
    @SerializedName(value = "targetCode")
    @Json(name = "targetCode")
    public abstract String targetCode();

    @SerializedName(value = "rating")
    @Json(name = "rating")
    public abstract int rating();

    /**
     * Nullable, so a request can carry null here instead of an empty list.
     */
    @SerializedName(value = "categoryIds")
    @Json(name = "categoryIds")
    @Nullable
    public abstract List<Integer> categoryIds();

    @SerializedName(value = "comment")
    @Json(name = "comment")
    @Nullable
    public abstract String comment();

    /**
     * viewId is a primitive int, like rating, so it always has a value to serialise.
     */
    @SerializedName(value = "viewId")
    @Json(name = "viewId")
    public abstract int viewId();

    public static BookingFeedbackRequest create(@NonNull String targetCode, int rating,
            @Nullable List<Integer> categoryIds, @Nullable String comment, int viewId)
    {
        return new AutoValue_BookingFeedbackRequest(targetCode, rating, categoryIds, comment, viewId);
    }

    public static JsonAdapter<BookingFeedbackRequest> jsonAdapter(Moshi moshi)
    {
        return new $AutoValue_BookingFeedbackRequest$MoshiJsonAdapter(moshi);
    }
}
