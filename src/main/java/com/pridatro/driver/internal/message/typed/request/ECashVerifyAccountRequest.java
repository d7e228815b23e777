/*
 * Immutable value type for an e-cash account verification request, with exactly the fields of the
 * balance request: msgId, authType, authorization and userType. It is created only through create
 * and serialized by Moshi via typeAdapter or by Gson, both using the keys on the getters.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ECashVerifyAccountRequest {

    public static ECashVerifyAccountRequest create(
            @Nullable String msgId,
            int authType,
            @Nullable Authorization authorization,
            @Nullable String userType) {
        return new AutoValue_ECashVerifyAccountRequest(msgId, authType, authorization, userType);
    }

    public static JsonAdapter<ECashVerifyAccountRequest> typeAdapter(Moshi moshi) {
        return new AutoValue_ECashVerifyAccountRequest.MoshiJsonAdapter(moshi);
    }

    @Nullable
    @Json(name = "msgID")
    @SerializedName("msgID")
    public abstract String getMsgId();

    /**
     * A primitive int, so unlike the nullable fields it can never be null in a built instance.
     */
    @Json(name = "authType")
    @SerializedName("authType")
    public abstract int getAuthType();

    @Nullable
    @Json(name = "authorization")
    @SerializedName("authorization")
    public abstract Authorization getAuthorization();

    @Nullable
    @Json(name = "userType")
    @SerializedName("userType")
    public abstract String getUserType();

}
