/*
 * Immutable request of a long scorecardId with an optional timestamp and offset, both kept as
 * strings. Accessors use get-prefixed names, while the JSON keys are the bare field names for both
 * Gson and Moshi. Nothing is null-checked, because scorecardId is primitive and the two strings
 * are optional.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_ScorecardBookingsRequest extends ScorecardBookingsRequest {
  final long scorecardId;
  final String timestamp;
  final String offset;

  $$AutoValue_ScorecardBookingsRequest(
      long scorecardId,
      @Nullable String timestamp,
      @Nullable String offset) {
    this.scorecardId = scorecardId;
    this.timestamp = timestamp;
    this.offset = offset;
  }

  @SerializedName("scorecardId")
  @Json(name = "scorecardId")
  @Override
  public final long getScorecardId() {
    return scorecardId;
  }

  @SerializedName("timestamp")
  @Json(name = "timestamp")
  @Nullable
  @Override
  public final String getTimestamp() {
    return timestamp;
  }

  @SerializedName("offset")
  @Json(name = "offset")
  @Nullable
  @Override
  public final String getOffset() {
    return offset;
  }

  @Override
  public String toString() {
    return "ScorecardBookingsRequest{"
        + "scorecardId=" + scorecardId + ", "
        + "timestamp=" + timestamp + ", "
        + "offset=" + offset
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScorecardBookingsRequest) {
      ScorecardBookingsRequest that = (ScorecardBookingsRequest) o;
      // The id compares with ==, and the two strings are compared null-safely.
      return this.scorecardId == that.getScorecardId()
          && (this.timestamp == null ? that.getTimestamp() == null : this.timestamp.equals(that.getTimestamp()))
          && (this.offset == null ? that.getOffset() == null : this.offset.equals(that.getOffset()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The long is folded by XORing its high 32 bits into the low 32. For example, scorecardId
    // 4294967297 (2^32 + 1) gives 1 ^ (2^32 + 1) = 2^32, whose low 32 bits are 0, so it hashes
    // like id 0. equals still tells the two apart.
    h$ ^= (int) ((scorecardId >>> 32) ^ scorecardId);
    h$ *= 1000003;
    h$ ^= (timestamp == null) ? 0 : timestamp.hashCode();
    h$ *= 1000003;
    h$ ^= (offset == null) ? 0 : offset.hashCode();
    return h$;
  }
}
