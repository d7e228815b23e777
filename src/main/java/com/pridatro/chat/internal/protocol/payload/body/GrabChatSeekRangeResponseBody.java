/*
 * Holds the from and to longs that Gson fills by reflection; each stays 0 when its member is
 * absent.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import com.google.gson.annotations.SerializedName;

/**
 * Range of chat seq ids the server holds for a chat, received with code 1131.
 */
public final class GrabChatSeekRangeResponseBody {

    @SerializedName("from")
    private long from;

    @SerializedName("to")
    private long to;

    public long getFrom() {
        return from;
    }

    public long getTo() {
        return to;
    }
}
