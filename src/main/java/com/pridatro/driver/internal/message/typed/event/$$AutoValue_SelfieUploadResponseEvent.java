/*
 * Holds a SelfieUploadResponseEvent as five nullable strings: authID, three URLs and an error.
 * Each getter is final and carries the same JSON key for Gson and Moshi, so both libraries map the
 * fields by identical names. equals, hashCode and toString all walk the fields in declaration
 * order.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_SelfieUploadResponseEvent extends SelfieUploadResponseEvent {
  final String authID;
  final String url1;
  final String url2;
  final String url3;
  final String error;

  $$AutoValue_SelfieUploadResponseEvent(
      @Nullable String authID,
      @Nullable String url1,
      @Nullable String url2,
      @Nullable String url3,
      @Nullable String error) {
    this.authID = authID;
    this.url1 = url1;
    this.url2 = url2;
    this.url3 = url3;
    this.error = error;
  }

  @SerializedName("authID")
  @Json(name = "authID")
  @Nullable
  @Override
  public final String getAuthID() {
    return authID;
  }

  @SerializedName("url1")
  @Json(name = "url1")
  @Nullable
  @Override
  public final String getUrl1() {
    return url1;
  }

  @SerializedName("url2")
  @Json(name = "url2")
  @Nullable
  @Override
  public final String getUrl2() {
    return url2;
  }

  @SerializedName("url3")
  @Json(name = "url3")
  @Nullable
  @Override
  public final String getUrl3() {
    return url3;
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
    return "SelfieUploadResponseEvent{"
        + "authID=" + authID + ", "
        + "url1=" + url1 + ", "
        + "url2=" + url2 + ", "
        + "url3=" + url3 + ", "
        + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SelfieUploadResponseEvent) {
      SelfieUploadResponseEvent that = (SelfieUploadResponseEvent) o;
      // Compares against any SelfieUploadResponseEvent through its getters, so a different
      // subclass holding the same five values is equal. Each field is checked null-safely, and two
      // nulls count as a match.
      return (this.authID == null ? that.getAuthID() == null : this.authID.equals(that.getAuthID()))
          && (this.url1 == null ? that.getUrl1() == null : this.url1.equals(that.getUrl1()))
          && (this.url2 == null ? that.getUrl2() == null : this.url2.equals(that.getUrl2()))
          && (this.url3 == null ? that.getUrl3() == null : this.url3.equals(that.getUrl3()))
          && (this.error == null ? that.getError() == null : this.error.equals(that.getError()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field multiplies the running hash by 1000003 and then XORs in that
    // field's hash, with null adding 0. With all five fields null the result is 1 multiplied by
    // 1000003 five times, wrapping around the int range as it goes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (authID == null) ? 0 : authID.hashCode();
    h$ *= 1000003;
    h$ ^= (url1 == null) ? 0 : url1.hashCode();
    h$ *= 1000003;
    h$ ^= (url2 == null) ? 0 : url2.hashCode();
    h$ *= 1000003;
    h$ ^= (url3 == null) ? 0 : url3.hashCode();
    h$ *= 1000003;
    h$ ^= (error == null) ? 0 : error.hashCode();
    return h$;
  }
}
