/*
 * Immutable login request made of an auth header, a token, a time string, device and app
 * descriptors, and two integer type codes. create takes the nine strings in getter order and fixes
 * osType and appType itself, so those two never come from the caller. jsonAdapter returns the
 * generated Moshi adapter.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class TokenLoginRequest {

    /**
     * Every string field is a plain string, including time and versionCode, so any formatting is
     * up to the caller; nothing here parses or checks them.
     */
    @SerializedName(value = "authHdr")
    @Json(name = "authHdr")
    @Nullable
    public abstract String getAuthHdr();

    @SerializedName(value = "gidToken")
    @Json(name = "gidToken")
    @Nullable
    public abstract String getGidToken();

    @SerializedName(value = "time")
    @Json(name = "time")
    @Nullable
    public abstract String getTime();

    @SerializedName(value = "deviceManufacturer")
    @Json(name = "deviceManufacturer")
    @Nullable
    public abstract String getDeviceManufacturer();

    @SerializedName(value = "deviceModel")
    @Json(name = "deviceModel")
    @Nullable
    public abstract String getDeviceModel();

    @SerializedName(value = "versionName")
    @Json(name = "versionName")
    @Nullable
    public abstract String getVersionName();

    @SerializedName(value = "versionCode")
    @Json(name = "versionCode")
    @Nullable
    public abstract String getVersionCode();

    @SerializedName(value = "packageName")
    @Json(name = "packageName")
    @Nullable
    public abstract String getPackageName();

    @SerializedName(value = "osVersion")
    @Json(name = "osVersion")
    @Nullable
    public abstract String getOsVersion();

    /**
     * Primitive ints, so osType and appType can never be null, unlike every other field.
     */
    @SerializedName(value = "osType")
    @Json(name = "osType")
    public abstract int getOsType();

    @SerializedName(value = "appType")
    @Json(name = "appType")
    public abstract int getAppType();

    public static TokenLoginRequest create(@Nullable String authHdr,
                                           @Nullable String gidToken,
                                           @Nullable String time,
                                           @Nullable String deviceManufacturer,
                                           @Nullable String deviceModel,
                                           @Nullable String versionName,
                                           @Nullable String versionCode,
                                           @Nullable String packageName,
                                           String osVersion) {
        // Positional call: the nine strings must stay in the same order as the getters, because
        // swapping two, such as versionName and versionCode, would compile and send each under the
        // other's key. The trailing literals fill osType with 2 and appType with 0.
        return new AutoValue_TokenLoginRequest(authHdr,
                                               gidToken,
                                               time,
                                               deviceManufacturer,
                                               deviceModel,
                                               versionName,
                                               versionCode,
                                               packageName,
                                               osVersion,
                                               2,
                                               0);
    }

    public static JsonAdapter<TokenLoginRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_TokenLoginRequest.MoshiJsonAdapter(moshi);
    }

}
