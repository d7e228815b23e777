/*
 * Immutable AutoValue request extending the shared msgID, authType and authorization fields with a
 * user type and encrypted PIN and OTP strings. Every reference property is @Nullable and authType
 * is the only primitive, so only it always holds a value. Gson and Moshi both use the keys shown,
 * including the upper-case "encryptedPIN" and "encryptedOTP".
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ECashBindApplyRequest
{
    @SerializedName(value = "msgID")
    @Json(name = "msgID")
    @Nullable
    public abstract String msgId();

    @SerializedName(value = "authType")
    @Json(name = "authType")
    public abstract int authType();

    @SerializedName(value = "authorization")
    @Json(name = "authorization")
    @Nullable
    public abstract Authorization authorization();

    @SerializedName(value = "userType")
    @Json(name = "userType")
    @Nullable
    public abstract String userType();

    @SerializedName(value = "encryptedPIN")
    @Json(name = "encryptedPIN")
    @Nullable
    public abstract String encryptedPin();

    @SerializedName(value = "encryptedOTP")
    @Json(name = "encryptedOTP")
    @Nullable
    public abstract String encryptedOtp();

    /**
     * Parameters follow the accessor order; msgId, userType, encryptedPin and encryptedOtp are all
     * Strings, so swapping two of them still compiles.
     */
    public static ECashBindApplyRequest create(@Nullable String msgId, int authType,
            @Nullable Authorization authorization, @Nullable String userType, @Nullable String encryptedPin,
            @Nullable String encryptedOtp)
    {
        return new AutoValue_ECashBindApplyRequest(msgId, authType, authorization, userType, encryptedPin,
                encryptedOtp);
    }

    public static JsonAdapter<ECashBindApplyRequest> jsonAdapter(Moshi moshi)
    {
        return new $AutoValue_ECashBindApplyRequest$MoshiJsonAdapter(moshi);
    }
}
