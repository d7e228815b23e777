/*
 * Value type with two int counts, upcomingHours and activeCount, each read and written under the
 * key of the same name by Gson and Moshi; as primitives, neither can be null.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class Meta implements Parcelable {

    public static JsonAdapter<Meta> createJsonAdapter(Moshi moshi) {
        return new $$AutoValue_Meta$MoshiJsonAdapter(moshi);
    }

    @SerializedName("upcomingHours")
    @Json(name = "upcomingHours")
    public abstract int getUpcomingHours();

    @SerializedName("activeCount")
    @Json(name = "activeCount")
    public abstract int getActiveCount();

}
