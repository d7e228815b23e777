/*
 * Immutable holder of a pull request: a nullable list of reference sequence ids plus int direction
 * and limit, stored as given by the constructor and returned by final getters. The list is
 * serialized under the singular key refChatSeqId, and toString prints that same label. equals and
 * hashCode cover all three fields.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_GrabChatPullMsgBody extends GrabChatPullMsgBody {

    @Nullable
    private final List<Long> refChatSeqIds;
    private final int direction;
    private final int limit;

    $AutoValue_GrabChatPullMsgBody(
            @Nullable List<Long> refChatSeqIds,
            int direction,
            int limit) {
        // The list reference is kept as passed in, so equality and hashing depend on the list's
        // contents at the moment they are called.
        this.refChatSeqIds = refChatSeqIds;
        this.direction = direction;
        this.limit = limit;
    }

    @Nullable
    @SerializedName(value = "refChatSeqId")
    @Override public final List<Long> getRefChatSeqIds() {
        return refChatSeqIds;
    }

    @SerializedName(value = "direction")
    @Override public final int getDirection() {
        return direction;
    }

    @SerializedName(value = "limit")
    @Override public final int getLimit() {
        return limit;
    }

    @Override
    public String toString() {
        return "GrabChatPullMsgBody{"
                + "refChatSeqId=" + refChatSeqIds + ", "
                + "direction=" + direction + ", "
                + "limit=" + limit
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GrabChatPullMsgBody) {
            GrabChatPullMsgBody that = (GrabChatPullMsgBody) o;
            // List equality is element-wise through List.equals, so two lists holding the same
            // Long values in the same order match.
            return ((this.refChatSeqIds == null) ? (that.getRefChatSeqIds() == null) : this.refChatSeqIds.equals(that.getRefChatSeqIds()))
                    && this.direction == that.getDirection()
                    && this.limit == that.getLimit();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (refChatSeqIds == null) ? 0 : this.refChatSeqIds.hashCode();
        h *= 1000003;
        h ^= direction;
        h *= 1000003;
        h ^= limit;
        return h;
    }

}
