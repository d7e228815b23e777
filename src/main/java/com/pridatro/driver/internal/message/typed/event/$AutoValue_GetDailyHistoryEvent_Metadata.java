/*
 * Immutable wrapper around one optional GetDailyHistoryEvent$Zendesk value, stored under the JSON
 * key "zendesk" for Gson and Moshi, with null-aware equals, hashCode and toString.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_GetDailyHistoryEvent_Metadata extends GetDailyHistoryEvent$Metadata {
  final GetDailyHistoryEvent$Zendesk zendesk;

  $AutoValue_GetDailyHistoryEvent_Metadata(
      @Nullable GetDailyHistoryEvent$Zendesk zendesk) {
    this.zendesk = zendesk;
  }

  @SerializedName("zendesk")
  @Json(name = "zendesk")
  @Nullable
  @Override
  public final GetDailyHistoryEvent$Zendesk getZendesk() {
    return zendesk;
  }

  @Override
  public String toString() {
    return "Metadata{"
        + "zendesk=" + zendesk
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetDailyHistoryEvent$Metadata) {
      GetDailyHistoryEvent$Metadata that = (GetDailyHistoryEvent$Metadata) o;
      return (this.zendesk == null ? that.getZendesk() == null : this.zendesk.equals(that.getZendesk()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With zendesk null the result is 1 times 1000003 XOR 0, which is 1000003. Otherwise the
    // Zendesk hash is XORed into 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (zendesk == null) ? 0 : zendesk.hashCode();
    return h$;
  }
}
