/* STAND-IN for the Megvii liveness-detection SDK (not served; its face engine and licence server can't be had): not the real library; see the class comment. */
package com.megvii.livenessdetection;

import android.graphics.Rect;

import com.megvii.livenessdetection.bean.FaceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Megvii liveness SDK's face quality check (the SDK is not served; its engine
 * can't run here). Judges a frame's face by its presence, place, size, turn and brightness.
 */
public class FaceQualityManager {
    public enum FaceQualityErrorType {
        FACE_NOT_FOUND, FACE_POS_DEVIATED, FACE_NONINTEGRITY, FACE_TOO_DARK, FACE_TOO_BRIGHT,
        FACE_TOO_SMALL, FACE_TOO_LARGE, FACE_TOO_BLURRY, FACE_OUT_OF_RECT
    }

    /** Narrowest face accepted, in frame pixels. */
    public float minFaceSize = 100f;
    /** Widest face accepted, as a share of the frame width. */
    private static final float MAX_FACE_SHARE = 0.9f;
    private static final float MIN_BRIGHTNESS = 70f;
    private static final float MAX_BRIGHTNESS = 230f;
    /** Largest pitch or yaw accepted. */
    private static final float MAX_TURN = 0.5f;

    /** Every fault found in the frame's face, most basic first; empty for a good face. */
    public List<FaceQualityErrorType> checkFaceQuality(DetectionFrame frame) {
        List<FaceQualityErrorType> errors = new ArrayList<>();
        FaceInfo face = frame.getFaceInfo();
        if (face == null) {
            errors.add(FaceQualityErrorType.FACE_NOT_FOUND);
            return errors;
        }
        Rect area = frame.faceRect();
        if (area == null || area.width() < face.position.width() || area.height() < face.position.height()) {
            errors.add(FaceQualityErrorType.FACE_OUT_OF_RECT);
        }
        if (Math.abs(face.pitch) > MAX_TURN || Math.abs(face.yaw) > MAX_TURN) {
            errors.add(FaceQualityErrorType.FACE_POS_DEVIATED);
        }
        if (face.position.width() < minFaceSize) {
            errors.add(FaceQualityErrorType.FACE_TOO_SMALL);
        } else if (face.position.width() > frame.width * MAX_FACE_SHARE) {
            errors.add(FaceQualityErrorType.FACE_TOO_LARGE);
        }
        if (area != null) {
            float brightness = frame.brightness(area);
            if (brightness < MIN_BRIGHTNESS) {
                errors.add(FaceQualityErrorType.FACE_TOO_DARK);
            } else if (brightness > MAX_BRIGHTNESS) {
                errors.add(FaceQualityErrorType.FACE_TOO_BRIGHT);
            }
        }
        return errors;
    }
}
