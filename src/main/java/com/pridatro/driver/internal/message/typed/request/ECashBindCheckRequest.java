/*
 * Immutable AutoValue request made of the shared msgID, authType and authorization fields plus a
 * user type; it matches the bind-apply request minus the encrypted PIN and OTP. All reference
 * properties may be null and authType is the only primitive.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ECashBindCheckRequest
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

    /**
     * msgId and userType are both Strings, so the compiler cannot catch them passed in the wrong
     * order.
     */
    public static ECashBindCheckRequest create(@Nullable String msgId, int authType,
            @Nullable Authorization authorization, @Nullable String userType)
    {
        return new AutoValue_ECashBindCheckRequest(msgId, authType, authorization, userType);
    }

    public static JsonAdapter<ECashBindCheckRequest> jsonAdapter(Moshi moshi)
    {
        return new $AutoValue_ECashBindCheckRequest$MoshiJsonAdapter(moshi);
    }
}
