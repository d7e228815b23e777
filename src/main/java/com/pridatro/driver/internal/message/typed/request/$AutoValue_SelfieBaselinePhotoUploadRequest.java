/*
 * Bundles five values into an immutable request: an int authType, an Authorization object, an
 * authId string, a reference flag and one checksum string. All three reference fields are required
 * and are checked in declaration order, so the first null among them decides which
 * NullPointerException is thrown. Two JSON keys differ from the Java names, authID and
 * isReference, for both Gson and Moshi. equals and hashCode cover all five values in the same
 * order.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_SelfieBaselinePhotoUploadRequest extends SelfieBaselinePhotoUploadRequest {
  final int authType;
  final Authorization authorization;
  final String authId;
  final boolean reference;
  final String checksum1;

  $AutoValue_SelfieBaselinePhotoUploadRequest(
      int authType,
      Authorization authorization,
      String authId,
      boolean reference,
      String checksum1) {
    this.authType = authType;
    // Checks are interleaved with assignments, and each throws before later fields are examined. A
    // null authorization is therefore reported even if authId and checksum1 are null too.
    if (authorization == null) {
      throw new NullPointerException("Null authorization");
    }
    this.authorization = authorization;
    if (authId == null) {
      throw new NullPointerException("Null authId");
    }
    this.authId = authId;
    this.reference = reference;
    if (checksum1 == null) {
      throw new NullPointerException("Null checksum1");
    }
    this.checksum1 = checksum1;
  }

  @SerializedName("authType")
  @Json(name = "authType")
  @Override
  public final int getAuthType() {
    return authType;
  }

  @SerializedName("authorization")
  @Json(name = "authorization")
  @Override
  public final Authorization getAuthorization() {
    return authorization;
  }

  /**
   * The JSON key is authID, not authId. Changing only one of the two annotations would make Gson
   * and Moshi disagree.
   */
  @SerializedName("authID")
  @Json(name = "authID")
  @Override
  public final String getAuthId() {
    return authId;
  }

  /**
   * The key is isReference while the field is reference, so keep the key when renaming either.
   */
  @SerializedName("isReference")
  @Json(name = "isReference")
  @Override
  public final boolean isReference() {
    return reference;
  }

  @SerializedName("checksum1")
  @Json(name = "checksum1")
  @Override
  public final String getChecksum1() {
    return checksum1;
  }

  @Override
  public String toString() {
    return "SelfieBaselinePhotoUploadRequest{"
        + "authType=" + authType + ", "
        + "authorization=" + authorization + ", "
        + "authId=" + authId + ", "
        + "reference=" + reference + ", "
        + "checksum1=" + checksum1
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SelfieBaselinePhotoUploadRequest) {
      SelfieBaselinePhotoUploadRequest that = (SelfieBaselinePhotoUploadRequest) o;
      // authorization is compared with its own equals and hashed with its own hashCode. Equality
      // of two requests therefore depends on how Authorization defines those methods.
      return this.authType == that.getAuthType()
          && this.authorization.equals(that.getAuthorization())
          && this.authId.equals(that.getAuthId())
          && this.reference == that.isReference()
          && this.checksum1.equals(that.getChecksum1());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= authType;
    h$ *= 1000003;
    h$ ^= authorization.hashCode();
    h$ *= 1000003;
    h$ ^= authId.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are Boolean.hashCode's values for true and false.
    h$ ^= reference ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= checksum1.hashCode();
    return h$;
  }
}
