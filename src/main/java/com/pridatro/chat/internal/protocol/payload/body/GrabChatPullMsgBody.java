/*
 * Public type for the pull request body. create fills in direction and limit, and typeAdapter
 * gives Gson a null-safe adapter over the three JSON fields.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class GrabChatPullMsgBody {

    public static TypeAdapter<GrabChatPullMsgBody> typeAdapter(Gson gson) {
        return new AutoValue_GrabChatPullMsgBody$GsonTypeAdapter(gson).nullSafe();
    }

    public static GrabChatPullMsgBody create(@NonNull List<Long> refChatSeqIds) {
        // Only the id list comes from the caller; direction is fixed at 2 and limit at 5 for every
        // body built here.
        return new AutoValue_GrabChatPullMsgBody(refChatSeqIds, 2, 5);
    }

    @Nullable
    @SerializedName(value = "refChatSeqId")
    public abstract List<Long> getRefChatSeqIds();

    @SerializedName(value = "direction")
    public abstract int getDirection();

    @SerializedName(value = "limit")
    public abstract int getLimit();
}
