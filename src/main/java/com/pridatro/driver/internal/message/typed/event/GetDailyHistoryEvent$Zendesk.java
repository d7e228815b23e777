/*
 * Article reference for a category: a nullable article number kept as a string, and an integer
 * priority. As a primitive, priority always has a value once the object exists, even when no
 * article number does.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class GetDailyHistoryEvent$Zendesk implements Parcelable {
    @SerializedName("articleNumber")
    @Json(name = "articleNumber")
    @Nullable
    public abstract String getArticleNumber();

    @SerializedName("priority")
    @Json(name = "priority")
    public abstract int getPriority();

    public static JsonAdapter<GetDailyHistoryEvent$Zendesk> jsonAdapter(Moshi moshi) {
        return new AutoValue_GetDailyHistoryEvent_Zendesk.MoshiJsonAdapter(moshi);
    }
}
