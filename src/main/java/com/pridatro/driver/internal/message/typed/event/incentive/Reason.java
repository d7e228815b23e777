/*
 * Value type for a reason holding one nullable text field. The field is mapped to JSON key text
 * under both Gson and Moshi, and the type can be passed through a Parcel.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class Reason implements Parcelable {

    @SerializedName("text")
    @Json(name = "text")
    @Nullable
    public abstract String getText();

    /**
     * Builds a new adapter from moshi on every call.
     */
    public static JsonAdapter<Reason> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Reason$MoshiJsonAdapter(moshi);
    }
}
