/*
 * Forwards the five values unchanged to $$AutoValue_BookingFeedbackRequest; categoryIds and
 * comment are marked nullable, targetCode is not, and the two ints are primitives.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_BookingFeedbackRequest extends $$AutoValue_BookingFeedbackRequest {

  $AutoValue_BookingFeedbackRequest(
      String targetCode,
      int rating,
      @Nullable List<Integer> categoryIds,
      @Nullable String comment,
      int viewId) {
    super(targetCode, rating, categoryIds, comment, viewId);
  }
}
