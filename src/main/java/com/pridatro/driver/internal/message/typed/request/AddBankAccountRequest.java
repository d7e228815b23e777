/*
 * Immutable AutoValue request carrying a bank account to add, together with an Authorization
 * block, an auth type and a bank id. Each property accessor carries both a Gson @SerializedName
 * and a Moshi @Json with the same key, so either library maps it to the same JSON name. create
 * builds instances, and JSON conversion goes through the adapter returned by jsonAdapter.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class AddBankAccountRequest
{
    @SerializedName(value = "msgID")
    @Json(name = "msgID")
    @Nullable
    public abstract String msgId();

    @SerializedName(value = "accountName")
    @Json(name = "accountName")
    @Nullable
    public abstract String accountName();

    @SerializedName(value = "accountNumber")
    @Json(name = "accountNumber")
    @Nullable
    public abstract String accountNumber();

    @SerializedName(value = "authorization")
    @Json(name = "authorization")
    @Nullable
    public abstract Authorization authorization();

    @SerializedName(value = "authType")
    @Json(name = "authType")
    public abstract int authType();

    @SerializedName(value = "bankID")
    @Json(name = "bankID")
    public abstract long bankId();

    public static AddBankAccountRequest create(@Nullable String msgId, @Nullable String accountName,
            @Nullable String accountNumber, @Nullable Authorization authorization, int authType, long bankId)
    {
        return new AutoValue_AddBankAccountRequest(msgId, accountName, accountNumber, authorization, authType, bankId);
    }

    public static JsonAdapter<AddBankAccountRequest> jsonAdapter(Moshi moshi)
    {
        return new $AutoValue_AddBankAccountRequest$MoshiJsonAdapter(moshi);
    }
}
