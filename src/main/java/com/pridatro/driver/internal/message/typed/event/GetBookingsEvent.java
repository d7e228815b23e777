/*
 * Carries the Job objects sent under the bookings key. The list is nullable, so readers should
 * check it before iterating. The Moshi instance given to jsonAdapter must be able to handle Job as
 * well.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.pridatro.driver.internal.model.job.Job;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class GetBookingsEvent {

    @SerializedName("bookings")
    @Json(name = "bookings")
    @Nullable public abstract List<Job> getBookings();

    public static JsonAdapter<GetBookingsEvent> jsonAdapter(Moshi moshi) {
        return new AutoValue_GetBookingsEvent.MoshiJsonAdapter(moshi);
    }
}
