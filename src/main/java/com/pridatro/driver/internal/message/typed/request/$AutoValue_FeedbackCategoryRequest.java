/*
 * Holds an immutable pair of a required locale string and a required resolution string, exposed
 * through getters annotated with their Gson and Moshi keys. Both values are checked for null when
 * the object is built, so every later method can use them directly.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_FeedbackCategoryRequest extends FeedbackCategoryRequest {
  final String locale;
  final String resolution;

  $AutoValue_FeedbackCategoryRequest(
      String locale,
      String resolution) {
    // locale is checked before resolution is looked at, so when both are null the exception
    // message names locale.
    if (locale == null) {
      throw new NullPointerException("Null locale");
    }
    this.locale = locale;
    if (resolution == null) {
      throw new NullPointerException("Null resolution");
    }
    this.resolution = resolution;
  }

  @SerializedName("locale")
  @Json(name = "locale")
  @Override
  public final String getLocale() {
    return locale;
  }

  @SerializedName("resolution")
  @Json(name = "resolution")
  @Override
  public final String getResolution() {
    return resolution;
  }

  @Override
  public String toString() {
    return "FeedbackCategoryRequest{"
        + "locale=" + locale + ", "
        + "resolution=" + resolution
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeedbackCategoryRequest) {
      FeedbackCategoryRequest that = (FeedbackCategoryRequest) o;
      // No null guards are needed here because the constructor already refused null for both
      // fields.
      return this.locale.equals(that.getLocale())
          && this.resolution.equals(that.getResolution());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= locale.hashCode();
    h$ *= 1000003;
    h$ ^= resolution.hashCode();
    return h$;
  }
}
