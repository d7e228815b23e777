/*
 * Retry predicate for fused-location subscriptions, given an attempt number and the error.
 */
package com.pridatro.common.service.position;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import rx.functions.Func2;

class FusedLocationManager$1 implements Func2 {
   final FusedLocationManager manager;

   FusedLocationManager$1(FusedLocationManager manager) {
      this.manager = manager;
   }

   @Override
   public final Object call(Object attempt, Object error) {
      Integer retryAttempt = (Integer)attempt;
      Throwable throwable = (Throwable)error;
      // Retries while the attempt is below fusedRetryAttempts (5 by default), and never when
      // Google Play services are unavailable.
      return Boolean.valueOf(retryAttempt.intValue() < this.manager.config.fusedRetryAttempts && !GooglePlayServicesNotAvailableException.class.isInstance(throwable));
   }
}
