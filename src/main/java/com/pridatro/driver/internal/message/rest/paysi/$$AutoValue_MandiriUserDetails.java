/*
 * Carries user details as seven nullable strings assigned once in the constructor. Each getter is
 * tagged with the JSON key read and written by Gson and Moshi. Several keys differ in case from
 * the getters: msgID, encryptedPIN and encryptedOTP. toString, equals and hashCode all visit the
 * same seven fields in declaration order, so a new field must be added to every one of these, or
 * equal-looking objects may hash differently. No value is checked, so any field may be null.
 */
package com.pridatro.driver.internal.message.rest.paysi;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_MandiriUserDetails extends MandiriUserDetails {
  final String msgId;
  final String userType;
  final String name;
  final String email;
  final String mobileNo;
  final String encryptedPin;
  final String encryptedOtp;

  $$AutoValue_MandiriUserDetails(
      @Nullable String msgId,
      @Nullable String userType,
      @Nullable String name,
      @Nullable String email,
      @Nullable String mobileNo,
      @Nullable String encryptedPin,
      @Nullable String encryptedOtp) {
    this.msgId = msgId;
    this.userType = userType;
    this.name = name;
    this.email = email;
    this.mobileNo = mobileNo;
    this.encryptedPin = encryptedPin;
    this.encryptedOtp = encryptedOtp;
  }

  @SerializedName("msgID")
  @Json(name = "msgID")
  @Nullable
  @Override
  public final String getMsgId() {
    return msgId;
  }

  @SerializedName("userType")
  @Json(name = "userType")
  @Nullable
  @Override
  public final String getUserType() {
    return userType;
  }

  @SerializedName("name")
  @Json(name = "name")
  @Nullable
  @Override
  public final String getName() {
    return name;
  }

  @SerializedName("email")
  @Json(name = "email")
  @Nullable
  @Override
  public final String getEmail() {
    return email;
  }

  @SerializedName("mobileNo")
  @Json(name = "mobileNo")
  @Nullable
  @Override
  public final String getMobileNo() {
    return mobileNo;
  }

  /**
   * The key is "encryptedPIN" in upper case; a serializer that ignored this annotation would look
   * for "encryptedPin" instead and leave the value null.
   */
  @SerializedName("encryptedPIN")
  @Json(name = "encryptedPIN")
  @Nullable
  @Override
  public final String getEncryptedPin() {
    return encryptedPin;
  }

  @SerializedName("encryptedOTP")
  @Json(name = "encryptedOTP")
  @Nullable
  @Override
  public final String getEncryptedOtp() {
    return encryptedOtp;
  }

  @Override
  public String toString() {
    // Every one of the seven fields is printed, including both encrypted values, and a null field
    // shows as the text "null".
    return "MandiriUserDetails{"
        + "msgId=" + msgId + ", "
        + "userType=" + userType + ", "
        + "name=" + name + ", "
        + "email=" + email + ", "
        + "mobileNo=" + mobileNo + ", "
        + "encryptedPin=" + encryptedPin + ", "
        + "encryptedOtp=" + encryptedOtp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MandiriUserDetails) {
      MandiriUserDetails that = (MandiriUserDetails) o;
      // All seven fields must match through the other object's getters; each null field here
      // requires a null from the matching getter, so any implementation of the abstract type can
      // compare equal.
      return (this.msgId == null ? that.getMsgId() == null : this.msgId.equals(that.getMsgId()))
          && (this.userType == null ? that.getUserType() == null : this.userType.equals(that.getUserType()))
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.email == null ? that.getEmail() == null : this.email.equals(that.getEmail()))
          && (this.mobileNo == null ? that.getMobileNo() == null : this.mobileNo.equals(that.getMobileNo()))
          && (this.encryptedPin == null ? that.getEncryptedPin() == null : this.encryptedPin.equals(that.getEncryptedPin()))
          && (this.encryptedOtp == null ? that.getEncryptedOtp() == null : this.encryptedOtp.equals(that.getEncryptedOtp()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seven rounds of multiplying by 1000003 and XORing one field hash, with null giving 0.
    // Because each round scales the earlier ones, swapping two field values, such as name and
    // email, almost always changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (msgId == null) ? 0 : msgId.hashCode();
    h$ *= 1000003;
    h$ ^= (userType == null) ? 0 : userType.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : email.hashCode();
    h$ *= 1000003;
    h$ ^= (mobileNo == null) ? 0 : mobileNo.hashCode();
    h$ *= 1000003;
    h$ ^= (encryptedPin == null) ? 0 : encryptedPin.hashCode();
    h$ *= 1000003;
    h$ ^= (encryptedOtp == null) ? 0 : encryptedOtp.hashCode();
    return h$;
  }
}
