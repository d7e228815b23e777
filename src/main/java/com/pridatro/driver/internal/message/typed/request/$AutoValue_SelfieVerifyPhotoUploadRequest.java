/*
 * Carries an immutable upload request: authType, an Authorization, authId, a reference flag and
 * three checksum strings. Every field except the primitives is required. The constructor rejects a
 * null reference field in declaration order and throws on the first one it meets. As in the
 * baseline request, the JSON keys authID and isReference differ from the Java names for both Gson
 * and Moshi. equals and hashCode walk the seven values in one order, so equal objects always hash
 * alike.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_SelfieVerifyPhotoUploadRequest extends SelfieVerifyPhotoUploadRequest {
  final int authType;
  final Authorization authorization;
  final String authId;
  final boolean reference;
  final String checksum1;
  final String checksum2;
  final String checksum3;

  $AutoValue_SelfieVerifyPhotoUploadRequest(
      int authType,
      Authorization authorization,
      String authId,
      boolean reference,
      String checksum1,
      String checksum2,
      String checksum3) {
    this.authType = authType;
    // Each check comes before its assignment. A null authorization throws before authId or any
    // checksum is examined, so the message names the earliest null argument.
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
    // The three checksums are separate positional fields. Swapping checksum2 and checksum3 gives a
    // request that is not equal to the original unless the two strings match.
    if (checksum2 == null) {
      throw new NullPointerException("Null checksum2");
    }
    this.checksum2 = checksum2;
    if (checksum3 == null) {
      throw new NullPointerException("Null checksum3");
    }
    this.checksum3 = checksum3;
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
   * The JSON key is authID while the Java name is authId, and both annotations must keep the same
   * key.
   */
  @SerializedName("authID")
  @Json(name = "authID")
  @Override
  public final String getAuthId() {
    return authId;
  }

  /**
   * Serialized as isReference, although the field is named reference.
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

  @SerializedName("checksum2")
  @Json(name = "checksum2")
  @Override
  public final String getChecksum2() {
    return checksum2;
  }

  @SerializedName("checksum3")
  @Json(name = "checksum3")
  @Override
  public final String getChecksum3() {
    return checksum3;
  }

  @Override
  public String toString() {
    // Lists all seven values, including the three checksums and the output of authorization's own
    // toString.
    return "SelfieVerifyPhotoUploadRequest{"
        + "authType=" + authType + ", "
        + "authorization=" + authorization + ", "
        + "authId=" + authId + ", "
        + "reference=" + reference + ", "
        + "checksum1=" + checksum1 + ", "
        + "checksum2=" + checksum2 + ", "
        + "checksum3=" + checksum3
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SelfieVerifyPhotoUploadRequest) {
      SelfieVerifyPhotoUploadRequest that = (SelfieVerifyPhotoUploadRequest) o;
      // Reference fields need no null guards here because the constructor rejected nulls. Whether
      // two authorization values match is decided by Authorization.equals.
      return this.authType == that.getAuthType()
          && this.authorization.equals(that.getAuthorization())
          && this.authId.equals(that.getAuthId())
          && this.reference == that.isReference()
          && this.checksum1.equals(that.getChecksum1())
          && this.checksum2.equals(that.getChecksum2())
          && this.checksum3.equals(that.getChecksum3());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each of the seven values in order. The boolean enters as
    // 1231 or 1237, and each string or object enters through its own hashCode.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= authType;
    h$ *= 1000003;
    h$ ^= authorization.hashCode();
    h$ *= 1000003;
    h$ ^= authId.hashCode();
    h$ *= 1000003;
    h$ ^= reference ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= checksum1.hashCode();
    h$ *= 1000003;
    h$ ^= checksum2.hashCode();
    h$ *= 1000003;
    h$ ^= checksum3.hashCode();
    return h$;
  }
}
