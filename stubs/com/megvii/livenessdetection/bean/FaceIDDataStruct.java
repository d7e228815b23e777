/* STAND-IN for the Megvii liveness-detection SDK (not served; its face engine and licence server can't be had): not the real library; see the class comment. */
package com.megvii.livenessdetection.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Megvii liveness SDK's detection result (the SDK is not served; its engine
 * can't run here): the result text for the verification server and the captured images by name
 * ("image_best", "image_env").
 */
public class FaceIDDataStruct {
    public final String delta;
    public final Map<String, byte[]> images;

    public FaceIDDataStruct(String delta, Map<String, byte[]> images) {
        this.delta = delta;
        this.images = new HashMap<>(images);
    }
}
