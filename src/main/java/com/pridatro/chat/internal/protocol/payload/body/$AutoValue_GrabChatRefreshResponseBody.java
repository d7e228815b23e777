/*
 * Immutable holder of two nullable arrays, the requested long sequence ids and the int status
 * codes, each under its own JSON key. Arrays.toString, Arrays.equals and Arrays.hashCode give both
 * arrays content-based printing, comparison and hashing, so two responses with equal elements are
 * equal.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

abstract class $AutoValue_GrabChatRefreshResponseBody extends GrabChatRefreshResponseBody {

    @Nullable
    private final long[] requestChatSeqIds;
    @Nullable
    private final int[] status;

    $AutoValue_GrabChatRefreshResponseBody(
            @Nullable long[] requestChatSeqIds,
            @Nullable int[] status) {
        this.requestChatSeqIds = requestChatSeqIds;
        this.status = status;
    }

    @Nullable
    @SerializedName(value = "requestChatSeqIds")
    @Override public final long[] getRequestChatSeqIds() {
        return requestChatSeqIds;
    }

    @Nullable
    @SerializedName(value = "status")
    @Override public final int[] getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "GrabChatRefreshResponseBody{"
                + "requestChatSeqIds=" + Arrays.toString(requestChatSeqIds) + ", "
                + "status=" + Arrays.toString(status)
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GrabChatRefreshResponseBody) {
            GrabChatRefreshResponseBody that = (GrabChatRefreshResponseBody) o;
            // Each array is taken from the field when the other object is this class, or through
            // its getter otherwise, then compared element by element. Both comparisons must hold.
            return Arrays.equals(this.requestChatSeqIds, ((that instanceof $AutoValue_GrabChatRefreshResponseBody ? (($AutoValue_GrabChatRefreshResponseBody) that).requestChatSeqIds : that.getRequestChatSeqIds())))
                    && Arrays.equals(this.status, ((that instanceof $AutoValue_GrabChatRefreshResponseBody ? (($AutoValue_GrabChatRefreshResponseBody) that).status : that.getStatus())));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode returns 0 for null, so a body with both arrays null hashes to 1000003 *
        // 1000003, wrapped to int.
        int h = 1;
        h *= 1000003;
        h ^= Arrays.hashCode(requestChatSeqIds);
        h *= 1000003;
        h ^= Arrays.hashCode(status);
        return h;
    }

}
