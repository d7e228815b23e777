/* STAND-IN for the Megvii liveness-detection SDK (not served; its face engine and licence server can't be had): not the real library; see the class comment. */
package com.megvii.livenessdetection.bean;

import android.graphics.RectF;

/**
 * Stand-in for the Megvii liveness SDK's face info (the SDK is not served; its engine can't run
 * here): where a face stands in a camera frame, in frame pixels, and how far it is turned: pitch
 * (up or down), yaw (left or right) and roll (tilt), each as a share of a quarter turn.
 */
public class FaceInfo {
    public final RectF position;
    public final float pitch;
    public final float yaw;
    public final float roll;

    public FaceInfo(RectF position, float pitch, float yaw, float roll) {
        this.position = position;
        this.pitch = pitch;
        this.yaw = yaw;
        this.roll = roll;
    }
}
