/*
 * Immutable reply value with a nullable status code and message, an int quota and two boolean
 * flags. Getters return the stored fields as they are. equals, hashCode and toString all walk the
 * same five fields in declaration order, which keeps equality and hashing consistent.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_FavLocGeneralResponse extends FavLocGeneralResponse {
  /**
   * Field names copy the getter names, so getStatus is both a field and a method; toString prints
   * these names, not the JSON keys.
   */
  final Integer getStatus;
  final String getMessage;
  final int getQuota;
  final boolean isQuotaExhausted;
  final boolean shouldClearFavLoc;

  $$AutoValue_FavLocGeneralResponse(
      @Nullable Integer getStatus,
      @Nullable String getMessage,
      int getQuota,
      boolean isQuotaExhausted,
      boolean shouldClearFavLoc) {
    this.getStatus = getStatus;
    this.getMessage = getMessage;
    this.getQuota = getQuota;
    this.isQuotaExhausted = isQuotaExhausted;
    this.shouldClearFavLoc = shouldClearFavLoc;
  }

  @SerializedName("status")
  @Json(name = "status")
  @Nullable
  @Override
  public final Integer getStatus() {
    return getStatus;
  }

  @SerializedName("message")
  @Json(name = "message")
  @Nullable
  @Override
  public final String getMessage() {
    return getMessage;
  }

  @SerializedName("quota")
  @Json(name = "quota")
  @Override
  public final int getQuota() {
    return getQuota;
  }

  @SerializedName("quotaExhausted")
  @Json(name = "quotaExhausted")
  @Override
  public final boolean isQuotaExhausted() {
    return isQuotaExhausted;
  }

  @SerializedName("clearFavLoc")
  @Json(name = "clearFavLoc")
  @Override
  public final boolean shouldClearFavLoc() {
    return shouldClearFavLoc;
  }

  /**
   * Example output: FavLocGeneralResponse{getStatus=null, getMessage=ok, getQuota=3,
   * isQuotaExhausted=false, shouldClearFavLoc=true}.
   */
  @Override
  public String toString() {
    return "FavLocGeneralResponse{"
        + "getStatus=" + getStatus + ", "
        + "getMessage=" + getMessage + ", "
        + "getQuota=" + getQuota + ", "
        + "isQuotaExhausted=" + isQuotaExhausted + ", "
        + "shouldClearFavLoc=" + shouldClearFavLoc
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other side through its getters, so any FavLocGeneralResponse with matching values
    // counts as equal, not only this class.
    if (o instanceof FavLocGeneralResponse) {
      FavLocGeneralResponse that = (FavLocGeneralResponse) o;
      // Two null statuses or messages are equal; null against non-null is not.
      return (this.getStatus == null ? that.getStatus() == null : this.getStatus.equals(that.getStatus()))
          && (this.getMessage == null ? that.getMessage() == null : this.getMessage.equals(that.getMessage()))
          && this.getQuota == that.getQuota()
          && this.isQuotaExhausted == that.isQuotaExhausted()
          && this.shouldClearFavLoc == that.shouldClearFavLoc();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field, so field order
    // matters; with status and message null, the first two steps leave 1000003 times 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (getStatus == null) ? 0 : getStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (getMessage == null) ? 0 : getMessage.hashCode();
    h$ *= 1000003;
    h$ ^= getQuota;
    h$ *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= isQuotaExhausted ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= shouldClearFavLoc ? 1231 : 1237;
    return h$;
  }
}
