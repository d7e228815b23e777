/*
 * Abstract intermediate class that passes a float rating and a nullable ratings-count string
 * unchanged to its superclass constructor.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $AutoValue_RatingCheckEvent extends $$AutoValue_RatingCheckEvent {

  $AutoValue_RatingCheckEvent(
      float rating,
      @Nullable String totalRatingsCount) {
    super(rating, totalRatingsCount);
  }
}
