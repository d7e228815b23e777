/*
 * Describes an event that carries only a nullable profile string, under the JSON key profile.
 */
package com.pridatro.driver.internal.message.typed.shared;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ProfileUpdateSharedEvent {

    @SerializedName("profile")
    @Json(name = "profile")
    @Nullable
    public abstract String getProfile();

    /**
     * Accepts null; such an event serializes to an empty JSON object.
     */
    public static ProfileUpdateSharedEvent create(@Nullable String profile) {
        return new AutoValue_ProfileUpdateSharedEvent(profile);
    }

    /**
     * Builds a new adapter on each call, looking up the String adapter in the given Moshi.
     */
    public static JsonAdapter<ProfileUpdateSharedEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ProfileUpdateSharedEvent$MoshiJsonAdapter(moshi);
    }
}
