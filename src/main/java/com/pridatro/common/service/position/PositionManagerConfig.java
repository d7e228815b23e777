/*
 * Mutable settings shared by the position adapters and PositionManagerImpl. Fields are
 * package-private and read directly; the public methods chain by returning this and mostly restore
 * fixed values.
 */
package com.pridatro.common.service.position;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.common.utils.Preconditions;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

public class PositionManagerConfig {
   /**
    * Read by both location adapters as the update interval in milliseconds and the smallest
    * displacement in meters.
    */
   long updateInterval = 0L;
   float minDisplacement = 0.0F;
   @Nullable
   Observable<Position> positionOverride;
   boolean useAccelerometer = true;
   long accelerometerPeriod = 1000L;
   long agpsResetInterval = 1000L;
   /**
    * Upper bound on the attempt number in the fused retry predicate.
    */
   int fusedRetryAttempts = 5;
   /**
    * Passed to LocationRequest.setPriority; 100 is PRIORITY_HIGH_ACCURACY.
    */
   int accuracyThreshold = 100;
   /**
    * Element 0 is the accuracy bound that both location adapters give to pickBestLocation.
    */
   float[] accuracyRange = new float[]{50.0F, 200.0F};
   Scheduler computationScheduler;
   Scheduler observeScheduler;
   long maxStaleTime;

   public PositionManagerConfig() {
      // Both schedulers start on the io scheduler; only observeScheduler has a setter here.
      this.computationScheduler = Schedulers.io();
      this.observeScheduler = Schedulers.io();
      this.maxStaleTime = 45000L;
   }

   public final PositionManagerConfig resetDisplacement() {
      Preconditions.checkArgument(true, "Location displacement need to be greater than zero");
      this.minDisplacement = 0.0F;
      return this;
   }

   public final PositionManagerConfig resetUpdateInterval() {
      Preconditions.checkArgument(0L >= 0L, "Location update interval need to be greater than zero");
      this.updateInterval = 0L;
      return this;
   }

   /**
    * Replaces observeScheduler; a null scheduler fails the check.
    */
   public final PositionManagerConfig setLooperScheduler(@NonNull Scheduler scheduler) {
      this.observeScheduler = Preconditions.checkNotNull(scheduler, "Looper Scheduler should not be null");
      return this;
   }

   public final PositionManagerConfig resetRetryAttempts() {
      Preconditions.checkArgument(true, "Fused location retry attempt need to be greater than zero");
      this.fusedRetryAttempts = 5;
      return this;
   }

   /**
    * These resets set values that differ from the field initializers: accelerometerPeriod goes
    * from 1000 to 5000 and, below, agpsResetInterval from 1000 to 60000.
    */
   public final PositionManagerConfig resetAccelerometerPeriod() {
      Preconditions.checkArgument(5000L >= 0L, "Accelerometer sampling period need to be greater than zero");
      this.accelerometerPeriod = 5000L;
      return this;
   }

   public final PositionManagerConfig resetAgpsResetInterval() {
      Preconditions.checkArgument(60000L >= 0L, "AGPS reset interval need to be greater than zero");
      this.agpsResetInterval = 60000L;
      return this;
   }

   public final PositionManagerConfig resetAccuracyThreshold() {
      this.accuracyThreshold = 100;
      return this;
   }

   /**
    * Installs a new array rather than writing into the old one, so a caller holding the previous
    * array keeps its values.
    */
   public final PositionManagerConfig resetAccuracyRange() {
      Preconditions.checkArgument(true, "Min accuracy need to be greater than zero");
      Preconditions.checkArgument(true, "Max accuracy need to be greater than zero");
      Preconditions.checkArgument(true, "Invalid accuracy range");
      this.accuracyRange = new float[]{50.0F, 200.0F};
      return this;
   }

   public final PositionManagerConfig resetMaxStaleTime() {
      Preconditions.checkArgument(45000L > 0L, "Max stale time need to be greater than zero");
      this.maxStaleTime = 45000L;
      return this;
   }

   public final PositionManagerConfig clearPositionOverride() {
      this.positionOverride = null;
      return this;
   }

   /**
    * Positions that replace the device's while they are non-null (PositionManagerImpl switches back
    * to real locations on a null).
    */
   public final PositionManagerConfig setPositionOverride(@Nullable Observable<Position> positionOverride) {
      this.positionOverride = positionOverride;
      return this;
   }
}
