/*
 * Holds a required login method string and a required userPassword string as an immutable request,
 * each with its Gson and Moshi key. Both are rejected when null at construction, so equals and
 * hashCode use them without guards.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_GrabIDLoginRequest extends GrabIDLoginRequest {
  final String loginMethod;
  final String userPassword;

  $AutoValue_GrabIDLoginRequest(
      String loginMethod,
      String userPassword) {
    // loginMethod is tested first, so if both arguments are null the exception reads "Null
    // loginMethod" and userPassword is never examined.
    if (loginMethod == null) {
      throw new NullPointerException("Null loginMethod");
    }
    this.loginMethod = loginMethod;
    if (userPassword == null) {
      throw new NullPointerException("Null userPassword");
    }
    this.userPassword = userPassword;
  }

  @SerializedName("loginMethod")
  @Json(name = "loginMethod")
  @Override
  public final String getLoginMethod() {
    return loginMethod;
  }

  @SerializedName("userPassword")
  @Json(name = "userPassword")
  @Override
  public final String getUserPassword() {
    return userPassword;
  }

  @Override
  public String toString() {
    return "GrabIDLoginRequest{"
        + "loginMethod=" + loginMethod + ", "
        + "userPassword=" + userPassword
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GrabIDLoginRequest) {
      GrabIDLoginRequest that = (GrabIDLoginRequest) o;
      // Both strings must match exactly, case included, for two requests to be equal.
      return this.loginMethod.equals(that.getLoginMethod())
          && this.userPassword.equals(that.getUserPassword());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Order matters: loginMethod is folded in before userPassword, so swapping the two strings
    // usually changes the hash.
    h$ ^= loginMethod.hashCode();
    h$ *= 1000003;
    h$ ^= userPassword.hashCode();
    return h$;
  }
}
