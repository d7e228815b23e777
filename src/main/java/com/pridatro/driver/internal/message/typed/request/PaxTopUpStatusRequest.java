/*
 * Immutable value holding one message id, written to JSON under the key msgId whether Gson or
 * Moshi does the writing, since both annotations name the same key. Instances come from create,
 * and jsonAdapter hands Moshi the generated adapter.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class PaxTopUpStatusRequest {

    @SerializedName(value = "msgId")
    @Json(name = "msgId")
    @NonNull
    public abstract String getMsgId();

    public static PaxTopUpStatusRequest create(@NonNull String msgId) {
        return new AutoValue_PaxTopUpStatusRequest(msgId);
    }

    public static JsonAdapter<PaxTopUpStatusRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_PaxTopUpStatusRequest.MoshiJsonAdapter(moshi);
    }

}
