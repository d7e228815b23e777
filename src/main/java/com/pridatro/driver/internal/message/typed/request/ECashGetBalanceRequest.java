/*
 * Immutable value type for an e-cash balance request, built only through create and turned into
 * JSON either by the Moshi adapter from typeAdapter or by Gson. Each getter carries the same key
 * in both annotations, so both serializers agree on field names.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ECashGetBalanceRequest {

    public static ECashGetBalanceRequest create(
            @Nullable String msgId,
            int authType,
            @Nullable Authorization authorization,
            @Nullable String userType) {
        return new AutoValue_ECashGetBalanceRequest(msgId, authType, authorization, userType);
    }

    public static JsonAdapter<ECashGetBalanceRequest> typeAdapter(Moshi moshi) {
        return new AutoValue_ECashGetBalanceRequest.MoshiJsonAdapter(moshi);
    }


    /**
     * The wire key is msgID, not the Java name, so renaming this getter leaves the JSON unchanged.
     */
    @Nullable
    @Json(name = "msgID")
    @SerializedName("msgID")
    public abstract String getMsgId();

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
