/*
 * Immutable AutoValue request made of a message id, an integer auth type and an optional
 * Authorization object, using the same msgID, authType and authorization keys as the bank-account
 * and ECash requests here.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class CashSettingsRequest
{
    @SerializedName(value = "msgID")
    @Json(name = "msgID")
    @Nullable
    public abstract String msgId();

    /**
     * Primitive, so it always holds a value.
     */
    @SerializedName(value = "authType")
    @Json(name = "authType")
    public abstract int authType();

    @SerializedName(value = "authorization")
    @Json(name = "authorization")
    @Nullable
    public abstract Authorization authorization();

    public static CashSettingsRequest create(@Nullable String msgId, int authType,
            @Nullable Authorization authorization)
    {
        return new AutoValue_CashSettingsRequest(msgId, authType, authorization);
    }

    public static JsonAdapter<CashSettingsRequest> jsonAdapter(Moshi moshi)
    {
        return new $AutoValue_CashSettingsRequest$MoshiJsonAdapter(moshi);
    }
}
