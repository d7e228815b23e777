/*
 * Carries the login acknowledgement as an immutable value: an int code, the int fields category
 * and driverType, and twelve nullable strings. The constructor fixes every field, and each final
 * getter exposes one field under the JSON key of the same name for Gson and Moshi. toString,
 * equals and hashCode all walk the fields in the same declaration order. Two instances are equal
 * when every field matches, with two nulls counting as a match.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

/**
 * Abstract and package-private, so it is only instantiated through a subclass in this package. The
 * getters are final, so a subclass cannot change what equals and hashCode compare.
 */
abstract class $$AutoValue_LoginAckEvent extends LoginAckEvent {
  final int code;
  final String message;
  final String updateMessage;
  final String latestVersion;
  final String username;
  final String name;
  final String phone;
  final String email;
  final String country;
  final int category;
  final int driverType;
  final String currency;
  final String token;
  final String leanplumUserId;
  final String referralCode;

  /**
   * Stores each argument as given with no validation. Any string may be null, and code and the two
   * other int fields take whatever value the caller passes.
   */
  $$AutoValue_LoginAckEvent(
      int code,
      @Nullable String message,
      @Nullable String updateMessage,
      @Nullable String latestVersion,
      @Nullable String username,
      @Nullable String name,
      @Nullable String phone,
      @Nullable String email,
      @Nullable String country,
      int category,
      int driverType,
      @Nullable String currency,
      @Nullable String token,
      @Nullable String leanplumUserId,
      @Nullable String referralCode) {
    this.code = code;
    this.message = message;
    this.updateMessage = updateMessage;
    this.latestVersion = latestVersion;
    this.username = username;
    this.name = name;
    this.phone = phone;
    this.email = email;
    this.country = country;
    this.category = category;
    this.driverType = driverType;
    this.currency = currency;
    this.token = token;
    this.leanplumUserId = leanplumUserId;
    this.referralCode = referralCode;
  }

  /**
   * The annotations on each getter give the JSON key, and here the keys match the field names.
   * Renaming a field leaves the wire format unchanged, while changing an annotation value changes
   * which key is read or written.
   */
  @SerializedName("code")
  @Json(name = "code")
  @Override
  public final int getCode() {
    return code;
  }

  @SerializedName("message")
  @Json(name = "message")
  @Nullable
  @Override
  public final String getMessage() {
    return message;
  }

  @SerializedName("updateMessage")
  @Json(name = "updateMessage")
  @Nullable
  @Override
  public final String getUpdateMessage() {
    return updateMessage;
  }

  @SerializedName("latestVersion")
  @Json(name = "latestVersion")
  @Nullable
  @Override
  public final String getLatestVersion() {
    return latestVersion;
  }

  @SerializedName("username")
  @Json(name = "username")
  @Nullable
  @Override
  public final String getUsername() {
    return username;
  }

  @SerializedName("name")
  @Json(name = "name")
  @Nullable
  @Override
  public final String getName() {
    return name;
  }

  @SerializedName("phone")
  @Json(name = "phone")
  @Nullable
  @Override
  public final String getPhone() {
    return phone;
  }

  @SerializedName("email")
  @Json(name = "email")
  @Nullable
  @Override
  public final String getEmail() {
    return email;
  }

  @SerializedName("country")
  @Json(name = "country")
  @Nullable
  @Override
  public final String getCountry() {
    return country;
  }

  @SerializedName("category")
  @Json(name = "category")
  @Override
  public final int getCategory() {
    return category;
  }

  @SerializedName("driverType")
  @Json(name = "driverType")
  @Override
  public final int getDriverType() {
    return driverType;
  }

  @SerializedName("currency")
  @Json(name = "currency")
  @Nullable
  @Override
  public final String getCurrency() {
    return currency;
  }

  @SerializedName("token")
  @Json(name = "token")
  @Nullable
  @Override
  public final String getToken() {
    return token;
  }

  @SerializedName("leanplumUserId")
  @Json(name = "leanplumUserId")
  @Nullable
  @Override
  public final String getLeanplumUserId() {
    return leanplumUserId;
  }

  @SerializedName("referralCode")
  @Json(name = "referralCode")
  @Nullable
  @Override
  public final String getReferralCode() {
    return referralCode;
  }

  @Override
  public String toString() {
    // Prints every field in declaration order. A null string appears as the text "null", so
    // toString alone cannot tell null apart from the string "null".
    return "LoginAckEvent{"
        + "code=" + code + ", "
        + "message=" + message + ", "
        + "updateMessage=" + updateMessage + ", "
        + "latestVersion=" + latestVersion + ", "
        + "username=" + username + ", "
        + "name=" + name + ", "
        + "phone=" + phone + ", "
        + "email=" + email + ", "
        + "country=" + country + ", "
        + "category=" + category + ", "
        + "driverType=" + driverType + ", "
        + "currency=" + currency + ", "
        + "token=" + token + ", "
        + "leanplumUserId=" + leanplumUserId + ", "
        + "referralCode=" + referralCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LoginAckEvent, not only this class, and reads the other side through its
    // getters, so instances of different subclasses compare by value.
    if (o instanceof LoginAckEvent) {
      LoginAckEvent that = (LoginAckEvent) o;
      // Each string uses a null-safe test: null equals only null, and otherwise String.equals
      // decides, while the ints compare with ==. The && chain stops at the first field that
      // differs.
      return this.code == that.getCode()
          && (this.message == null ? that.getMessage() == null : this.message.equals(that.getMessage()))
          && (this.updateMessage == null ? that.getUpdateMessage() == null : this.updateMessage.equals(that.getUpdateMessage()))
          && (this.latestVersion == null ? that.getLatestVersion() == null : this.latestVersion.equals(that.getLatestVersion()))
          && (this.username == null ? that.getUsername() == null : this.username.equals(that.getUsername()))
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.phone == null ? that.getPhone() == null : this.phone.equals(that.getPhone()))
          && (this.email == null ? that.getEmail() == null : this.email.equals(that.getEmail()))
          && (this.country == null ? that.getCountry() == null : this.country.equals(that.getCountry()))
          && this.category == that.getCategory()
          && this.driverType == that.getDriverType()
          && (this.currency == null ? that.getCurrency() == null : this.currency.equals(that.getCurrency()))
          && (this.token == null ? that.getToken() == null : this.token.equals(that.getToken()))
          && (this.leanplumUserId == null ? that.getLeanplumUserId() == null : this.leanplumUserId.equals(that.getLeanplumUserId()))
          && (this.referralCode == null ? that.getReferralCode() == null : this.referralCode.equals(that.getReferralCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // that field's hash. Field order therefore affects the result, and equal objects always hash
    // alike.
    int h$ = 1;
    h$ *= 1000003;
    // With code 5 the running value becomes 1000003 ^ 5 = 1000006 before the next multiply. Int
    // overflow in the later multiplications simply wraps around.
    h$ ^= code;
    h$ *= 1000003;
    // A null string contributes 0, which matches equals, where two nulls count as equal.
    h$ ^= (message == null) ? 0 : message.hashCode();
    h$ *= 1000003;
    h$ ^= (updateMessage == null) ? 0 : updateMessage.hashCode();
    h$ *= 1000003;
    h$ ^= (latestVersion == null) ? 0 : latestVersion.hashCode();
    h$ *= 1000003;
    h$ ^= (username == null) ? 0 : username.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (phone == null) ? 0 : phone.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : email.hashCode();
    h$ *= 1000003;
    h$ ^= (country == null) ? 0 : country.hashCode();
    h$ *= 1000003;
    h$ ^= category;
    h$ *= 1000003;
    h$ ^= driverType;
    h$ *= 1000003;
    h$ ^= (currency == null) ? 0 : currency.hashCode();
    h$ *= 1000003;
    h$ ^= (token == null) ? 0 : token.hashCode();
    h$ *= 1000003;
    h$ ^= (leanplumUserId == null) ? 0 : leanplumUserId.hashCode();
    h$ *= 1000003;
    h$ ^= (referralCode == null) ? 0 : referralCode.hashCode();
    return h$;
  }
}
