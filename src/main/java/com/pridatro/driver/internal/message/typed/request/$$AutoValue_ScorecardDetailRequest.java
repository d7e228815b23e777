package com.pridatro.driver.internal.message.typed.request;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

/**
 * Immutable request holding a single long scorecardId, read through getScorecardId and written
 * under the key scorecardId.
 */
abstract class $$AutoValue_ScorecardDetailRequest extends ScorecardDetailRequest {
  final long scorecardId;

  $$AutoValue_ScorecardDetailRequest(
      long scorecardId) {
    this.scorecardId = scorecardId;
  }

  @SerializedName("scorecardId")
  @Json(name = "scorecardId")
  @Override
  public final long getScorecardId() {
    return scorecardId;
  }

  @Override
  public String toString() {
    return "ScorecardDetailRequest{"
        + "scorecardId=" + scorecardId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScorecardDetailRequest) {
      ScorecardDetailRequest that = (ScorecardDetailRequest) o;
      return this.scorecardId == that.getScorecardId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The long is folded to an int by XORing its upper and lower 32 bits. An id below 2^32
    // therefore contributes its own value, so id 7 gives 1000003 ^ 7 = 1000004.
    h$ ^= (int) ((scorecardId >>> 32) ^ scorecardId);
    return h$;
  }
}
