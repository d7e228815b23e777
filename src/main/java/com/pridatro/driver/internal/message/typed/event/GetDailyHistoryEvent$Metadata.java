/*
 * Optional extra data for a category, holding one nested object with an article number and a
 * priority. That object may be null, so callers must check it before reading either value.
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
public abstract class GetDailyHistoryEvent$Metadata implements Parcelable {
    @SerializedName("zendesk")
    @Json(name = "zendesk")
    @Nullable
    public abstract GetDailyHistoryEvent$Zendesk getZendesk();

    public static JsonAdapter<GetDailyHistoryEvent$Metadata> jsonAdapter(Moshi moshi) {
        return new AutoValue_GetDailyHistoryEvent_Metadata.MoshiJsonAdapter(moshi);
    }
}
