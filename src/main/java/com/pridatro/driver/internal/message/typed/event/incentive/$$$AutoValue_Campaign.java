/*
 * Holds Campaign's seven values in final fields and provides getters, toString, equals and
 * hashCode. The constructor stores each argument as given. scorecards is kept by reference, not
 * copied, so changes made later through the caller's list show up in getScorecards, equals and
 * hashCode. id, startTime and endTime are primitive longs and never null; the rest may be null.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_Campaign extends Campaign {
  final long id;
  final long startTime;
  final long endTime;
  final String title;
  final String desc;
  final Campaign$Payout payout;
  /**
   * This List reference may be null; its equality and hash follow the List contract, so both the
   * order and the elements count.
   */
  final List<ScorecardCompact> scorecards;

  $$$AutoValue_Campaign(
      long id,
      long startTime,
      long endTime,
      @Nullable String title,
      @Nullable String desc,
      @Nullable Campaign$Payout payout,
      @Nullable List<ScorecardCompact> scorecards) {
    this.id = id;
    this.startTime = startTime;
    this.endTime = endTime;
    this.title = title;
    this.desc = desc;
    this.payout = payout;
    this.scorecards = scorecards;
  }

  @SerializedName("id")
  @Json(name = "id")
  @Override
  public final long getId() {
    return id;
  }

  @SerializedName("startTime")
  @Json(name = "startTime")
  @Override
  public final long getStartTime() {
    return startTime;
  }

  @SerializedName("endTime")
  @Json(name = "endTime")
  @Override
  public final long getEndTime() {
    return endTime;
  }

  @SerializedName("title")
  @Json(name = "title")
  @Nullable
  @Override
  public final String getTitle() {
    return title;
  }

  @SerializedName("desc")
  @Json(name = "desc")
  @Nullable
  @Override
  public final String getDesc() {
    return desc;
  }

  @SerializedName("payout")
  @Json(name = "payout")
  @Nullable
  @Override
  public final Campaign$Payout getPayout() {
    return payout;
  }

  @SerializedName("scorecards")
  @Json(name = "scorecards")
  @Nullable
  @Override
  public final List<ScorecardCompact> getScorecards() {
    return scorecards;
  }

  @Override
  public String toString() {
    return "Campaign{"
        + "id=" + id + ", "
        + "startTime=" + startTime + ", "
        + "endTime=" + endTime + ", "
        + "title=" + title + ", "
        + "desc=" + desc + ", "
        + "payout=" + payout + ", "
        + "scorecards=" + scorecards
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Campaign is accepted and read through its getters, so equality does not depend on the
    // concrete class. All seven fields must match, a null matches only a null, and scorecards are
    // compared element by element in order.
    if (o instanceof Campaign) {
      Campaign that = (Campaign) o;
      return this.id == that.getId()
          && this.startTime == that.getStartTime()
          && this.endTime == that.getEndTime()
          && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
          && (this.desc == null ? that.getDesc() == null : this.desc.equals(that.getDesc()))
          && (this.payout == null ? that.getPayout() == null : this.payout.equals(that.getPayout()))
          && (this.scorecards == null ? that.getScorecards() == null : this.scorecards.equals(that.getScorecards()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Start at 1, then multiply by 1000003 and XOR in each field's hash in declaration order. The
    // three longs are folded by XORing their high and low halves, so -1L, whose two halves are all
    // ones, folds to 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (int) ((startTime >>> 32) ^ startTime);
    h$ *= 1000003;
    h$ ^= (int) ((endTime >>> 32) ^ endTime);
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (desc == null) ? 0 : desc.hashCode();
    h$ *= 1000003;
    h$ ^= (payout == null) ? 0 : payout.hashCode();
    h$ *= 1000003;
    h$ ^= (scorecards == null) ? 0 : scorecards.hashCode();
    return h$;
  }
}
