/*
 * Passes taxiTypeId and the two nullable Float ratings straight through to the superclass
 * constructor, keeping null as null.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $AutoValue_RetrievePerformanceStatisticsEvent extends $$AutoValue_RetrievePerformanceStatisticsEvent {

  $AutoValue_RetrievePerformanceStatisticsEvent(
      int taxiTypeId,
      @Nullable Float rating,
      @Nullable Float cancellationRating) {
    super(taxiTypeId, rating, cancellationRating);
  }
}
