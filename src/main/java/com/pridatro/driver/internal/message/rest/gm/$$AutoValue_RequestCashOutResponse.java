/*
 * Holds the nullable status string of a cash-out reply as an immutable value, compared and hashed
 * by that string alone.
 */
package com.pridatro.driver.internal.message.rest.gm;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_RequestCashOutResponse extends RequestCashOutResponse {
  final String status;

  $$AutoValue_RequestCashOutResponse(
      @Nullable String status) {
    this.status = status;
  }

  @SerializedName("status")
  @Json(name = "status")
  @Nullable
  @Override
  public final String getStatus() {
    return status;
  }

  @Override
  public String toString() {
    return "RequestCashOutResponse{"
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RequestCashOutResponse) {
      RequestCashOutResponse that = (RequestCashOutResponse) o;
      // A null status equals only another null status. Otherwise String.equals decides, so "OK"
      // and "ok" are different responses.
      return (this.status == null ? that.getStatus() == null : this.status.equals(that.getStatus()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null status contributes 0, leaving h$ at 1000003.
    h$ ^= (status == null) ? 0 : status.hashCode();
    return h$;
  }
}
