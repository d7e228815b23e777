/*
 * Holds a taxi type id, a view id and a nullable list of GetDailyHistoryEvent$Category entries,
 * with JSON names set by the getter annotations. The two ints take part in equals and hashCode
 * directly, and the list through its own equals and hashCode, with null matching only null.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_FeedbackCategoryResponse_Configuration extends FeedbackCategoryResponse$Configuration {
  final int taxiTypeId;
  final int viewId;
  final List<GetDailyHistoryEvent$Category> categories;

  $AutoValue_FeedbackCategoryResponse_Configuration(
      int taxiTypeId,
      int viewId,
      @Nullable List<GetDailyHistoryEvent$Category> categories) {
    this.taxiTypeId = taxiTypeId;
    this.viewId = viewId;
    this.categories = categories;
  }

  @SerializedName("taxiTypeId")
  @Json(name = "taxiTypeId")
  @Override
  public final int getTaxiTypeId() {
    return taxiTypeId;
  }

  @SerializedName("viewId")
  @Json(name = "viewId")
  @Override
  public final int getViewId() {
    return viewId;
  }

  @SerializedName("categories")
  @Json(name = "categories")
  @Nullable
  @Override
  public final List<GetDailyHistoryEvent$Category> getCategories() {
    return categories;
  }

  @Override
  public String toString() {
    return "Configuration{"
        + "taxiTypeId=" + taxiTypeId + ", "
        + "viewId=" + viewId + ", "
        + "categories=" + categories
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeedbackCategoryResponse$Configuration) {
      FeedbackCategoryResponse$Configuration that = (FeedbackCategoryResponse$Configuration) o;
      // The ints are compared first, so a mismatch there skips the list comparison, which can walk
      // every category.
      return this.taxiTypeId == that.getTaxiTypeId()
          && this.viewId == that.getViewId()
          && (this.categories == null ? that.getCategories() == null : this.categories.equals(that.getCategories()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // An int field is XOR-ed in unchanged: with taxiTypeId 2 the running value 1000003 becomes
    // 1000001 before the next multiply.
    h$ ^= taxiTypeId;
    h$ *= 1000003;
    h$ ^= viewId;
    h$ *= 1000003;
    // Categories can contain further categories, so hashing this list recurses through every
    // sub-category.
    h$ ^= (categories == null) ? 0 : categories.hashCode();
    return h$;
  }
}
