/*
 * Immutable value holding a rating, an optional comment, an optional category list and optional
 * other-issues text. Each getter carries the same JSON key for Gson and Moshi. The constructor
 * stores its arguments as given with no checks, so any of the three references may be null. For
 * that reason equals, hashCode and toString all allow for null. Equality is by value and reads the
 * other side through its getters, and hashCode mixes the same four values, so equal objects hash
 * alike.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_GetDailyHistoryEvent_Feedback extends GetDailyHistoryEvent$Feedback {
  final int rating;
  final String comment;
  /**
   * The list reference is stored as passed, so changes the caller later makes to that list show
   * through getCategories, equals and hashCode.
   */
  final List<GetDailyHistoryEvent$Category> categories;
  final String otherIssues;

  $AutoValue_GetDailyHistoryEvent_Feedback(
      int rating,
      @Nullable String comment,
      @Nullable List<GetDailyHistoryEvent$Category> categories,
      @Nullable String otherIssues) {
    this.rating = rating;
    this.comment = comment;
    this.categories = categories;
    this.otherIssues = otherIssues;
  }

  @SerializedName("rating")
  @Json(name = "rating")
  @Override
  public final int getRating() {
    return rating;
  }

  @SerializedName("comment")
  @Json(name = "comment")
  @Nullable
  @Override
  public final String getComment() {
    return comment;
  }

  @SerializedName("categories")
  @Json(name = "categories")
  @Nullable
  @Override
  public final List<GetDailyHistoryEvent$Category> getCategories() {
    return categories;
  }

  @SerializedName("otherIssues")
  @Json(name = "otherIssues")
  @Nullable
  @Override
  public final String getOtherIssues() {
    return otherIssues;
  }

  @Override
  public String toString() {
    return "Feedback{"
        + "rating=" + rating + ", "
        + "comment=" + comment + ", "
        + "categories=" + categories + ", "
        + "otherIssues=" + otherIssues
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Feedback implementation can match, because the other side is read through its getters. A
    // null field equals only a null field, and categories compare with List.equals, so both
    // element order and element equality count.
    if (o instanceof GetDailyHistoryEvent$Feedback) {
      GetDailyHistoryEvent$Feedback that = (GetDailyHistoryEvent$Feedback) o;
      return this.rating == that.getRating()
          && (this.comment == null ? that.getComment() == null : this.comment.equals(that.getComment()))
          && (this.categories == null ? that.getCategories() == null : this.categories.equals(that.getCategories()))
          && (this.otherIssues == null ? that.getOtherIssues() == null : this.otherIssues.equals(that.getOtherIssues()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XORing. With rating 5, h$ goes
    // from 1 to 1000003 to 1000006 before the next multiply, which wraps in int arithmetic. A null
    // reference adds 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rating;
    h$ *= 1000003;
    h$ ^= (comment == null) ? 0 : comment.hashCode();
    h$ *= 1000003;
    h$ ^= (categories == null) ? 0 : categories.hashCode();
    h$ *= 1000003;
    h$ ^= (otherIssues == null) ? 0 : otherIssues.hashCode();
    return h$;
  }
}
