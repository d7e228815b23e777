/*
 * Immutable cancel-reason entry with a numeric id and code and an optional text. It implements
 * Parcelable, so instances can be written to Android Parcels, and jsonAdapter gives the Moshi
 * adapter.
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
public abstract class SingleCancelReason implements Parcelable {

    @SerializedName("id")
    @Json(name = "id")
    public abstract int getId();

    /**
     * id and code are separate ints, and nothing here ties one to the other.
     */
    @SerializedName("code")
    @Json(name = "code")
    public abstract int getCode();

    @SerializedName("reason")
    @Json(name = "reason")
    @Nullable
    public abstract String getReason();

    public static JsonAdapter<SingleCancelReason> jsonAdapter(Moshi moshi) {
        return new $AutoValue_SingleCancelReason$MoshiJsonAdapter(moshi);
    }
}
