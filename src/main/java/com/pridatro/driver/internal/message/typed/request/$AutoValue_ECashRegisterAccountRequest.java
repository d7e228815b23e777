/*
 * Carries the same message id, authType, Authorization and user type as the balance request, plus
 * an encrypted PIN string, as one immutable value whose getters carry the Gson and Moshi key for
 * each property. No argument is checked in the constructor, so every reference property, the PIN
 * included, may be null. equals compares all five properties null-safely against another
 * ECashRegisterAccountRequest's getters, and hashCode folds the same five fields in the same
 * order, which keeps the two consistent for use as map keys or set members.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_ECashRegisterAccountRequest extends ECashRegisterAccountRequest {
  final String msgId;
  final int authType;
  final Authorization authorization;
  final String userType;
  final String encryptedPin;

  $AutoValue_ECashRegisterAccountRequest(
      @Nullable String msgId,
      int authType,
      @Nullable Authorization authorization,
      @Nullable String userType,
      @Nullable String encryptedPin) {
    this.msgId = msgId;
    this.authType = authType;
    this.authorization = authorization;
    this.userType = userType;
    // encryptedPin is the fifth and last field in the constructor, in toString, in equals and in
    // hashCode; keeping that order in all four places keeps them in step.
    this.encryptedPin = encryptedPin;
  }

  @SerializedName("msgID")
  @Json(name = "msgID")
  @Nullable
  @Override
  public final String getMsgId() {
    return msgId;
  }

  @SerializedName("authType")
  @Json(name = "authType")
  @Override
  public final int getAuthType() {
    return authType;
  }

  @SerializedName("authorization")
  @Json(name = "authorization")
  @Nullable
  @Override
  public final Authorization getAuthorization() {
    return authorization;
  }

  @SerializedName("userType")
  @Json(name = "userType")
  @Nullable
  @Override
  public final String getUserType() {
    return userType;
  }

  /**
   * The Java name getEncryptedPin maps to the key "encryptedPIN", with the last three letters in
   * capitals.
   */
  @SerializedName("encryptedPIN")
  @Json(name = "encryptedPIN")
  @Nullable
  @Override
  public final String getEncryptedPin() {
    return encryptedPin;
  }

  @Override
  public String toString() {
    return "ECashRegisterAccountRequest{"
        + "msgId=" + msgId + ", "
        + "authType=" + authType + ", "
        + "authorization=" + authorization + ", "
        + "userType=" + userType + ", "
        + "encryptedPin=" + encryptedPin
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ECashRegisterAccountRequest) {
      ECashRegisterAccountRequest that = (ECashRegisterAccountRequest) o;
      // Each reference field uses a null-aware test, null matching only null, while authType, a
      // primitive, is compared with ==.
      return (this.msgId == null ? that.getMsgId() == null : this.msgId.equals(that.getMsgId()))
          && this.authType == that.getAuthType()
          && (this.authorization == null ? that.getAuthorization() == null : this.authorization.equals(that.getAuthorization()))
          && (this.userType == null ? that.getUserType() == null : this.userType.equals(that.getUserType()))
          && (this.encryptedPin == null ? that.getEncryptedPin() == null : this.encryptedPin.equals(that.getEncryptedPin()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (msgId == null) ? 0 : msgId.hashCode();
    h$ *= 1000003;
    // authType is XORed in as its plain int value, so a negative type code needs no special
    // handling.
    h$ ^= authType;
    h$ *= 1000003;
    h$ ^= (authorization == null) ? 0 : authorization.hashCode();
    h$ *= 1000003;
    h$ ^= (userType == null) ? 0 : userType.hashCode();
    h$ *= 1000003;
    h$ ^= (encryptedPin == null) ? 0 : encryptedPin.hashCode();
    return h$;
  }
}
