/*
 * Value type for one reward: a tier number and an amount kept as a string, each bound to its JSON
 * key for both Gson and Moshi.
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
public abstract class Reward implements Parcelable {

    /**
     * tier is a primitive int, so unlike amount it can never be null.
     */
    @SerializedName("tier")
    @Json(name = "tier")
    public abstract int getTier();

    @SerializedName("amount")
    @Json(name = "amount")
    @Nullable
    public abstract String getAmount();

    public static JsonAdapter<Reward> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Reward$MoshiJsonAdapter(moshi);
    }
}
