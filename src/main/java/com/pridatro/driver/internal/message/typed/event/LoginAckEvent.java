/*
 * Reply to a login, read from JSON by a generated Moshi adapter or mapped by Gson through the same
 * key names. It bundles a result code and message, optional update information, the driver's
 * profile, a session token and other identifiers. Only code, category and driverType are
 * primitives that always have a value; every string may be null.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Answer to a login. Code 0 and 8 are success; the other codes name the account issue.
 */
@AutoValue
public abstract class LoginAckEvent {

    /**
     * Read as a plain int. This class does not check or interpret which values mean success.
     */
    @SerializedName("code")
    @Json(name = "code")
    public abstract int getCode();

    @SerializedName("message")
    @Json(name = "message")
    @Nullable
    public abstract String getMessage();

    /**
     * Paired with latestVersion. Both are nullable, and no version comparison happens here.
     */
    @SerializedName("updateMessage")
    @Json(name = "updateMessage")
    @Nullable
    public abstract String getUpdateMessage();

    @SerializedName("latestVersion")
    @Json(name = "latestVersion")
    @Nullable
    public abstract String getLatestVersion();

    @SerializedName("username")
    @Json(name = "username")
    @Nullable
    public abstract String getUsername();

    @SerializedName("name")
    @Json(name = "name")
    @Nullable
    public abstract String getName();

    @SerializedName("phone")
    @Json(name = "phone")
    @Nullable
    public abstract String getPhone();

    @SerializedName("email")
    @Json(name = "email")
    @Nullable
    public abstract String getEmail();

    @SerializedName("country")
    @Json(name = "country")
    @Nullable
    public abstract String getCountry();

    @SerializedName("category")
    @Json(name = "category")
    public abstract int getCategory();

    @SerializedName("driverType")
    @Json(name = "driverType")
    public abstract int getDriverType();

    @SerializedName("currency")
    @Json(name = "currency")
    @Nullable
    public abstract String getCurrency();

    /**
     * Nullable and not tied to the code here, so callers must check for it themselves.
     */
    @SerializedName("token")
    @Json(name = "token")
    @Nullable
    public abstract String getToken();

    @SerializedName("leanplumUserId")
    @Json(name = "leanplumUserId")
    @Nullable
    public abstract String getLeanplumUserId();

    @SerializedName("referralCode")
    @Json(name = "referralCode")
    @Nullable
    public abstract String getReferralCode();

    /**
     * Returns a generated adapter bound to the given Moshi instance.
     */
    public static JsonAdapter<LoginAckEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_LoginAckEvent$MoshiJsonAdapter(moshi);
    }
}
