/*
 * Immutable value type for a login message describing the device and app build: identifiers,
 * version name and code, package name, model, manufacturer and Android version, plus a driver
 * email and an app type. It is created only through create and serialized by Moshi via typeAdapter
 * or by Gson under the keys on each getter.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class Login {

    public static Login create(
            @Nullable
            String imei,
            @Nullable
            String deviceId,
            @Nullable
            String versionName,
            @Nullable
            String versionCode,
            @Nullable
            String packageName,
            @Nullable
            String deviceModel,
            @Nullable
            String deviceManufacturer,
            @Nullable
            String androidVersion,
            String driverEmail) {
        // appType is not a parameter, so this factory always stores 0. driverEmail is the one
        // reference argument without @Nullable, so passing null makes the generated constructor
        // throw NullPointerException.
        return new AutoValue_Login(imei, deviceId, versionName, versionCode, packageName,
                deviceModel, deviceManufacturer, androidVersion, driverEmail, 0);
    }


    public static JsonAdapter<Login> typeAdapter(Moshi moshi) {
        return new AutoValue_Login.MoshiJsonAdapter(moshi);
    }

    @Nullable
    @Json(name = "imei")
    @SerializedName("imei")
    public abstract String getImei();

    @Nullable
    @Json(name = "deviceId")
    @SerializedName("deviceId")
    public abstract String getDeviceId();

    @Nullable
    @Json(name = "versionName")
    @SerializedName("versionName")
    public abstract String getVersionName();

    /**
     * versionCode is held as a String, so callers pass the code in text form and it is serialized
     * as a JSON string rather than a number.
     */
    @Nullable
    @Json(name = "versionCode")
    @SerializedName("versionCode")
    public abstract String getVersionCode();

    @Nullable
    @Json(name = "packageName")
    @SerializedName("packageName")
    public abstract String getPackageName();

    @Nullable
    @Json(name = "deviceModel")
    @SerializedName("deviceModel")
    public abstract String getDeviceModel();

    @Nullable
    @Json(name = "deviceManufacturer")
    @SerializedName("deviceManufacturer")
    public abstract String getDeviceManufacturer();

    @Nullable
    @Json(name = "androidVersion")
    @SerializedName("androidVersion")
    public abstract String getAndroidVersion();

    @Json(name = "driverEmail")
    @SerializedName("driverEmail")
    public abstract String getDriverEmail();

    @Json(name = "appType")
    @SerializedName("appType")
    public abstract int getAppType();

}
