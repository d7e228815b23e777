/*
 * Immutable response value from a selfie verification, pairing a nullable auth ID with an integer
 * status. Gson and Moshi read the same keys, and jsonAdapter gives the Moshi adapter.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class SelfieVerifyResponseEvent {

    @SerializedName("authID")
    @Json(name = "authID")
    @Nullable
    public abstract String getAuthID();

    /**
     * status is a primitive int, so unlike authID it is never null.
     */
    @SerializedName("status")
    @Json(name = "status")
    public abstract int getStatus();

    public static JsonAdapter<SelfieVerifyResponseEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_SelfieVerifyResponseEvent$MoshiJsonAdapter(moshi);
    }
}
