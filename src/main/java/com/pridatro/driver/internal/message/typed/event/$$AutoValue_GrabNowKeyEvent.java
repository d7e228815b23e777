/*
 * Holds a key reply: an int type, an int status, two nullable key strings of different lengths,
 * and two long time values. The constructor stores all six and the final getters expose them under
 * matching Gson and Moshi names. equals and hashCode cover every field, with the longs folded to
 * int for hashing.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_GrabNowKeyEvent extends GrabNowKeyEvent {
  final int type;
  final int status;
  final String sixDigitKey;
  final String longKey;
  /**
   * expireAt and expiryTime are stored as separate longs; this class never derives one from the
   * other or checks that they agree.
   */
  final long expireAt;
  final long expiryTime;

  /**
   * The two int parameters and the two long parameters come in adjacent pairs of the same type, so
   * a swap within a pair compiles silently.
   */
  $$AutoValue_GrabNowKeyEvent(
      int type,
      int status,
      @Nullable String sixDigitKey,
      @Nullable String longKey,
      long expireAt,
      long expiryTime) {
    this.type = type;
    this.status = status;
    this.sixDigitKey = sixDigitKey;
    this.longKey = longKey;
    this.expireAt = expireAt;
    this.expiryTime = expiryTime;
  }

  @SerializedName("type")
  @Json(name = "type")
  @Override
  public final int getType() {
    return type;
  }

  @SerializedName("status")
  @Json(name = "status")
  @Override
  public final int getStatus() {
    return status;
  }

  @SerializedName("sixDigitKey")
  @Json(name = "sixDigitKey")
  @Nullable
  @Override
  public final String getSixDigitKey() {
    return sixDigitKey;
  }

  @SerializedName("longKey")
  @Json(name = "longKey")
  @Nullable
  @Override
  public final String getLongKey() {
    return longKey;
  }

  @SerializedName("expireAt")
  @Json(name = "expireAt")
  @Override
  public final long getExpireAt() {
    return expireAt;
  }

  @SerializedName("expiryTime")
  @Json(name = "expiryTime")
  @Override
  public final long getExpiryTime() {
    return expiryTime;
  }

  @Override
  public String toString() {
    return "GrabNowKeyEvent{"
        + "type=" + type + ", "
        + "status=" + status + ", "
        + "sixDigitKey=" + sixDigitKey + ", "
        + "longKey=" + longKey + ", "
        + "expireAt=" + expireAt + ", "
        + "expiryTime=" + expiryTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GrabNowKeyEvent) {
      GrabNowKeyEvent that = (GrabNowKeyEvent) o;
      // The primitives are compared with == and the strings with null-aware equals; all six values
      // must match.
      return this.type == that.getType()
          && this.status == that.getStatus()
          && (this.sixDigitKey == null ? that.getSixDigitKey() == null : this.sixDigitKey.equals(that.getSixDigitKey()))
          && (this.longKey == null ? that.getLongKey() == null : this.longKey.equals(that.getLongKey()))
          && this.expireAt == that.getExpireAt()
          && this.expiryTime == that.getExpiryTime();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type;
    h$ *= 1000003;
    h$ ^= status;
    h$ *= 1000003;
    h$ ^= (sixDigitKey == null) ? 0 : sixDigitKey.hashCode();
    h$ *= 1000003;
    h$ ^= (longKey == null) ? 0 : longKey.hashCode();
    h$ *= 1000003;
    // Folds the long into an int by XORing its upper and lower 32 bits, the same result
    // Long.hashCode gives. For example, 5 gives 5, while -1 gives 0, the same contribution as 0.
    h$ ^= (int) ((expireAt >>> 32) ^ expireAt);
    h$ *= 1000003;
    h$ ^= (int) ((expiryTime >>> 32) ^ expiryTime);
    return h$;
  }
}
