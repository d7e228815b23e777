/*
 * Adapts the fused location provider to an emitter of Location values. The client is set by
 * FusedLocationManager$2 before the observable is created. call then emits the best last-known fix
 * and requests continuous updates, which onLocationChanged forwards. onPreCancel removes those
 * updates from the client, and cancel drops the client and emitter references. isLocationAvailable
 * queries the same client for provider availability.
 */
package com.pridatro.common.service.position;

import android.app.Application;
import android.content.pm.PackageManager;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.pridatro.common.google.apiclient.RxGoogleApiClient;
import com.pridatro.common.utils.Preconditions;

import rx.Emitter;
import rx.functions.Action1;
import rx.functions.Cancellable;

class FusedLocationManager implements LocationListener, RxGoogleApiClient.PreCancellation, Action1, Cancellable {
   private final FusedLocationProviderApi locationApi;
   @VisibleForTesting
   GoogleApiClient client;
   @VisibleForTesting
   final LocationRequest locationRequest;
   @VisibleForTesting
   Emitter<Location> emitter;
   RxGoogleApiClient rxClient;
   final PositionManagerConfig config;
   final Application application;
   final PackageManager packageManager;

   FusedLocationManager(@NonNull Application application, @NonNull PackageManager manager, FusedLocationProviderApi locationApi, PositionManagerConfig config) {
      this.locationApi = locationApi;
      this.config = config;
      this.application = Preconditions.checkNotNull(application, "Application should not be null");
      this.packageManager = Preconditions.checkNotNull(manager, "PackageManager should not be null");
      // Priority comes from accuracyThreshold (100 by default, which is PRIORITY_HIGH_ACCURACY)
      // and the interval from updateInterval in milliseconds.
      LocationRequest request = LocationRequest.create().setPriority(this.config.accuracyThreshold).setInterval(this.config.updateInterval);
      float displacement = this.config.minDisplacement;
      // A negative displacement fails construction, e.g. -1 throws "invalid displacement: -1.0";
      // zero is allowed.
      if(displacement < 0.0F) {
         throw new IllegalArgumentException((new StringBuilder(37)).append("invalid displacement: ").append(displacement).toString());
      } else {
         request.setSmallestDisplacement(displacement);
         this.locationRequest = request;
      }
   }

   /**
    * Reports true whenever availability cannot be checked: no client, a client that is not
    * connected, a SecurityException or a NullPointerException. Only a completed query can return
    * false.
    */
   final boolean isLocationAvailable() {
      boolean isEnabled;
      try {
         if(this.client == null || !this.client.isConnected()) {
            return true;
         }

         GoogleApiClient currentClient = this.client;
         isEnabled = this.locationApi.getLocationAvailability(currentClient).isLocationAvailable();
      } catch (SecurityException | NullPointerException e) {
         return true;
      }

      return isEnabled;
   }

   @Override
   public void onLocationChanged(Location location) {
      if(this.emitter != null && location != null) {
         this.emitter.onNext(location);
      }

   }

   @Override
   public final void onPreCancel(@NonNull GoogleApiClient client) {
      // Uses the client it is handed rather than the field, which cancel sets to null.
      this.locationApi.removeLocationUpdates(client, this);
   }

   @Override
   public void call(Object emitterObject) {
      Emitter emitter = (Emitter)emitterObject;
      this.emitter = emitter;
      emitter.setCancellation(this);

      try {
         GoogleApiClient currentClient = this.client;
         // The last known fix is emitted first when pickBestLocation accepts it against
         // accuracyRange[0] (50 by default), so subscribers get a value before the first update.
         Location location = PositionUtils.pickBestLocation(this.config.accuracyRange[0], LocationServices.FusedLocationApi.getLastLocation(currentClient));
         if(location != null) {
            emitter.onNext(location);
         }

         this.locationApi.requestLocationUpdates(this.client, this.locationRequest, this);
      } catch (Exception e) {
         // Any exception from the last-location query or the update request ends the stream with
         // onError.
         emitter.onError(e);
      }

   }

   @Override
   public final void cancel() throws Exception {
      // Only drops references; removing location updates is left to onPreCancel.
      this.client = null;
      this.emitter = null;
   }
}
