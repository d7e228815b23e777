/*
 * Two required strings for a category icon, one under on and one under off. The AutoValue
 * constructor rejects null for either. It is Parcelable so it can travel inside its Description.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class GetDailyHistoryEvent$Icon implements Parcelable {
    @SerializedName("on")
    @Json(name = "on")
    public abstract String getOn();

    @SerializedName("off")
    @Json(name = "off")
    public abstract String getOff();

    public static JsonAdapter<GetDailyHistoryEvent$Icon> jsonAdapter(Moshi moshi) {
        return new AutoValue_GetDailyHistoryEvent_Icon.MoshiJsonAdapter(moshi);
    }
}
