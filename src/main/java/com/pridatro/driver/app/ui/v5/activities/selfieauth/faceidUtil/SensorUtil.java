/*
 * Registers itself for accelerometer updates as soon as it is built. It keeps only the latest
 * y-axis reading in the public gravity field, which callers read directly.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.faceidUtil;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Follows the accelerometer: gravity is the pull along the phone's long side, about 9.8 while the
 * phone is held upright, 0 until the first reading (or on a device without the sensor).
 */
public class SensorUtil implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Sensor sensor;
    public float gravity;

    public SensorUtil(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Without a sensor service or an accelerometer, sensor stays null and nothing is
        // registered, so gravity remains 0.
        sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each event overwrites the previous value; index 1 is the y axis, along the device's long
        // side.
        gravity = event.values[1];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
