/*
 * Immutable request with two boxed Boolean flags, lock and unlock, each allowed to be null. It
 * implements Parcelable, so the concrete generated class create returns must supply the parcel
 * code; jsonAdapter returns the generated Moshi adapter.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ToggleAssignmentAvailabilityRequest implements Parcelable {

    @SerializedName(value = "lock")
    @Json(name = "lock")
    @Nullable
    public abstract Boolean getLock();

    @SerializedName(value = "unlock")
    @Json(name = "unlock")
    @Nullable
    public abstract Boolean getUnlock();

    /**
     * Boxed types give each flag three states; create(true, null) stores lock true and unlock
     * null.
     */
    public static ToggleAssignmentAvailabilityRequest create(Boolean lock, @Nullable Boolean unlock) {
        return new AutoValue_ToggleAssignmentAvailabilityRequest(lock, unlock);
    }

    public static JsonAdapter<ToggleAssignmentAvailabilityRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_ToggleAssignmentAvailabilityRequest.MoshiJsonAdapter(moshi);
    }

}
