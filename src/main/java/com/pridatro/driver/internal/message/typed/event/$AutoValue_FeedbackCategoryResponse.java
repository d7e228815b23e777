/*
 * Wraps the nullable list of configurations that arrives under the JSON member result. Equality
 * and hashing depend only on that list, so two responses with equal lists are equal even when they
 * are different FeedbackCategoryResponse implementations.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_FeedbackCategoryResponse extends FeedbackCategoryResponse {
  final List<FeedbackCategoryResponse$Configuration> result;

  $AutoValue_FeedbackCategoryResponse(
      @Nullable List<FeedbackCategoryResponse$Configuration> result) {
    this.result = result;
  }

  @SerializedName("result")
  @Json(name = "result")
  @Nullable
  @Override
  public final List<FeedbackCategoryResponse$Configuration> getResult() {
    return result;
  }

  @Override
  public String toString() {
    return "FeedbackCategoryResponse{"
        + "result=" + result
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeedbackCategoryResponse) {
      FeedbackCategoryResponse that = (FeedbackCategoryResponse) o;
      return (this.result == null ? that.getResult() == null : this.result.equals(that.getResult()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null list gives 1 * 1000003 ^ 0, which is 1000003; otherwise the list's own element-based
    // hash is mixed in.
    h$ ^= (result == null) ? 0 : result.hashCode();
    return h$;
  }
}
