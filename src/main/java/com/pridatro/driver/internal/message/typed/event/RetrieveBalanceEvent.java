/*
 * Balance reply holding one double read from JSON. Because it is primitive it always has a value,
 * and it carries no currency of its own.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class RetrieveBalanceEvent {

    @SerializedName("balance")
    @Json(name = "balance")
    public abstract double getBalance();

    public static JsonAdapter<RetrieveBalanceEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_RetrieveBalanceEvent$MoshiJsonAdapter(moshi);
    }
}
