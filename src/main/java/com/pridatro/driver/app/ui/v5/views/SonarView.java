/*
 * Draws a pulse that repeats. Attaching to a window starts a repeating animator that runs from 0
 * to 1. Each frame stores the value in fraction and redraws. onDraw turns fraction into the ring's
 * radius and its fading alpha. Detaching, or calling stopAnimation, cancels the animator and drops
 * it.
 */
package com.pridatro.driver.app.ui.v5.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.ezypzy.mts.R;

/** A ring that keeps growing from the centre and fading out, while the view is attached. */
public class SonarView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float fraction;

    public SonarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.sonar_color));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator on every attach: 0 to 1 over 1.5 seconds, repeating without end.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // onDraw reads this field, which only the animator changes.
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped before the superclass detach runs, so an infinite animator does not keep
        // invalidating a detached view.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    public void stopAnimation() {
        // The null check and the reset below make a second call, or a call before attach, do
        // nothing. The pulse returns only on the next attach.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the shorter side, so the ring always fits inside the view.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        // Example: fraction 0.25 gives alpha 191 and a quarter of the largest radius. At 0 the
        // ring is fully opaque with radius 0.
        paint.setAlpha((int) (255 * (1f - fraction)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * fraction, paint);
    }
}
