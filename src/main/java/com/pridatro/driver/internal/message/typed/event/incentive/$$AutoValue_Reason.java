/*
 * Holds one nullable text string as a Reason, with a final getter that carries Gson and Moshi key
 * names and with equality and hashing based on that text alone.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_Reason extends Reason {
  final String text;

  $$AutoValue_Reason(
      @Nullable String text) {
    this.text = text;
  }

  @SerializedName("text")
  @Json(name = "text")
  @Nullable
  @Override
  public final String getText() {
    return text;
  }

  @Override
  public String toString() {
    return "Reason{"
        + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Reason) {
      Reason that = (Reason) o;
      return (this.text == null ? that.getText() == null : this.text.equals(that.getText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null text hashes to 1000003 and equals any Reason whose getText is also null; otherwise
    // String.hashCode is XOR-ed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (text == null) ? 0 : text.hashCode();
    return h$;
  }
}
