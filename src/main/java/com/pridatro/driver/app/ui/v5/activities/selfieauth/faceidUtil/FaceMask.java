/*
 * Keeps the face rectangle of the latest detection frame and redraws it as a white 5-pixel outline
 * on every draw. setFaceInfo supplies the frame and triggers the redraw. setFrontal decides
 * whether the rectangle is mirrored horizontally.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.faceidUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.megvii.livenessdetection.DetectionFrame;

/**
 * Draws a frame around the face that the detector found, over the camera preview (face position
 * in frame pixels); the front camera's picture is mirrored.
 */
public class FaceMask extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw so that onDraw creates no object.
     */
    private final RectF drawRect = new RectF();
    private RectF faceRect;
    private boolean frontal;

    public FaceMask(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5f);
        paint.setColor(Color.WHITE);
    }

    public void setFrontal(boolean frontal) {
        this.frontal = frontal;
    }

    /**
     * The face of the given frame, or none for null (or a frame without a face).
     */
    public void setFaceInfo(DetectionFrame frame) {
        // Keeps the position rectangle of the frame's face info itself, not a copy. invalidate
        // then asks for a redraw, which draws nothing while this is null.
        faceRect = frame == null || frame.getFaceInfo() == null ? null : frame.getFaceInfo().position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (faceRect == null) {
            return;
        }
        // Mirrors across the view width. With width 720 and a face from 100 to 300, left becomes
        // 720 - 300 = 420, and the box spans 420 to 620, keeping the face's width. Coordinates are
        // used as given, without scaling from frame size to view size.
        float left = frontal ? getWidth() - faceRect.right : faceRect.left;
        drawRect.set(left, faceRect.top, left + faceRect.width(), faceRect.bottom);
        canvas.drawRect(drawRect, paint);
    }
}
