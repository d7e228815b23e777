package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import java.util.List;

abstract class $$AutoValue_ScorecardCompact_SummarisedScheme extends ScorecardCompact$SummarisedScheme {
  final String title;
  final String currencyCode;
  final List<Reward> rewards;

  $$AutoValue_ScorecardCompact_SummarisedScheme(
      @Nullable String title,
      @Nullable String currencyCode,
      @Nullable List<Reward> rewards) {
    this.title = title;
    this.currencyCode = currencyCode;
    this.rewards = rewards;
  }

  @SerializedName("title")
  @Json(name = "title")
  @Nullable
  @Override
  public final String getTitle() {
    return title;
  }

  @SerializedName("currencyCode")
  @Json(name = "currencyCode")
  @Nullable
  @Override
  public final String getCurrencyCode() {
    return currencyCode;
  }

  @SerializedName("rewards")
  @Json(name = "rewards")
  @Nullable
  @Override
  public final List<Reward> getRewards() {
    return rewards;
  }

  @Override
  public String toString() {
    return "SummarisedScheme{"
        + "title=" + title + ", "
        + "currencyCode=" + currencyCode + ", "
        + "rewards=" + rewards
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScorecardCompact$SummarisedScheme) {
      ScorecardCompact$SummarisedScheme that = (ScorecardCompact$SummarisedScheme) o;
      return (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
          && (this.currencyCode == null ? that.getCurrencyCode() == null : this.currencyCode.equals(that.getCurrencyCode()))
          && (this.rewards == null ? that.getRewards() == null : this.rewards.equals(that.getRewards()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (currencyCode == null) ? 0 : currencyCode.hashCode();
    h$ *= 1000003;
    h$ ^= (rewards == null) ? 0 : rewards.hashCode();
    return h$;
  }
}
