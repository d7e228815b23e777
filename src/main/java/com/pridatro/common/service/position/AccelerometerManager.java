/*
 * Forwards raw gyroscope and accelerometer events to an emitter. Subscribing runs call, which
 * registers for whichever of the two sensors the device reports as a system feature. Both sensors
 * feed one emitter, so subscribers receive a mix of event types. cancel clears the emitter and
 * unregisters the listener.
 */
package com.pridatro.common.service.position;

import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.pridatro.common.utils.Preconditions;

import rx.Emitter;
import rx.functions.Action1;
import rx.functions.Cancellable;

class AccelerometerManager implements SensorEventListener, Action1, Cancellable {
   private final SensorManager sensorManager;
   private final PackageManager packageManager;
   @VisibleForTesting
   Emitter<SensorEvent> emitter;
   final PositionManagerConfig config;

   AccelerometerManager(@NonNull Application application, @NonNull PositionManagerConfig config) {
      this.sensorManager = (SensorManager)Preconditions.checkNotNull(application, "Application should not be null").getSystemService("sensor");
      this.packageManager = application.getPackageManager();
      this.config = Preconditions.checkNotNull(config, "Scheduler should not be null");
   }

   @Override
   public void onSensorChanged(@Nullable SensorEvent event) {
      if(this.emitter != null && event != null) {
         this.emitter.onNext(event);
      }

   }

   @Override
   public void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   @Override
   public void call(Object emitter) {
      this.emitter = (Emitter)emitter;
      this.emitter.setCancellation(this);
      // Type 4 is the gyroscope and type 1 the accelerometer; each is registered only when the
      // device declares that feature.
      if(this.packageManager.hasSystemFeature("android.hardware.sensor.gyroscope")) {
         this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(4), SensorManager.SENSOR_DELAY_NORMAL);
      }

      if(this.packageManager.hasSystemFeature("android.hardware.sensor.accelerometer")) {
         this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(1), SensorManager.SENSOR_DELAY_NORMAL);
      }

   }

   @Override
   public final void cancel() throws Exception {
      this.emitter = null;
      // Unregisters this listener from every sensor it was registered for.
      this.sensorManager.unregisterListener(this);
   }
}
