/*
 * Pairs display text with an icon object for a feedback category. Neither is @Nullable, so the
 * AutoValue constructor rejects a null for either.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class GetDailyHistoryEvent$Description implements Parcelable {
    @SerializedName("text")
    @Json(name = "text")
    public abstract String getText();

    /**
     * Despite the plural key, this holds a single Icon with its on and off strings.
     */
    @SerializedName("icons")
    @Json(name = "icons")
    public abstract GetDailyHistoryEvent$Icon getIcons();

    public static JsonAdapter<GetDailyHistoryEvent$Description> jsonAdapter(Moshi moshi) {
        return new AutoValue_GetDailyHistoryEvent_Description.MoshiJsonAdapter(moshi);
    }
}
