/*
 * Stores the single optional message of a cash-out error and defines value semantics on it. Any
 * CashOutErrorResponse with the same getMessage is equal, the hash is derived from the message,
 * and toString gives a readable form.
 */
package com.pridatro.driver.internal.message.rest.gm;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_CashOutErrorResponse extends CashOutErrorResponse {
  final String message;

  $$AutoValue_CashOutErrorResponse(
      @Nullable String message) {
    this.message = message;
  }

  @SerializedName("message")
  @Json(name = "message")
  @Nullable
  @Override
  public final String getMessage() {
    return message;
  }

  @Override
  public String toString() {
    return "CashOutErrorResponse{"
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's getter, so a different subclass with the same message
    // counts as equal, and two null messages match.
    if (o instanceof CashOutErrorResponse) {
      CashOutErrorResponse that = (CashOutErrorResponse) o;
      return (this.message == null ? that.getMessage() == null : this.message.equals(that.getMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // With a null message the result is 1000003; with "a", whose hash is 97, it is 1000003 ^ 97 =
    // 999970.
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : message.hashCode();
    return h$;
  }
}
