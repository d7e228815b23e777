/* STAND-IN for the Megvii liveness-detection SDK (not served; its face engine and licence server can't be had): not the real library; see the class comment. */
package com.megvii.livenessdetection;

import android.content.Context;
import android.os.SystemClock;

import com.megvii.livenessdetection.bean.FaceIDDataStruct;

import java.util.HashMap;

/**
 * Stand-in for the Megvii liveness SDK's detector (the SDK is not served; its face engine can't
 * run here). It takes camera frames once initialised with a model, but no face engine is at
 * hand: every frame is handed to the listener with no face in it, and a movement step asked for
 * never sees the movement, so it fails once the configured timeout has passed.
 */
public class Detector {
    public enum DetectionType { NONE, DONE, POS_PITCH }

    public interface DetectionListener {
        void onFrameDetected(DetectionFrame frame);

        /** Told when the current step is seen; returns the step to go on with. */
        DetectionType onDetectionSuccess();

        void onDetectionFailed();
    }

    private final DetectionConfig config;
    private DetectionListener listener;
    private boolean ready;
    private DetectionType type = DetectionType.NONE;
    private long stepStart;

    public Detector(Context context, DetectionConfig config) {
        this.config = config;
    }

    /** Loads the model; false when there is none. */
    public synchronized boolean init(Context context, byte[] model, String apiKey) {
        ready = model != null && model.length > 0;
        return ready;
    }

    public synchronized void release() {
        ready = false;
        listener = null;
    }

    public synchronized void setDetectionListener(DetectionListener listener) {
        this.listener = listener;
    }

    /** Starts over with no step under way. */
    public synchronized void reset() {
        type = DetectionType.NONE;
    }

    public synchronized void changeDetectionType(DetectionType type) {
        this.type = type;
        stepStart = SystemClock.elapsedRealtime();
    }

    /** Looks at one NV21 frame; false when the detector is not initialised. */
    public boolean doDetection(byte[] nv21, int width, int height, int rotation) {
        DetectionListener current;
        boolean timedOut;
        synchronized (this) {
            if (!ready) {
                return false;
            }
            current = listener;
            timedOut = type != DetectionType.NONE && type != DetectionType.DONE
                    && SystemClock.elapsedRealtime() - stepStart > config.detectionTimeoutMillis;
            if (timedOut) {
                type = DetectionType.NONE;
            }
        }
        if (current != null) {
            current.onFrameDetected(new DetectionFrame(nv21, width, height, rotation, null));
            if (timedOut) {
                current.onDetectionFailed();
            }
        }
        return true;
    }

    /** The result of the detection: none, as no step was ever seen. */
    public FaceIDDataStruct getFaceIDDataStruct() {
        return new FaceIDDataStruct(null, new HashMap<String, byte[]>());
    }
}
