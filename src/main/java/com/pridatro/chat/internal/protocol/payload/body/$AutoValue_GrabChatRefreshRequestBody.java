/*
 * Immutable wrapper around a nullable long array of chat sequence ids. Arrays lack value
 * semantics, so toString, equals and hashCode go through java.util.Arrays and the contents, not
 * the array identity, decide the result.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

abstract class $AutoValue_GrabChatRefreshRequestBody extends GrabChatRefreshRequestBody {

    @Nullable
    private final long[] chatSeqIds;

    $AutoValue_GrabChatRefreshRequestBody(
            @Nullable long[] chatSeqIds) {
        this.chatSeqIds = chatSeqIds;
    }

    @Nullable
    @SerializedName(value = "chatSeqIds")
    @Override public final long[] getChatSeqIds() {
        return chatSeqIds;
    }

    @Override
    public String toString() {
        return "GrabChatRefreshRequestBody{"
                + "chatSeqIds=" + Arrays.toString(chatSeqIds)
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GrabChatRefreshRequestBody) {
            GrabChatRefreshRequestBody that = (GrabChatRefreshRequestBody) o;
            // When the other object is this same class, its field is read directly instead of
            // through the getter; both yield the stored array. Arrays.equals treats two nulls as
            // equal but a null and an empty array as different.
            return Arrays.equals(this.chatSeqIds, ((that instanceof $AutoValue_GrabChatRefreshRequestBody ? (($AutoValue_GrabChatRefreshRequestBody) that).chatSeqIds : that.getChatSeqIds())));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= Arrays.hashCode(chatSeqIds);
        return h;
    }

}
