/*
 * Value object with a single optional state string, exposed under the JSON key "state" for Gson
 * and Moshi. state alone drives equals, hashCode and toString.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_ScorecardsEvent extends ScorecardsEvent {
  final String state;

  $$AutoValue_ScorecardsEvent(
      @Nullable String state) {
    this.state = state;
  }

  @SerializedName("state")
  @Json(name = "state")
  @Nullable
  @Override
  public final String getState() {
    return state;
  }

  @Override
  public String toString() {
    return "ScorecardsEvent{"
        + "state=" + state
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScorecardsEvent) {
      ScorecardsEvent that = (ScorecardsEvent) o;
      // A null state matches only another null state. Otherwise String.equals decides, so letter
      // case matters.
      return (this.state == null ? that.getState() == null : this.state.equals(that.getState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (state == null) ? 0 : state.hashCode();
    return h$;
  }
}
