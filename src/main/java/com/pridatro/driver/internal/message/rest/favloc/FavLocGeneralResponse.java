/*
 * Describes the common result of the favourite location calls: an optional status with a message,
 * a quota and two server flags. It also offers helpers that turn the status into a success test.
 * jsonAdapter returns a Moshi adapter for the JSON keys named in the annotations.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Answer to the favourite location calls. Status 1 is success; 0 and 2 are failures.
 */
@AutoValue
public abstract class FavLocGeneralResponse {

    @SerializedName("status")
    @Json(name = "status")
    @Nullable
    public abstract Integer getStatus();

    @SerializedName("message")
    @Json(name = "message")
    @Nullable
    public abstract String getMessage();

    @SerializedName("quota")
    @Json(name = "quota")
    public abstract int getQuota();

    @SerializedName("quotaExhausted")
    @Json(name = "quotaExhausted")
    public abstract boolean isQuotaExhausted();

    @SerializedName("clearFavLoc")
    @Json(name = "clearFavLoc")
    public abstract boolean shouldClearFavLoc();

    public final boolean hasStatus() {
        return getStatus() != null;
    }

    public final boolean isSuccess() {
        // hasStatus is checked first, so a null status returns false instead of failing when
        // unboxed for the comparison; any status other than 1 also gives false.
        return hasStatus() && getStatus() == 1;
    }

    public static JsonAdapter<FavLocGeneralResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_FavLocGeneralResponse$MoshiJsonAdapter(moshi);
    }
}
