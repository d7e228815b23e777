/*
 * Assignment detail read from JSON, holding a status, a lock flag and a lock time, all primitives.
 * The two with-methods return modified copies, so callers can change status or lock time without
 * altering the original.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class RetrieveAssignmentDetailEvent {

    @SerializedName("status")
    @Json(name = "status")
    public abstract int getStatus();

    @SerializedName("sysLock")
    @Json(name = "sysLock")
    public abstract boolean isSysLock();

    @SerializedName("lockTime")
    @Json(name = "lockTime")
    public abstract long getLockTime();

    /**
     * Returns a copy in which only status is replaced; the receiver stays unchanged.
     */
    public abstract RetrieveAssignmentDetailEvent withStatus(int status);

    /**
     * Returns a copy in which only lockTime is replaced; sysLock keeps its old value.
     */
    public abstract RetrieveAssignmentDetailEvent withLockTime(long lockTime);

    public static JsonAdapter<RetrieveAssignmentDetailEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_RetrieveAssignmentDetailEvent$MoshiJsonAdapter(moshi);
    }
}
