/*
 * Bundles a token login request: an auth header, a token, a time string, several strings
 * describing the device and app, and two integer type codes. Every string is nullable and stored
 * as given. osType and appType are primitives that take whatever the caller passes, including 0.
 * The getters carry matching Gson and Moshi key annotations, and equals, hashCode and toString
 * walk the eleven fields in declaration order.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_TokenLoginRequest extends TokenLoginRequest {
  final String authHdr;
  final String gidToken;
  /**
   * The time is held as a String, so its format is set by whoever builds the request, and equals
   * compares it only as text.
   */
  final String time;
  final String deviceManufacturer;
  final String deviceModel;
  final String versionName;
  /**
   * versionCode is text, so equals and hashCode treat "10" and "010" as different requests.
   */
  final String versionCode;
  final String packageName;
  final String osVersion;
  /**
   * osType and appType are primitive ints, so they are never null and equals compares them with
   * ==.
   */
  final int osType;
  final int appType;

  /**
   * No null checks or other validation happen here, and every nullable argument is kept exactly as
   * passed.
   */
  $AutoValue_TokenLoginRequest(
      @Nullable String authHdr,
      @Nullable String gidToken,
      @Nullable String time,
      @Nullable String deviceManufacturer,
      @Nullable String deviceModel,
      @Nullable String versionName,
      @Nullable String versionCode,
      @Nullable String packageName,
      @Nullable String osVersion,
      int osType,
      int appType) {
    this.authHdr = authHdr;
    this.gidToken = gidToken;
    this.time = time;
    this.deviceManufacturer = deviceManufacturer;
    this.deviceModel = deviceModel;
    this.versionName = versionName;
    this.versionCode = versionCode;
    this.packageName = packageName;
    this.osVersion = osVersion;
    this.osType = osType;
    this.appType = appType;
  }

  @SerializedName("authHdr")
  @Json(name = "authHdr")
  @Nullable
  @Override
  public final String getAuthHdr() {
    return authHdr;
  }

  @SerializedName("gidToken")
  @Json(name = "gidToken")
  @Nullable
  @Override
  public final String getGidToken() {
    return gidToken;
  }

  @SerializedName("time")
  @Json(name = "time")
  @Nullable
  @Override
  public final String getTime() {
    return time;
  }

  @SerializedName("deviceManufacturer")
  @Json(name = "deviceManufacturer")
  @Nullable
  @Override
  public final String getDeviceManufacturer() {
    return deviceManufacturer;
  }

  @SerializedName("deviceModel")
  @Json(name = "deviceModel")
  @Nullable
  @Override
  public final String getDeviceModel() {
    return deviceModel;
  }

  @SerializedName("versionName")
  @Json(name = "versionName")
  @Nullable
  @Override
  public final String getVersionName() {
    return versionName;
  }

  @SerializedName("versionCode")
  @Json(name = "versionCode")
  @Nullable
  @Override
  public final String getVersionCode() {
    return versionCode;
  }

  @SerializedName("packageName")
  @Json(name = "packageName")
  @Nullable
  @Override
  public final String getPackageName() {
    return packageName;
  }

  @SerializedName("osVersion")
  @Json(name = "osVersion")
  @Nullable
  @Override
  public final String getOsVersion() {
    return osVersion;
  }

  @SerializedName("osType")
  @Json(name = "osType")
  @Override
  public final int getOsType() {
    return osType;
  }

  @SerializedName("appType")
  @Json(name = "appType")
  @Override
  public final int getAppType() {
    return appType;
  }

  @Override
  public String toString() {
    // Every field is printed, including authHdr and gidToken, so logging the request writes those
    // values in full.
    return "TokenLoginRequest{"
        + "authHdr=" + authHdr + ", "
        + "gidToken=" + gidToken + ", "
        + "time=" + time + ", "
        + "deviceManufacturer=" + deviceManufacturer + ", "
        + "deviceModel=" + deviceModel + ", "
        + "versionName=" + versionName + ", "
        + "versionCode=" + versionCode + ", "
        + "packageName=" + packageName + ", "
        + "osVersion=" + osVersion + ", "
        + "osType=" + osType + ", "
        + "appType=" + appType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TokenLoginRequest) {
      TokenLoginRequest that = (TokenLoginRequest) o;
      // Each nullable string matches null to null or by equals. The && chain stops at the first
      // mismatch, so the getters for later fields are not called once a field differs.
      return (this.authHdr == null ? that.getAuthHdr() == null : this.authHdr.equals(that.getAuthHdr()))
          && (this.gidToken == null ? that.getGidToken() == null : this.gidToken.equals(that.getGidToken()))
          && (this.time == null ? that.getTime() == null : this.time.equals(that.getTime()))
          && (this.deviceManufacturer == null ? that.getDeviceManufacturer() == null : this.deviceManufacturer.equals(that.getDeviceManufacturer()))
          && (this.deviceModel == null ? that.getDeviceModel() == null : this.deviceModel.equals(that.getDeviceModel()))
          && (this.versionName == null ? that.getVersionName() == null : this.versionName.equals(that.getVersionName()))
          && (this.versionCode == null ? that.getVersionCode() == null : this.versionCode.equals(that.getVersionCode()))
          && (this.packageName == null ? that.getPackageName() == null : this.packageName.equals(that.getPackageName()))
          && (this.osVersion == null ? that.getOsVersion() == null : this.osVersion.equals(that.getOsVersion()))
          && this.osType == that.getOsType()
          && this.appType == that.getAppType();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in the same order that equals checks them: multiply by 1000003, then XOR
    // the next field's hash, using 0 for a null string. Reordering the steps changes every hash
    // value, but equal objects still hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (authHdr == null) ? 0 : authHdr.hashCode();
    h$ *= 1000003;
    h$ ^= (gidToken == null) ? 0 : gidToken.hashCode();
    h$ *= 1000003;
    h$ ^= (time == null) ? 0 : time.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceManufacturer == null) ? 0 : deviceManufacturer.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceModel == null) ? 0 : deviceModel.hashCode();
    h$ *= 1000003;
    h$ ^= (versionName == null) ? 0 : versionName.hashCode();
    h$ *= 1000003;
    h$ ^= (versionCode == null) ? 0 : versionCode.hashCode();
    h$ *= 1000003;
    h$ ^= (packageName == null) ? 0 : packageName.hashCode();
    h$ *= 1000003;
    h$ ^= (osVersion == null) ? 0 : osVersion.hashCode();
    h$ *= 1000003;
    // The primitive ints are XORed in directly with no null case. For example, osType 1 flips only
    // the lowest bit of the running value.
    h$ ^= osType;
    h$ *= 1000003;
    h$ ^= appType;
    return h$;
  }
}
