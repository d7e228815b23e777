/*
 * Immutable pair of a chat seq id and a rating that Gson writes under the member names chatSeqId
 * and rating.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import com.google.gson.annotations.SerializedName;

/**
 * Rating of one message, sent with code 1135.
 */
public final class GrabChatRatingRequestBody {

    @SerializedName("chatSeqId")
    private final long chatSeqId;

    @SerializedName("rating")
    private final int rating;

    private GrabChatRatingRequestBody(long chatSeqId, int rating) {
        this.chatSeqId = chatSeqId;
        this.rating = rating;
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static GrabChatRatingRequestBody create(long chatSeqId, int rating) {
        return new GrabChatRatingRequestBody(chatSeqId, rating);
    }
}
