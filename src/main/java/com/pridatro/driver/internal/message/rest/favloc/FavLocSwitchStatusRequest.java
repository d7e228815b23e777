/*
 * Request body with an on/off flag and an optional location id. create derives the id from a
 * FavLocation, and jsonAdapter returns the adapter that writes the body.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Turns the favourite location on (with the location to head to) or off (with none).
 */
@AutoValue
public abstract class FavLocSwitchStatusRequest {

    @SerializedName("enabled")
    @Json(name = "enabled")
    public abstract boolean isEnabled();

    @SerializedName("id")
    @Json(name = "id")
    @Nullable
    public abstract String getId();

    /**
     * A null location yields a null id, which the adapter then leaves out of the JSON. A non-null
     * location contributes only its id, and that id may itself be null.
     */
    public static FavLocSwitchStatusRequest create(boolean enabled, @Nullable FavLocation location) {
        return new AutoValue_FavLocSwitchStatusRequest(enabled, location == null ? null : location.getId());
    }

    public static JsonAdapter<FavLocSwitchStatusRequest> jsonAdapter(Moshi moshi) {
        return new $AutoValue_FavLocSwitchStatusRequest$MoshiJsonAdapter(moshi);
    }
}
