/*
 * Adapts the platform LocationManager to an emitter of Location values. Subscribing runs call,
 * which emits the best last-known fix across the gps, network and passive providers and then
 * requests updates from each enabled one. onLocationChanged forwards those updates while an
 * emitter is set, and cancel removes all of them.
 */
package com.pridatro.common.service.position;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.common.utils.Preconditions;

import java.util.List;

import rx.Emitter;
import rx.functions.Action1;
import rx.functions.Cancellable;

class LocationApiManager implements LocationListener, Action1, Cancellable {
   private final LocationManager locationManager;
   private final PositionManagerConfig config;
   @Nullable
   private Emitter<Location> emitter;

   LocationApiManager(@NonNull LocationManager locationManager, @NonNull PositionManagerConfig config) {
      this.locationManager = locationManager;
      this.config = config;
   }

   @Override
   public void onLocationChanged(Location location) {
      if(this.emitter != null && location != null) {
         this.emitter.onNext(location);
      }

   }

   @Override
   public void onStatusChanged(String s, int i, Bundle bundle) {
   }

   @Override
   public void onProviderEnabled(String provider) {
   }

   @Override
   public void onProviderDisabled(String provider) {
   }

   @Override
   public void call(Object emitterObject) {
      Emitter emitter = (Emitter)emitterObject;
      this.emitter = emitter;
      emitter.setCancellation(this);

      try {
         // getProviders(true) lists only enabled providers; a null list fails the check and, like
         // any exception here, reaches onError.
         List<String> providers = Preconditions.checkNotNull(this.locationManager.getProviders(true), "No provider enabled");
         // Any of the three may be null when that provider has no cached fix.
         Location[] locationArray = new Location[]{this.locationManager.getLastKnownLocation("gps"), this.locationManager.getLastKnownLocation("network"), this.locationManager.getLastKnownLocation("passive")};
         // accuracyRange[0] (50 by default) is passed as the accuracy bound for choosing among
         // them.
         Location location = PositionUtils.pickBestLocation(this.config.accuracyRange[0], locationArray);
         if(location != null) {
            emitter.onNext(location);
         }

         // The same listener is registered per provider, so updates from several providers
         // interleave in one stream; interval and displacement come from config (both 0 by
         // default).
         if(providers.contains("gps")) {
            this.locationManager.requestLocationUpdates("gps", this.config.updateInterval, this.config.minDisplacement, this);
         }

         if(providers.contains("network")) {
            this.locationManager.requestLocationUpdates("network", this.config.updateInterval, this.config.minDisplacement, this);
         }

         if(providers.contains("passive")) {
            this.locationManager.requestLocationUpdates("passive", this.config.updateInterval, this.config.minDisplacement, this);
         }
      } catch (Exception e) {
         emitter.onError(e);
      }

   }

   @Override
   public final void cancel() throws Exception {
      this.emitter = null;
      // removeUpdates drops every provider registration for this listener at once.
      this.locationManager.removeUpdates(this);
   }
}
