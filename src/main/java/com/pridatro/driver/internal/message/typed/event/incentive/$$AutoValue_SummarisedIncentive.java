/*
 * Pairs an optional kind string with an optional incentive typed as Object, both under JSON keys
 * of the same name for Gson and Moshi. The two fields drive equals, hashCode and toString.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_SummarisedIncentive extends SummarisedIncentive {
  final String kind;
  /**
   * Because incentive is an Object, equals and hashCode depend on whatever runtime class the
   * stored value has. Nothing here checks that it matches kind.
   */
  final Object incentive;

  $$AutoValue_SummarisedIncentive(
      @Nullable String kind,
      @Nullable Object incentive) {
    this.kind = kind;
    this.incentive = incentive;
  }

  @SerializedName("kind")
  @Json(name = "kind")
  @Nullable
  @Override
  public final String getKind() {
    return kind;
  }

  @SerializedName("incentive")
  @Json(name = "incentive")
  @Nullable
  @Override
  public final Object getIncentive() {
    return incentive;
  }

  @Override
  public String toString() {
    return "SummarisedIncentive{"
        + "kind=" + kind + ", "
        + "incentive=" + incentive
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SummarisedIncentive) {
      SummarisedIncentive that = (SummarisedIncentive) o;
      // kind and incentive must both match. Each is compared null-safely, and incentive uses the
      // equals of its own runtime class.
      return (this.kind == null ? that.getKind() == null : this.kind.equals(that.getKind()))
          && (this.incentive == null ? that.getIncentive() == null : this.incentive.equals(that.getIncentive()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (kind == null) ? 0 : kind.hashCode();
    h$ *= 1000003;
    h$ ^= (incentive == null) ? 0 : incentive.hashCode();
    return h$;
  }
}
