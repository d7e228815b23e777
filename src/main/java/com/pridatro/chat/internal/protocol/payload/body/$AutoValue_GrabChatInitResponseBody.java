/*
 * Immutable holder of the init reply: an int status and a nullable error string, stored by the
 * constructor and exposed through final getters named for the JSON keys status and error. equals
 * and hashCode compare and mix the same two fields, so two replies with the same status and error
 * text are interchangeable as map keys.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_GrabChatInitResponseBody extends GrabChatInitResponseBody {

    private final int status;
    @Nullable
    private final String error;

    $AutoValue_GrabChatInitResponseBody(
            int status,
            @Nullable String error) {
        this.status = status;
        this.error = error;
    }

    @SerializedName(value = "status")
    @Override public final int getStatus() {
        return status;
    }

    @Nullable
    @SerializedName(value = "error")
    @Override public final String getError() {
        return error;
    }

    @Override
    public String toString() {
        return "GrabChatInitResponseBody{"
                + "status=" + status + ", "
                + "error=" + error
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GrabChatInitResponseBody) {
            GrabChatInitResponseBody that = (GrabChatInitResponseBody) o;
            // status compares by value; error is equal when both are null or when String.equals
            // holds.
            return this.status == that.getStatus()
                    && ((this.error == null) ? (that.getError() == null) : this.error.equals(that.getError()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= status;
        h *= 1000003;
        h ^= (error == null) ? 0 : this.error.hashCode();
        return h;
    }

}
