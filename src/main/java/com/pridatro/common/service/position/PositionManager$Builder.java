/*
 * Assembles a PositionManagerImpl from one application, package manager and config. build creates
 * the platform location manager, the location-API, fused and accelerometer adapters, and hands
 * them all the same config object.
 */
package com.pridatro.common.service.position;

import android.app.Application;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.support.annotation.NonNull;

import com.google.android.gms.location.LocationServices;
import com.pridatro.common.utils.Preconditions;

public class PositionManager$Builder {
   private Application application;
   private PackageManager packageManager;
   private PositionManagerConfig config;

   public PositionManager$Builder(@NonNull Application application, @NonNull PackageManager packageManager, @NonNull PositionManagerConfig config) {
      this.application = Preconditions.checkNotNull(application, "Application should not be null");
      this.packageManager = Preconditions.checkNotNull(packageManager, "PackageManager should not be null");
      this.config = Preconditions.checkNotNull(config, "Config should not be null");
   }

   public final PositionManager build() {
      Application application = Preconditions.checkNotNull(this.application, "Application should not be null");
      // "location" is the LocationManager system service; the same instance goes to the
      // location-API adapter and to PositionManagerImpl.
      LocationManager locationManager = (LocationManager)application.getSystemService("location");
      LocationApiManager locationApiManager = new LocationApiManager(locationManager, this.config);
      // The fused adapter uses Google Play services' FusedLocationApi; its constructor throws for
      // a negative minDisplacement, so build can fail on a bad config.
      FusedLocationManager fusedLocationManager = new FusedLocationManager(this.application, this.packageManager, LocationServices.FusedLocationApi, this.config);
      AccelerometerManager accelerometerManager = new AccelerometerManager(this.application, this.config);
      return new PositionManagerImpl(locationManager, locationApiManager, fusedLocationManager, accelerometerManager, this.config);
   }
}
