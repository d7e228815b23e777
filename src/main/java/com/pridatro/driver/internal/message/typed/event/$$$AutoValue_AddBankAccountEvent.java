/*
 * Holds the nullable status and error of an add-bank-account result, with value equality, hashing
 * and text form over both. A null field equals only a null field and hashes as 0.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_AddBankAccountEvent extends AddBankAccountEvent {
  final String status;
  final String error;

  $$$AutoValue_AddBankAccountEvent(
      @Nullable String status,
      @Nullable String error) {
    this.status = status;
    this.error = error;
  }

  @SerializedName("status")
  @Json(name = "status")
  @Nullable
  @Override
  public final String getStatus() {
    return status;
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
    return "AddBankAccountEvent{"
        + "status=" + status + ", "
        + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddBankAccountEvent) {
      AddBankAccountEvent that = (AddBankAccountEvent) o;
      // Compares with any AddBankAccountEvent through its getters, so equality holds across
      // subclasses that have the same two strings.
      return (this.status == null ? that.getStatus() == null : this.status.equals(that.getStatus()))
          && (this.error == null ? that.getError() == null : this.error.equals(that.getError()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both fields null, both XORs add 0, so the hash is 1000003 * 1000003 wrapped to int,
    // which is -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : status.hashCode();
    h$ *= 1000003;
    h$ ^= (error == null) ? 0 : error.hashCode();
    return h$;
  }
}
