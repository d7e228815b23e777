/*
 * Holds the immutable set of device, app and driver values sent at login and gives it value
 * semantics. The constructor stores ten values and rejects only a null driverEmail, so every other
 * string may be null. Each getter carries the same key for Gson and Moshi, so either library maps
 * JSON keys to these properties. equals and hashCode read the same ten values in the same order,
 * so two instances that compare equal always hash alike.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

/**
 * Abstract, so instances come only from a concrete subclass. The fields are final and
 * package-visible, so they never change after construction.
 */
abstract class $AutoValue_Login extends Login {
  final String imei;
  final String deviceId;
  final String versionName;
  final String versionCode;
  final String packageName;
  final String deviceModel;
  final String deviceManufacturer;
  final String androidVersion;
  final String driverEmail;
  final int appType;

  /**
   * The order of these parameters is the order used by toString, equals and hashCode. Eight String
   * parameters sit in a row, so a caller passing values by position can swap two of them without
   * any error.
   */
  $AutoValue_Login(
      @Nullable String imei,
      @Nullable String deviceId,
      @Nullable String versionName,
      @Nullable String versionCode,
      @Nullable String packageName,
      @Nullable String deviceModel,
      @Nullable String deviceManufacturer,
      @Nullable String androidVersion,
      String driverEmail,
      int appType) {
    this.imei = imei;
    this.deviceId = deviceId;
    this.versionName = versionName;
    this.versionCode = versionCode;
    this.packageName = packageName;
    this.deviceModel = deviceModel;
    this.deviceManufacturer = deviceManufacturer;
    this.androidVersion = androidVersion;
    // The null check runs before the assignment, so a failed construction never yields an object.
    // Because driverEmail is known to be non-null afterwards, equals and hashCode call its methods
    // without a guard.
    if (driverEmail == null) {
      throw new NullPointerException("Null driverEmail");
    }
    this.driverEmail = driverEmail;
    this.appType = appType;
  }

  /**
   * Both annotations give the same key. Keep them identical when renaming, or Gson and Moshi would
   * read and write different JSON.
   */
  @SerializedName("imei")
  @Json(name = "imei")
  @Nullable
  @Override
  public final String getImei() {
    return imei;
  }

  @SerializedName("deviceId")
  @Json(name = "deviceId")
  @Nullable
  @Override
  public final String getDeviceId() {
    return deviceId;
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

  @SerializedName("deviceModel")
  @Json(name = "deviceModel")
  @Nullable
  @Override
  public final String getDeviceModel() {
    return deviceModel;
  }

  @SerializedName("deviceManufacturer")
  @Json(name = "deviceManufacturer")
  @Nullable
  @Override
  public final String getDeviceManufacturer() {
    return deviceManufacturer;
  }

  @SerializedName("androidVersion")
  @Json(name = "androidVersion")
  @Nullable
  @Override
  public final String getAndroidVersion() {
    return androidVersion;
  }

  @SerializedName("driverEmail")
  @Json(name = "driverEmail")
  @Override
  public final String getDriverEmail() {
    return driverEmail;
  }

  @SerializedName("appType")
  @Json(name = "appType")
  @Override
  public final int getAppType() {
    return appType;
  }

  /**
   * Prints every field. A null string shows as the word null, and appType shows as its decimal
   * value.
   */
  @Override
  public String toString() {
    return "Login{"
        + "imei=" + imei + ", "
        + "deviceId=" + deviceId + ", "
        + "versionName=" + versionName + ", "
        + "versionCode=" + versionCode + ", "
        + "packageName=" + packageName + ", "
        + "deviceModel=" + deviceModel + ", "
        + "deviceManufacturer=" + deviceManufacturer + ", "
        + "androidVersion=" + androidVersion + ", "
        + "driverEmail=" + driverEmail + ", "
        + "appType=" + appType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Login, not only this class, and reads the other side through its getters. A
    // different subclass holding equal values therefore also compares equal.
    if (o instanceof Login) {
      Login that = (Login) o;
      // A nullable string matches when both sides are null or when this side's value equals the
      // other's. driverEmail is compared directly because it can't be null, and appType is
      // compared as an int.
      return (this.imei == null ? that.getImei() == null : this.imei.equals(that.getImei()))
          && (this.deviceId == null ? that.getDeviceId() == null : this.deviceId.equals(that.getDeviceId()))
          && (this.versionName == null ? that.getVersionName() == null : this.versionName.equals(that.getVersionName()))
          && (this.versionCode == null ? that.getVersionCode() == null : this.versionCode.equals(that.getVersionCode()))
          && (this.packageName == null ? that.getPackageName() == null : this.packageName.equals(that.getPackageName()))
          && (this.deviceModel == null ? that.getDeviceModel() == null : this.deviceModel.equals(that.getDeviceModel()))
          && (this.deviceManufacturer == null ? that.getDeviceManufacturer() == null : this.deviceManufacturer.equals(that.getDeviceManufacturer()))
          && (this.androidVersion == null ? that.getAndroidVersion() == null : this.androidVersion.equals(that.getAndroidVersion()))
          && this.driverEmail.equals(that.getDriverEmail())
          && this.appType == that.getAppType();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, using
    // 0 for a null string. The int arithmetic overflows and wraps. appType is XORed in last as
    // itself, so two logins that differ only in appType 1 versus 3 end with hashes that differ
    // only in bit 1.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (imei == null) ? 0 : imei.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceId == null) ? 0 : deviceId.hashCode();
    h$ *= 1000003;
    h$ ^= (versionName == null) ? 0 : versionName.hashCode();
    h$ *= 1000003;
    h$ ^= (versionCode == null) ? 0 : versionCode.hashCode();
    h$ *= 1000003;
    h$ ^= (packageName == null) ? 0 : packageName.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceModel == null) ? 0 : deviceModel.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceManufacturer == null) ? 0 : deviceManufacturer.hashCode();
    h$ *= 1000003;
    h$ ^= (androidVersion == null) ? 0 : androidVersion.hashCode();
    h$ *= 1000003;
    h$ ^= driverEmail.hashCode();
    h$ *= 1000003;
    h$ ^= appType;
    return h$;
  }
}
