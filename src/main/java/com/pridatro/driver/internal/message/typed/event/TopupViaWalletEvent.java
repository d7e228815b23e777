/*
 * Immutable result of a wallet top-up that holds only a status string; isSuccess turns that string
 * into a yes or no answer by asking PaysiStates.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.pridatro.driver.internal.message.rest.paysi.PaysiStates;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class TopupViaWalletEvent {

    @SerializedName("status")
    @Json(name = "status")
    @Nullable
    public abstract String getStatus();

    /**
     * getStatus may be null and is passed on as is, so PaysiStates alone decides what a null or
     * unknown status means.
     */
    public final boolean isSuccess() {
        return PaysiStates.isSuccess(getStatus());
    }

    public static JsonAdapter<TopupViaWalletEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_TopupViaWalletEvent$MoshiJsonAdapter(moshi);
    }
}
