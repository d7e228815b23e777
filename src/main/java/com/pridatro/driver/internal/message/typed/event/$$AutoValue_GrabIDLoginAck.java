/*
 * Carries a login acknowledgement made of a token string and an error string, both nullable. The
 * constructor stores them and the final getters return them under shared JSON keys. Nothing in
 * this class requires that only one of the two is set, so callers must check each value
 * themselves.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_GrabIDLoginAck extends GrabIDLoginAck {
  final String token;
  final String error;

  /**
   * Both values are optional; a null token with a null error is accepted here like any other
   * combination.
   */
  $$AutoValue_GrabIDLoginAck(
      @Nullable String token,
      @Nullable String error) {
    this.token = token;
    this.error = error;
  }

  @SerializedName("token")
  @Json(name = "token")
  @Nullable
  @Override
  public final String getToken() {
    return token;
  }

  @SerializedName("error")
  @Json(name = "error")
  @Nullable
  @Override
  public final String getError() {
    return error;
  }

  @Override
  public String toString() {
    // Includes the token value in the output text, so the whole string is what gets printed or
    // logged.
    return "GrabIDLoginAck{"
        + "token=" + token + ", "
        + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GrabIDLoginAck) {
      GrabIDLoginAck that = (GrabIDLoginAck) o;
      // Token and error must both match as text, null matching only null.
      return (this.token == null ? that.getToken() == null : this.token.equals(that.getToken()))
          && (this.error == null ? that.getError() == null : this.error.equals(that.getError()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two rounds of multiply and XOR; swapping token and error values gives a different hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (token == null) ? 0 : token.hashCode();
    h$ *= 1000003;
    h$ ^= (error == null) ? 0 : error.hashCode();
    return h$;
  }
}
