/*
 * Turns sensor events into a stream of compass azimuths in degrees. Subscribing runs call, which
 * registers for accelerometer, magnetometer and rotation-vector events. Each event updates the
 * stored readings and, while an emitter is set, emits a freshly computed azimuth. Once a rotation
 * vector is available it alone drives the result. Otherwise smoothed accelerometer and
 * magnetometer readings are combined and averaged over ten samples. cancel clears the emitter and
 * unregisters every sensor.
 */
package com.pridatro.common.service.compass;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Cancellable;
import rx.schedulers.Schedulers;

public class CompassManager implements SensorEventListener, Action1, Cancellable {
   private final SensorManager sensorManager;
   private final float[] rotationMatrix = new float[9];
   private final float[] orientationAngles = new float[3];
   private final AverageAngle angleAverager = new AverageAngle();
   private float[] rotationVector = null;
   private float[] accelerometerValues = null;
   private float[] magnetometerValues = null;
   /**
    * Set by call and cleared by cancel; events that arrive while it is null still update readings
    * but emit nothing.
    */
   private Emitter<Float> emitter = null;

   public CompassManager(Application application) {
      this.sensorManager = (SensorManager)application.getSystemService("sensor");
   }

   public final Observable<Float> observeAzimuth() {
      // LATEST keeps only the newest azimuth when the subscriber lags, and the leading 0 gives
      // subscribers a value before the first sensor event.
      return Observable.create(this, Emitter.BackpressureMode.LATEST).subscribeOn(Schedulers.io()).startWith(Float.valueOf(0.0F));
   }

   @Override
   public void onSensorChanged(SensorEvent event) {
      Sensor sensor = event == null?null:event.sensor;
      if(sensor != null) {
         float[] values = event == null?null:event.values;
         switch(sensor.getType()) {
         // Type 1 is the accelerometer and type 2 the magnetometer; both are tracked only until a
         // rotation vector is seen.
         case 1:
            if(this.rotationVector == null) {
               this.accelerometerValues = lowPass(this.accelerometerValues, values);
            }
            break;
         case 2:
            if(this.rotationVector == null) {
               this.magnetometerValues = lowPass(this.magnetometerValues, values);
            }
            break;
         // Type 11 is the rotation vector; each event replaces the stored vector outright, with no
         // smoothing.
         case 11:
            this.rotationVector = values;
            // The fallback listeners are unregistered on the first rotation-vector event after an
            // accelerometer reading; clearing both arrays keeps this block and the fallback path
            // from running again.
            if(this.rotationVector != null && this.accelerometerValues != null) {
               this.sensorManager.unregisterListener(this, this.sensorManager.getDefaultSensor(1));
               this.sensorManager.unregisterListener(this, this.sensorManager.getDefaultSensor(2));
               this.accelerometerValues = null;
               this.magnetometerValues = null;
            }
         }

         if(this.emitter != null) {
            this.emitter.onNext(Float.valueOf(this.computeAzimuth()));
         }
      }

   }

   @Override
   public void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   @Override
   public void call(Object emitter) {
      this.emitter = (Emitter)emitter;
      this.emitter.setCancellation(this);
      // Delay 3 is SENSOR_DELAY_NORMAL; all three sensors share this listener and are told apart
      // by type in onSensorChanged.
      this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(1), 3);
      this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(2), 3);
      this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(11), 3);
   }

   @Override
   public final void cancel() throws Exception {
      this.emitter = null;
      this.sensorManager.unregisterListener(this);
   }

   private float computeAzimuth() {
      float azimuth = 0.0F;
      if(this.rotationVector != null) {
         try {
            SensorManager.getRotationMatrixFromVector(this.rotationMatrix, this.rotationVector);
         } catch (IllegalArgumentException e) {
            // Some devices deliver more than four values; retry with the first four only
            float[] truncatedVector = new float[4];
            System.arraycopy(this.rotationVector, 0, truncatedVector, 0, 4);
            this.rotationVector = truncatedVector;
            SensorManager.getRotationMatrixFromVector(this.rotationMatrix, this.rotationVector);
         }

         SensorManager.getOrientation(this.rotationMatrix, this.orientationAngles);
         // getOrientation puts the azimuth in radians in element 0, in the range -π to π, so
         // results run from -180 to 180 degrees; this path is not averaged.
         azimuth = (float)Math.toDegrees((double)this.orientationAngles[0]);
      } else if(this.accelerometerValues != null && this.magnetometerValues != null) {
         if(SensorManager.getRotationMatrix(this.rotationMatrix, (float[])null, this.accelerometerValues, this.magnetometerValues)) {
            SensorManager.getOrientation(this.rotationMatrix, this.orientationAngles);
            AverageAngle averageAngle = this.angleAverager;
            // Writes at index, then advances it, wrapping from 9 to 0 and marking the buffer
            // filled on the first wrap.
            averageAngle.values[averageAngle.index] = this.orientationAngles[0];
            if(averageAngle.index == averageAngle.size - 1) {
               averageAngle.index = 0;
               averageAngle.filled = true;
            } else {
               averageAngle.index++;
            }

            int avgSize = averageAngle.size;
            // Before the first wrap, index equals the number of stored samples: after the first
            // reading it is 1, so only values[0] is used.
            if(!averageAngle.filled) {
               avgSize = averageAngle.index;
            }

            if(avgSize == 1) {
               averageAngle.average = averageAngle.values[0];
            } else {
               // Circular mean of the buffered angles
               double sum = 0.0D;
               double cos = 0.0D;

               for(int i = 0; i < avgSize; ++i) {
                  double value = averageAngle.values[i];
                  sum += Math.sin(value);
                  cos += Math.cos(value);
               }

               // atan2 of the summed sines and cosines avoids the wraparound of a plain mean: 179°
               // and -179° give 180°, not 0°.
               averageAngle.average = Math.atan2(sum, cos);
            }

            azimuth = (float)Math.toDegrees(this.angleAverager.average);
         }
      }

      return azimuth;
   }

   /**
    * Blends the new reading (output) toward the previous one (input) with weight 0.25 and returns
    * the new array, modified in place: previous 4 and new 8 give 8 + (4 - 8) * 0.25 = 7. With no
    * usable previous reading the new one is returned as is; with a short or missing new reading
    * the previous one is kept.
    */
   private static float[] lowPass(float[] input, float[] output) {
      if(input != null && input.length >= 3) {
         if(output != null && output.length >= 3) {
            float factor = 0.25F;
            output[0] += (input[0] - output[0]) * factor;
            output[1] += (input[1] - output[1]) * factor;
            output[2] += (input[2] - output[2]) * factor;
         } else {
            output = input;
         }
      }
      return output;
   }
}
