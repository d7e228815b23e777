/*
 * Immutable holder of one nullable language string for GrabChatInitRequestBody. The constructor
 * stores it, getLang returns it under the JSON key lang, and toString, equals and hashCode are
 * derived from it alone.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_GrabChatInitRequestBody extends GrabChatInitRequestBody {

    @Nullable
    private final String lang;

    $AutoValue_GrabChatInitRequestBody(
            @Nullable String lang) {
        this.lang = lang;
    }

    @Nullable
    @SerializedName(value = "lang")
    @Override public final String getLang() {
        return lang;
    }

    @Override
    public String toString() {
        return "GrabChatInitRequestBody{"
                + "lang=" + lang
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GrabChatInitRequestBody) {
            GrabChatInitRequestBody that = (GrabChatInitRequestBody) o;
            return ((this.lang == null) ? (that.getLang() == null) : this.lang.equals(that.getLang()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With lang null the result is 1 * 1000003 XOR 0 = 1000003; otherwise it is 1000003 XOR
        // lang.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= (lang == null) ? 0 : this.lang.hashCode();
        return h;
    }

}
