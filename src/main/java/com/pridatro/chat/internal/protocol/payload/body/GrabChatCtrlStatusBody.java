/*
 * Public face of the control-status body: abstract getters define the four JSON fields,
 * typeAdapter supplies Gson with a null-safe adapter, and create builds instances through the
 * concrete subclass.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class GrabChatCtrlStatusBody {

    public static TypeAdapter<GrabChatCtrlStatusBody> typeAdapter(Gson gson) {
        return new AutoValue_GrabChatCtrlStatusBody$GsonTypeAdapter(gson).nullSafe();
    }

    /**
     * Parameters arrive as msgToken, seqId, repeat, but the constructor takes repeat before seqId,
     * so they are reordered here. ctrlStatus is always 0 for bodies built this way.
     */
    public static GrabChatCtrlStatusBody create(@Nullable String msgToken, int seqId, int repeat) {
        return new AutoValue_GrabChatCtrlStatusBody(msgToken, repeat, 0, seqId);
    }

    @Nullable
    @SerializedName(value = "msgToken")
    public abstract String getMsgToken();

    @SerializedName(value = "repeat")
    public abstract int getRepeat();

    @SerializedName(value = "ctrlStatus")
    public abstract int getCtrlStatus();

    @SerializedName(value = "seqId")
    public abstract int getSeqId();
}
