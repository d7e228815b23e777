/*
 * Immutable feedback payload: a required targetCode, an int rating and viewId, and an optional
 * list of category ids and comment, each serialized under its own name by Gson and Moshi. Only
 * targetCode is checked for null. The other references may be null and are compared and hashed
 * null-safely, and every field takes part in equals and hashCode.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$AutoValue_BookingFeedbackRequest extends BookingFeedbackRequest {
  final String targetCode;
  final int rating;
  final List<Integer> categoryIds;
  final String comment;
  final int viewId;

  $$AutoValue_BookingFeedbackRequest(
      String targetCode,
      int rating,
      @Nullable List<Integer> categoryIds,
      @Nullable String comment,
      int viewId) {
    // This check is what lets equals and hashCode dereference targetCode directly.
    if (targetCode == null) {
      throw new NullPointerException("Null targetCode");
    }
    this.targetCode = targetCode;
    this.rating = rating;
    // The list reference is stored as given, so whatever the caller does to that list later is
    // seen by categoryIds(), equals and hashCode.
    this.categoryIds = categoryIds;
    this.comment = comment;
    this.viewId = viewId;
  }

  @SerializedName("targetCode")
  @Json(name = "targetCode")
  @Override
  public final String targetCode() {
    return targetCode;
  }

  @SerializedName("rating")
  @Json(name = "rating")
  @Override
  public final int rating() {
    return rating;
  }

  @SerializedName("categoryIds")
  @Json(name = "categoryIds")
  @Nullable
  @Override
  public final List<Integer> categoryIds() {
    return categoryIds;
  }

  @SerializedName("comment")
  @Json(name = "comment")
  @Nullable
  @Override
  public final String comment() {
    return comment;
  }

  @SerializedName("viewId")
  @Json(name = "viewId")
  @Override
  public final int viewId() {
    return viewId;
  }

  @Override
  public String toString() {
    return "BookingFeedbackRequest{"
        + "targetCode=" + targetCode + ", "
        + "rating=" + rating + ", "
        + "categoryIds=" + categoryIds + ", "
        + "comment=" + comment + ", "
        + "viewId=" + viewId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BookingFeedbackRequest) {
      BookingFeedbackRequest that = (BookingFeedbackRequest) o;
      // Ints compare with ==, and the list uses List.equals, so the same ids in a different order
      // make the requests unequal.
      return this.targetCode.equals(that.targetCode())
          && this.rating == that.rating()
          && (this.categoryIds == null ? that.categoryIds() == null : this.categoryIds.equals(that.categoryIds()))
          && (this.comment == null ? that.comment() == null : this.comment.equals(that.comment()))
          && this.viewId == that.viewId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= targetCode.hashCode();
    h$ *= 1000003;
    // An int field is its own hash, so rating 4 XORs 4 into the running value after the multiply.
    h$ ^= rating;
    h$ *= 1000003;
    h$ ^= (categoryIds == null) ? 0 : categoryIds.hashCode();
    h$ *= 1000003;
    h$ ^= (comment == null) ? 0 : comment.hashCode();
    h$ *= 1000003;
    h$ ^= viewId;
    return h$;
  }
}
