/*
 * Logout response read from JSON, holding an integer result code and an optional reason text.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class GrabIdLogoutResponseEvent {

    /**
     * Primitive, so it always has a value. This class gives no meaning to particular codes.
     */
    @SerializedName("resultCode")
    @Json(name = "resultCode")
    public abstract int getResultCode();

    @SerializedName("reason")
    @Json(name = "reason")
    @Nullable
    public abstract String getReason();

    public static JsonAdapter<GrabIdLogoutResponseEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_GrabIdLogoutResponseEvent$MoshiJsonAdapter(moshi);
    }
}
