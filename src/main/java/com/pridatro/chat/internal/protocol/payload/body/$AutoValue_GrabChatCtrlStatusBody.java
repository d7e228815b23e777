/*
 * Immutable value holder behind GrabChatCtrlStatusBody. The constructor stores four values, and
 * the final getters return them under the JSON names given in @SerializedName. toString, equals
 * and hashCode all read those same four fields. The class is abstract, so instances exist only as
 * a subclass such as AutoValue_GrabChatCtrlStatusBody.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_GrabChatCtrlStatusBody extends GrabChatCtrlStatusBody {

    @Nullable
    private final String msgToken;
    private final int repeat;
    private final int ctrlStatus;
    private final int seqId;

    $AutoValue_GrabChatCtrlStatusBody(
            @Nullable String msgToken,
            int repeat,
            int ctrlStatus,
            int seqId) {
        this.msgToken = msgToken;
        this.repeat = repeat;
        this.ctrlStatus = ctrlStatus;
        this.seqId = seqId;
    }

    @Nullable
    @SerializedName(value = "msgToken")
    @Override public final String getMsgToken() {
        return msgToken;
    }

    @SerializedName(value = "repeat")
    @Override public final int getRepeat() {
        return repeat;
    }

    @SerializedName(value = "ctrlStatus")
    @Override public final int getCtrlStatus() {
        return ctrlStatus;
    }

    @SerializedName(value = "seqId")
    @Override public final int getSeqId() {
        return seqId;
    }

    @Override
    public String toString() {
        return "GrabChatCtrlStatusBody{"
                + "msgToken=" + msgToken + ", "
                + "repeat=" + repeat + ", "
                + "ctrlStatus=" + ctrlStatus + ", "
                + "seqId=" + seqId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any GrabChatCtrlStatusBody, not just this class, and reads the other side
        // through its getters. msgToken is compared null-safely and the three ints by value.
        if (o instanceof GrabChatCtrlStatusBody) {
            GrabChatCtrlStatusBody that = (GrabChatCtrlStatusBody) o;
            return ((this.msgToken == null) ? (that.getMsgToken() == null) : this.msgToken.equals(that.getMsgToken()))
                    && this.repeat == that.getRepeat()
                    && this.ctrlStatus == that.getCtrlStatus()
                    && this.seqId == that.getSeqId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order: multiply by 1000003, then XOR the next field,
        // with a null msgToken counting as 0, and int overflow just wraps. Objects that are equal
        // under equals therefore get equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= (msgToken == null) ? 0 : this.msgToken.hashCode();
        h *= 1000003;
        h ^= repeat;
        h *= 1000003;
        h ^= ctrlStatus;
        h *= 1000003;
        h ^= seqId;
        return h;
    }

}
