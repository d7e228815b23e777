/*
 * Base for a tooltip that covers the activity's content area. It inflates a subclass layout and
 * draws a screen-sized bitmap beneath its own children. The bitmap is filled with the
 * transparent_black_percent_85 color, and the target view's rectangle is drawn over it with a
 * green border. Callers chain setTargetView, observeLayoutChanges and attachToActivity. The
 * overlay is built only after both the target and this view report a global layout, which the
 * flags targetLaidOut and viewLaidOut track. Subclasses supply the layout id, the view setup and
 * updateOverlay. A click on the view or a call to dismiss() runs the callback, frees the bitmap
 * and removes the view.
 */
package com.pridatro.driver.app.ui.v5.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.ezypzy.mts.R;

import timber.log.Timber;

public abstract class ATooltipView extends RelativeLayout implements View.OnClickListener {
    public interface OnDismissCallback {
        void onDismiss();
    }

    /**
     * Called first in dismiss(), before the view is hidden and removed. It may be left null.
     */
    public OnDismissCallback dismissCallback;

    protected View targetView;

    protected View overlayView;
    /**
     * Target bounds in this view's coordinates. They are refilled on each overlay build, before
     * updateOverlay() runs.
     */
    protected final Rect targetRect;
    /**
     * Replaced on each rebuild and recycled on dismiss. dispatchDraw draws it only while it is
     * non-null.
     */
    Bitmap overlayBitmap;
    /**
     * Set by the two one-shot layout listeners. createOverlay needs both flags true and then
     * resets both, so each build takes one layout from each side.
     */
    boolean targetLaidOut = false;
    boolean viewLaidOut = false;
    /**
     * Screen height minus the content view's measured height. Example: a 1920-pixel screen with
     * content measured at 1840 gives 80. The value depends on the content view already being
     * measured when the tooltip is constructed.
     */
    final int statusBarOffset;
    final Paint clearPaint;
    final Paint borderPaint;

    public ATooltipView(@NonNull final Context context) {
        super(context);

        // getLayoutId() and setupViews() are subclass methods called from this constructor, so
        // they run before the subclass's own field initialisers.
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        this.setOnClickListener(this);
        setupViews();

        // Only an Activity provides the window metrics and content view this needs; any other
        // context throws ClassCastException.
        if (context instanceof Activity) {
            ViewGroup authContainer = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            statusBarOffset = dm.heightPixels - authContainer.getMeasuredHeight();
        } else {
            throw new ClassCastException("You should pass an Activity instead of Context");
        }
        Xfermode clearForHole = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);
        clearPaint = new Paint();
        clearPaint.setAlpha(0);
        clearPaint.setXfermode(clearForHole);
        clearPaint.setAntiAlias(true);
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(ContextCompat.getColor(getContext(), R.color.v5_green));
        // 1.5 dp converted to pixels for the current density, so at density 2.0 it is 3 px.
        borderPaint.setStrokeWidth(TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics()));
        targetRect = new Rect();
    }

    /**
     * Must be called before observeLayoutChanges(), which only logs a warning when no target is
     * set.
     */
    public final ATooltipView setTargetView (@NonNull View targetView) {
        this.targetView = targetView;
        return this;
    }

    public final ATooltipView observeLayoutChanges() {
        if(targetView == null) {
            Timber.w("TargetView could not be null");
        } else {
            // Each listener removes itself on its first call, so each side reports layout once per
            // call to observeLayoutChanges().
            targetView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @SuppressWarnings("deprecation")
                        @Override
                        public void onGlobalLayout() {
                            targetLaidOut = true;

                            targetView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                            // Whichever listener runs second finds both flags set and builds the
                            // overlay. The first listener to run does nothing in createOverlay.
                            createOverlay();
                        }

                    });
            getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @SuppressWarnings("deprecation")
                        @Override
                        public void onGlobalLayout() {
                            viewLaidOut = true;
                            getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            createOverlay();
                        }
                    });
        }
        return this;
    }

    // Runs once both the target and this view are laid out: dims the screen and cuts out the target's area.
    private void createOverlay() {
        if (targetLaidOut && viewLaidOut) {
            // The flags are cleared before building, so a later build needs two fresh layouts.
            targetLaidOut = false;
            viewLaidOut = false;
            int measuredWidth = getMeasuredWidth();
            int measuredHeight = getMeasuredHeight();
            // A zero size cannot back a bitmap, so the tooltip hides itself instead.
            if (measuredWidth > 0 && measuredHeight > 0) {
                int[] location = new int[2];
                targetView.getLocationOnScreen(location);
                targetRect.left = location[0];
                // getLocationOnScreen counts from the top of the screen. Subtracting
                // statusBarOffset moves y into the frame of a view attached to the content area.
                targetRect.top = location[1] - statusBarOffset;
                targetRect.bottom = targetRect.top + targetView.getHeight();
                targetRect.right = targetRect.left + targetView.getWidth();
                if (overlayBitmap != null) {
                    overlayBitmap.recycle();
                }
                overlayBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(overlayBitmap);
                // eraseColor fills every pixel first, and the two rectangles are then drawn over
                // the target area.
                overlayBitmap.eraseColor(ContextCompat.getColor(getContext(), R.color.transparent_black_percent_85));
                canvas.drawRect(targetRect, clearPaint);
                canvas.drawRect(targetRect, borderPaint);
                // Runs after targetRect is filled, so subclasses can place their views against it.
                // requestLayout() then applies those changes.
                updateOverlay();
                invalidate();
                requestLayout();
            } else {
                setVisibility(View.GONE);
                Timber.w("width and height must be > 0");
            }
        }
    }

    public final ATooltipView attachToActivity(Activity activity) {
        ViewGroup viewGroup = (ViewGroup)activity.findViewById(android.R.id.content);
        // Once the view is added, the layout listener on this view can fire and the overlay can be
        // built.
        viewGroup.addView(this);
        return this;
    }

    public void dismiss() {
        try {
            if (dismissCallback != null) {
                dismissCallback.onDismiss();
            }

            setVisibility(View.GONE);
            // The isRecycled check means a second dismiss() does not recycle the same bitmap
            // again.
            if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
                overlayBitmap.recycle();
                overlayBitmap = null;
            }

            ViewParent parentView = getParent();
            if (parentView instanceof ViewGroup) {
                ((ViewGroup) parentView).removeView(this);
            }
        } catch(Exception ex) {

        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (overlayBitmap != null) {
            // The bitmap is drawn before super.dispatchDraw, so the subclass's children appear on
            // top of it.
            canvas.drawBitmap(this.overlayBitmap, 0.0f, 0.0f, new Paint());
        }
        super.dispatchDraw(canvas);
    }

    protected abstract void setupViews();

    /**
     * Called after each new overlay bitmap is drawn, with targetRect already set.
     */
    protected abstract void updateOverlay();

    /**
     * Inflated into this view at the start of the constructor.
     */
    protected abstract int getLayoutId();
}
