/*
 * Immutable request of an optional offset and timestamp string, exposed through get-prefixed
 * accessors and written under the keys offset and timestamp. Both may be null, equality needs both
 * to match null-safely, and the hash folds offset before timestamp.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_ScorecardCurrentRequest extends ScorecardCurrentRequest {
  final String offset;
  final String timestamp;

  $$AutoValue_ScorecardCurrentRequest(
      @Nullable String offset,
      @Nullable String timestamp) {
    // Both values are stored as given. A null or empty string is kept as is, with no parsing or
    // validation here.
    this.offset = offset;
    this.timestamp = timestamp;
  }

  @SerializedName("offset")
  @Json(name = "offset")
  @Nullable
  @Override
  public final String getOffset() {
    return offset;
  }

  @SerializedName("timestamp")
  @Json(name = "timestamp")
  @Nullable
  @Override
  public final String getTimestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    return "ScorecardCurrentRequest{"
        + "offset=" + offset + ", "
        + "timestamp=" + timestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScorecardCurrentRequest) {
      ScorecardCurrentRequest that = (ScorecardCurrentRequest) o;
      // Comparing through the other object's getters lets any ScorecardCurrentRequest match,
      // whatever its concrete class.
      return (this.offset == null ? that.getOffset() == null : this.offset.equals(that.getOffset()))
          && (this.timestamp == null ? that.getTimestamp() == null : this.timestamp.equals(that.getTimestamp()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null field contributes 0 after the multiply, so a request with both fields null always
    // gets the same hash.
    h$ ^= (offset == null) ? 0 : offset.hashCode();
    h$ *= 1000003;
    h$ ^= (timestamp == null) ? 0 : timestamp.hashCode();
    return h$;
  }
}
