/* STAND-IN for the Megvii liveness-detection SDK (not served; its face engine and licence server can't be had): not the real library; see the class comment. */
package com.megvii.livenessdetection;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.megvii.livenessdetection.bean.FaceInfo;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the Megvii liveness SDK's detection frame (the SDK is not served; its engine
 * can't run here): one NV21 camera frame with the face found in it, if any, that can be encoded
 * as a JPEG, whole or cut to the face.
 */
public class DetectionFrame {
    final byte[] nv21;
    final int width;
    final int height;
    final int rotation;
    private final FaceInfo faceInfo;

    public DetectionFrame(byte[] nv21, int width, int height, int rotation, FaceInfo faceInfo) {
        this.nv21 = nv21;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.faceInfo = faceInfo;
    }

    /** The face in this frame, or null when none was found. */
    public FaceInfo getFaceInfo() {
        return faceInfo;
    }

    /** Mean luminance, 0 to 255, of the given area of the frame. */
    float brightness(Rect area) {
        long sum = 0;
        for (int y = area.top; y < area.bottom; y++) {
            for (int x = area.left; x < area.right; x++) {
                sum += nv21[y * width + x] & 0xFF;
            }
        }
        int count = area.width() * area.height();
        return count == 0 ? 0f : (float) sum / count;
    }

    /** The face's area inside the frame, or null when there is no face. */
    Rect faceRect() {
        if (faceInfo == null) {
            return null;
        }
        Rect rect = new Rect();
        faceInfo.position.roundOut(rect);
        return rect.intersect(0, 0, width, height) ? rect : null;
    }

    /**
     * Encodes the frame, or only its face when cropToFace is set, as a JPEG of the given quality
     * turned by rotation degrees; outArea receives the area encoded. Null when a face is asked for
     * and there is none.
     */
    public byte[] getImageData(Rect outArea, boolean cropToFace, int quality, int rotation) {
        Rect area = cropToFace ? faceRect() : new Rect(0, 0, width, height);
        if (area == null) {
            return null;
        }
        outArea.set(area);
        int[] argb = new int[area.width() * area.height()];
        int chroma = width * height;
        for (int y = area.top; y < area.bottom; y++) {
            for (int x = area.left; x < area.right; x++) {
                float lum = nv21[y * width + x] & 0xFF;
                int uv = chroma + (y / 2) * width + (x & ~1);
                float v = (nv21[uv] & 0xFF) - 128f;
                float u = (nv21[uv + 1] & 0xFF) - 128f;
                argb[(y - area.top) * area.width() + (x - area.left)] = Color.rgb(
                        clamp(lum + 1.402f * v), clamp(lum - 0.344f * u - 0.714f * v), clamp(lum + 1.772f * u));
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(argb, area.width(), area.height(), Bitmap.Config.ARGB_8888);
        if (rotation % 360 != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
