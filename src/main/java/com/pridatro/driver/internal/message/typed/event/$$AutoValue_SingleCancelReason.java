/*
 * Holds a SingleCancelReason as an int id, an int code and a nullable reason text. Gson and Moshi
 * name each field by the same JSON key as its getter.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_SingleCancelReason extends SingleCancelReason {
  final int id;
  final int code;
  final String reason;

  $$AutoValue_SingleCancelReason(
      int id,
      int code,
      @Nullable String reason) {
    this.id = id;
    this.code = code;
    this.reason = reason;
  }

  @SerializedName("id")
  @Json(name = "id")
  @Override
  public final int getId() {
    return id;
  }

  @SerializedName("code")
  @Json(name = "code")
  @Override
  public final int getCode() {
    return code;
  }

  @SerializedName("reason")
  @Json(name = "reason")
  @Nullable
  @Override
  public final String getReason() {
    return reason;
  }

  @Override
  public String toString() {
    return "SingleCancelReason{"
        + "id=" + id + ", "
        + "code=" + code + ", "
        + "reason=" + reason
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SingleCancelReason) {
      SingleCancelReason that = (SingleCancelReason) o;
      // The two int fields are checked first with ==, so a mismatch there returns false before the
      // null-safe string comparison runs.
      return this.id == that.getId()
          && this.code == that.getCode()
          && (this.reason == null ? that.getReason() == null : this.reason.equals(that.getReason()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Primitive ints are XORed in as their own hash. Because each step first multiplies by
    // 1000003, id 2 with code 5 hashes differently from id 5 with code 2.
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= code;
    h$ *= 1000003;
    h$ ^= (reason == null) ? 0 : reason.hashCode();
    return h$;
  }
}
