/*
 * Describes a statement's availability: a primitive enabled flag, a nullable url string and a
 * nullable nested summary. The constructor sets the three values once and the final getters expose
 * them with shared Gson and Moshi key names. Equality and hashing cover all three and pass through
 * to the summary's own equals and hashCode.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_GetWeeklyStatementEvent_WeeklyDriverStatement extends GetWeeklyStatementEvent$WeeklyDriverStatement {
  /**
   * A primitive flag, so it always has a value; nothing here ties it to url or summary being
   * present.
   */
  final boolean enabled;
  final String url;
  final GetWeeklyStatementEvent$WeeklyStatementSummary summary;

  $$AutoValue_GetWeeklyStatementEvent_WeeklyDriverStatement(
      boolean enabled,
      @Nullable String url,
      @Nullable GetWeeklyStatementEvent$WeeklyStatementSummary summary) {
    this.enabled = enabled;
    this.url = url;
    this.summary = summary;
  }

  @SerializedName("enabled")
  @Json(name = "enabled")
  @Override
  public final boolean isEnabled() {
    return enabled;
  }

  @SerializedName("url")
  @Json(name = "url")
  @Nullable
  @Override
  public final String getUrl() {
    return url;
  }

  @SerializedName("summary")
  @Json(name = "summary")
  @Nullable
  @Override
  public final GetWeeklyStatementEvent$WeeklyStatementSummary getSummary() {
    return summary;
  }

  @Override
  public String toString() {
    return "WeeklyDriverStatement{"
        + "enabled=" + enabled + ", "
        + "url=" + url + ", "
        + "summary=" + summary
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetWeeklyStatementEvent$WeeklyDriverStatement) {
      GetWeeklyStatementEvent$WeeklyDriverStatement that = (GetWeeklyStatementEvent$WeeklyDriverStatement) o;
      // The flag is compared first with ==, and then url and summary with null-aware equals.
      return this.enabled == that.isEnabled()
          && (this.url == null ? that.getUrl() == null : this.url.equals(that.getUrl()))
          && (this.summary == null ? that.getSummary() == null : this.summary.equals(that.getSummary()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns, so the flag
    // changes the hash without ever contributing 0.
    h$ ^= enabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    h$ *= 1000003;
    h$ ^= (summary == null) ? 0 : summary.hashCode();
    return h$;
  }
}
