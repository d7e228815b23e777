/*
 * Immutable AutoValue request pairing a transaction id with a message id, both marked @NonNull in
 * the accessors and in create.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ConfirmTopUpRequest
{
    @SerializedName(value = "txId")
    @Json(name = "txId")
    @NonNull
    public abstract String txId();

    /**
     * The JSON key here is "msgId", whereas the other requests in this package use "msgID".
     */
    @SerializedName(value = "msgId")
    @Json(name = "msgId")
    @NonNull
    public abstract String msgId();

    public static ConfirmTopUpRequest create(@NonNull String txId, @NonNull String msgId)
    {
        return new AutoValue_ConfirmTopUpRequest(txId, msgId);
    }

    public static JsonAdapter<ConfirmTopUpRequest> jsonAdapter(Moshi moshi)
    {
        return new $AutoValue_ConfirmTopUpRequest$MoshiJsonAdapter(moshi);
    }
}
