/*
 * Immutable value holding an optional article number string and an int priority, with getters
 * annotated with matching JSON keys for Gson and Moshi. The constructor validates nothing, so
 * articleNumber may be null and priority can be any int, negatives included.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_GetDailyHistoryEvent_Zendesk extends GetDailyHistoryEvent$Zendesk {
  final String articleNumber;
  final int priority;

  $AutoValue_GetDailyHistoryEvent_Zendesk(
      @Nullable String articleNumber,
      int priority) {
    this.articleNumber = articleNumber;
    this.priority = priority;
  }

  @SerializedName("articleNumber")
  @Json(name = "articleNumber")
  @Nullable
  @Override
  public final String getArticleNumber() {
    return articleNumber;
  }

  @SerializedName("priority")
  @Json(name = "priority")
  @Override
  public final int getPriority() {
    return priority;
  }

  @Override
  public String toString() {
    return "Zendesk{"
        + "articleNumber=" + articleNumber + ", "
        + "priority=" + priority
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetDailyHistoryEvent$Zendesk) {
      GetDailyHistoryEvent$Zendesk that = (GetDailyHistoryEvent$Zendesk) o;
      // Compares against any Zendesk implementation through its getters. A null articleNumber
      // matches only null, and priority compares by int value.
      return (this.articleNumber == null ? that.getArticleNumber() == null : this.articleNumber.equals(that.getArticleNumber()))
          && this.priority == that.getPriority();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // articleNumber is folded in before priority, and swapping these steps would change every
    // hash. A null articleNumber contributes 0, which leaves 1000003 before the priority step.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (articleNumber == null) ? 0 : articleNumber.hashCode();
    h$ *= 1000003;
    h$ ^= priority;
    return h$;
  }
}
