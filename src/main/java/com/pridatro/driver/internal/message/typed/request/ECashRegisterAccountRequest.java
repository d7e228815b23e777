/*
 * Immutable value type for an e-cash account registration request, carrying the same four fields
 * as the balance and verify requests plus an encryptedPin string. It is built only through create
 * and serialized by Moshi via typeAdapter or by Gson, with matching keys in both annotation sets.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ECashRegisterAccountRequest {

    public static ECashRegisterAccountRequest create(
            @Nullable String msgId,
            int authType,
            @Nullable Authorization authorization,
            @Nullable String userType,
            @Nullable String encryptedPin) {
        // Arguments go to the generated constructor in getter declaration order; msgId,
        // authorization, userType and encryptedPin may each be null.
        return new AutoValue_ECashRegisterAccountRequest(msgId, authType, authorization, userType, encryptedPin);
    }

    public static JsonAdapter<ECashRegisterAccountRequest> typeAdapter(Moshi moshi) {
        return new AutoValue_ECashRegisterAccountRequest.MoshiJsonAdapter(moshi);
    }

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

    @Nullable
    @Json(name = "encryptedPIN")
    @SerializedName("encryptedPIN")
    public abstract String getEncryptedPin();
}
