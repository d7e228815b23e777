/* STAND-IN for the Megvii liveness-detection SDK (not served; its face engine and licence server can't be had): not the real library; see the class comment. */
package com.megvii.livenessdetection;

/**
 * Stand-in for the Megvii liveness SDK's detection settings (the SDK is not served; its engine
 * can't run here): how long one detection step may take.
 */
public class DetectionConfig {
    public final int detectionTimeoutMillis;

    DetectionConfig(Builder builder) {
        detectionTimeoutMillis = builder.detectionTimeoutMillis;
    }

    public static class Builder {
        int detectionTimeoutMillis = 10000;

        public Builder setDetectionTimeout(int millis) {
            detectionTimeoutMillis = millis;
            return this;
        }

        public DetectionConfig build() {
            return new DetectionConfig(this);
        }
    }
}
