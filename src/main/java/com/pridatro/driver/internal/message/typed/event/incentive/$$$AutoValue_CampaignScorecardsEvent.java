/*
 * Immutable value holding a scorecard expiry and two nullable ScorecardCompact lists, with
 * value-based equals, hashCode and toString. Getters are final and return the stored references,
 * so the parent's abstract getters resolve here.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_CampaignScorecardsEvent extends CampaignScorecardsEvent {

  final int expires;
  final List<ScorecardCompact> active;
  final List<ScorecardCompact> scorecards;

  /**
   * Stores the list references as passed, without copying or null checks; null is allowed for both
   * lists.
   */
  $$$AutoValue_CampaignScorecardsEvent(
      int expires,
      @Nullable List<ScorecardCompact> active,
      @Nullable List<ScorecardCompact> scorecards) {
    this.expires = expires;
    this.active = active;
    this.scorecards = scorecards;
  }

  @SerializedName(value = "expires")
  @Json(name = "expires")
  @Override
  public final int getExpires() {
    return expires;
  }

  @SerializedName(value = "active")
  @Json(name = "active")
  @Nullable
  @Override
  public final List<ScorecardCompact> getActive() {
    return active;
  }

  @SerializedName(value = "scorecards")
  @Json(name = "scorecards")
  @Nullable
  @Override
  public final List<ScorecardCompact> getScorecards() {
    return scorecards;
  }

  @Override
  public String toString() {
    return "CampaignScorecardsEvent{"
         + "expires=" + expires + ", "
         + "active=" + active + ", "
         + "scorecards=" + scorecards
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any CampaignScorecardsEvent, not only this class, comparing through getters; a null
    // list matches only null, and lists compare element by element in order.
    if (o instanceof CampaignScorecardsEvent) {
      CampaignScorecardsEvent that = (CampaignScorecardsEvent) o;
      return this.expires == that.getExpires()
          && (this.active == null ? that.getActive() == null : this.active.equals(that.getActive()))
          && (this.scorecards == null ? that.getScorecards() == null : this.scorecards.equals(that.getScorecards()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each field in turn by multiplying by 1000003 and then XORing; with expires 5 the first
    // steps give 1000003 then 1000006, and a null list adds 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= expires;
    h$ *= 1000003;
    h$ ^= (active == null) ? 0 : active.hashCode();
    h$ *= 1000003;
    h$ ^= (scorecards == null) ? 0 : scorecards.hashCode();
    return h$;
  }

}
