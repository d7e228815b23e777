/*
 * Builds a deprecated popup that shows a text tooltip with an arrow pointing at an anchor view,
 * optionally together with a bitmap snapshot of that anchor. The constructor inflates the text
 * frame and creates a vertical container, and setContentView arranges the snapshot, the arrow and
 * the text frame inside it according to contentAbove. showAnchored derives a horizontal offset
 * from alignMode and clamps it to the visible display frame. It then calls showPointingAt
 * directly, or first snapshots the anchor through an Rx chain on the main thread. showPointingAt
 * centres the arrow on the anchor, shows the popup as a drop-down, corrects its position after the
 * first layout and dims the window behind it.
 */
package com.pridatro.driver.app.ui.v5.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.utils.UiUtils;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.functions.Func1;

/**
 * Tooltip popup with an arrow pointing at an anchor view and an optional image.
 */
@Deprecated
public class ToolTipPopupWindow extends PopupWindow {

    public FrameLayout contentFrame;
    LinearLayout container;
    private AppCompatImageView arrowView;
    AppCompatImageView imageView;
    private CustomTextView titleView;
    private CustomTextView messageView;

    /**
     * Horizontal padding applied on both sides of contentFrame, which is why window widths count
     * it twice.
     */
    private int padding;
    private int contentWidth;
    /**
     * Read only in setContentView, so after changing it call setContentView again to reorder the
     * views. It also selects the vertical shift in showPointingAt.
     */
    public boolean contentAbove;
    private boolean dimmed;
    private boolean loadAsync;
    /**
     * Pending snapshot chain; it is cancelled before a new one starts and on dismiss.
     */
    private Subscription subscription;

    public AlignMode alignMode = AlignMode.DEFAULT;

    /**
     * DEFAULT keeps the caller's offsetX, CENTER_FIX centres the popup on the anchor, and
     * AUTO_OFFSET centres it and then shifts it by the anchor's distance from the screen centre.
     */
    public enum AlignMode {
        DEFAULT,
        CENTER_FIX,
        AUTO_OFFSET
    }

    public ToolTipPopupWindow(Context context) {
        this(context, context.getResources().getDimensionPixelSize(R.dimen.grabshare_tooltip_width));
    }

    private ToolTipPopupWindow(Context context, int contentWidth) {
        // Window width is twice the padding plus the content width, e.g. 16 + 16 + 280 = 312 px;
        // height wraps the content.
        super(context.getResources().getDimensionPixelOffset(R.dimen.padding_default) * 2 + contentWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        this.container = new LinearLayout(context);
        this.container.setOrientation(LinearLayout.VERTICAL);
        this.arrowView = new AppCompatImageView(context);

        this.imageView = new AppCompatImageView(context);
        this.imageView.setVisibility(View.GONE);
        // Tapping the snapshot closes the tooltip.
        this.imageView.setOnClickListener(v -> dismiss());

        // With a background set, outside-touchable and focusable, a touch outside the popup
        // dismisses it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(UiUtils.dpToPx(8, context.getResources().getDisplayMetrics()));
        }

        this.padding = context.getResources().getDimensionPixelOffset(R.dimen.padding_default);
        this.contentWidth = contentWidth;
        this.contentFrame = (FrameLayout) View.inflate(context,
                R.layout.view_tooltip, null);
        this.titleView = (CustomTextView) contentFrame.findViewById(R.id.tooltip_title);
        this.messageView = (CustomTextView) contentFrame.findViewById(R.id.tooltip_message);

        // Only horizontal padding; the top and bottom stay at zero.
        this.contentFrame.setPadding(padding, 0, padding, 0);
        setContentView(this.contentFrame);
    }

    /**
     * Updates the frame padding but not the window width set in the constructor; getAdjustedWidth
     * uses the new value the next time the popup is shown.
     */
    public final void setContentPadding(int padding) {
        this.padding = padding;
        this.contentFrame.setPadding(this.padding, 0, this.padding, 0);
    }

    /**
     * Re-anchors the popup to the given view, keeping its size.
     */
    public final void updatePosition(View anchor) {
        update(anchor, getWidth(), getHeight());
    }

    public final void updateTitle() {
        String title = null;
        // An empty title hides the view with GONE, so it takes no space in the layout.
        if (!StringUtils.isEmpty(title)) {
            this.titleView.setText(title);
            this.titleView.setVisibility(View.VISIBLE);
        } else {
            this.titleView.setVisibility(View.GONE);
        }
    }

    public final void setMessage(String text) {
        if (this.messageView != null) {
            this.messageView.setText(text);
        }
    }

    @Override
    public void setContentView(View contentFrame) {
        if (contentFrame != null) {
            // Cleared first so a repeated call does not add views that already have a parent.
            container.removeAllViews();
            // The arrow sits between the text and the snapshot in both orders, and its drawable is
            // chosen to match the side the anchor is on.
            if (contentAbove) {
                container.addView(this.contentFrame, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                container.addView(arrowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                container.addView(imageView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                arrowView.setImageResource(R.drawable.ic_tooltip_arrow_down);
            } else {
                container.addView(imageView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                container.addView(arrowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                container.addView(this.contentFrame, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                arrowView.setImageResource(R.drawable.ic_tooltip_arrow);
            }
            super.setContentView(container);
        }
    }

    /**
     * Does nothing for a null anchor.
     */
    public final void showAnchored(@Nullable final View anchor, int offsetX, final int offsetY) {
        if (anchor != null) {
            Rect rect = new Rect();
            anchor.getWindowVisibleDisplayFrame(rect);
            int screenWidth = rect.right - rect.left;

            final int[] anchorPos1 = new int[2];
            anchor.getLocationInWindow(anchorPos1);

            if (alignMode == AlignMode.AUTO_OFFSET) {
                // Example: screen 1080 wide, anchor at x=140 and 100 wide, popup 312 wide. Then s
                // = 400/1080 ≈ 0.37, so offsetX = (int)(-106 + 57.8) = -48, shifting an anchor
                // left of centre towards the middle.
                float s = (float)(rect.centerX() - anchorPos1[0]) / screenWidth;
                offsetX = (int)(((anchor.getWidth() - getWidth()) / 2) +
                        (getWidth() * s / 2));

            } else if (alignMode == AlignMode.CENTER_FIX) {
                // (100 - 312) / 2 = -106 places the popup's centre over the anchor's centre.
                offsetX = (anchor.getWidth() - getWidth()) / 2;
            }

            // Computed once, so both edge checks below test the unclamped position.
            int popupLeft = anchorPos1[0] + offsetX;

            if (popupLeft + getWidth() > screenWidth) {
                // Puts the right edge at screenWidth, e.g. anchor at 900: 1080 - 312 - 900 = -132,
                // so left = 768.
                offsetX = screenWidth - getWidth() - anchorPos1[0];
            }

            // Checked last, so for a popup wider than the screen the left edge wins.
            if (popupLeft < rect.left) {
                // popup would start past the left screen edge, so align it with that edge.
                offsetX = rect.left - anchorPos1[0];
            }

            if (!loadAsync) {
                showPointingAt(anchor, offsetX, offsetY);
                return;
            }

            // Final copy of the clamped offset for the anonymous classes.
            final int finalOffsetX = offsetX;
            // Drops any earlier snapshot so it cannot show the popup a second time.
            RxUtils.unsubscribeAll(subscription);
            subscription = Observable.fromCallable((Callable<Bitmap>) new Func0<Bitmap>() {
                private final Bitmap cachedBitmap = null;

                @Override
                public Bitmap call() {
                    // snapshot the anchor unless a bitmap is already cached
                    Bitmap image;
                    if (cachedBitmap != null) {
                        image = cachedBitmap;
                    } else {
                        // The cache is enabled only while the bitmap is copied, then released and
                        // disabled again.
                        anchor.setDrawingCacheEnabled(true);
                        anchor.buildDrawingCache();
                        image = Bitmap.createBitmap(anchor.getDrawingCache());
                        anchor.destroyDrawingCache();
                        anchor.setDrawingCacheEnabled(false);
                    }
                    return image;
                }
            })
                    .onErrorReturn(new Func1<Throwable, Bitmap>() {
                        @Override
                        public Bitmap call(Throwable error) {
                            return null;
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread()) // the snapshot is drawn on the main thread, as the anchor itself
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LazySafeAction1<Bitmap>() {
                        @Override
                        public final void safeCall(Bitmap drawingCache) throws Exception {
                            imageView.setVisibility(drawingCache == null ? View.GONE : View.VISIBLE);
                            imageView.setImageBitmap(drawingCache);

                            // center the image under the anchor
                            int anchorWidth = anchor.getWidth();
                            int imageWidth = imageView.getDrawable().getIntrinsicWidth();
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                            lp.width = imageWidth;
                            // Example: anchor and image both 100 wide, offset -48: margin 0 + 48 =
                            // 48, matching the image's left edge to the anchor's left edge.
                            lp.leftMargin = (anchorWidth - imageWidth) / 2 - finalOffsetX;
                            imageView.setLayoutParams(lp);

                            // Shown only after the image is set, so the height calculations
                            // include it.
                            showPointingAt(anchor, finalOffsetX, offsetY);
                        }
                    });
        }
    }

    final void showPointingAt(final View anchor, final int offsetX, final int offsetY) {
        int imageWidth = anchor.getWidth();
        int arrowWidth = arrowView.getDrawable().getIntrinsicWidth();
        // Left padding centres the arrow on the anchor relative to the popup's left edge, e.g.
        // (100 - 24)/2 + 48 = 86.
        arrowView.setPadding((imageWidth - arrowWidth) / 2 - offsetX, 0, 0, 0);

        // measure the popup to know its height before showing it
        container.measure(0, 0);

        // Above mode lifts the popup by its whole measured height so it ends above the anchor;
        // otherwise it is lifted by the snapshot height.
        final int offsetY2 = offsetY - (contentAbove ? container.getMeasuredHeight() : getImageHeight());
        showAsDropDown(anchor, offsetX, offsetY2);
        // measure(0, 0) is unconstrained, so after the real layout the offset is recomputed and
        // the width widened. Removing the listener first makes this run once.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int y = offsetY - (contentAbove ? container.getMeasuredHeight() : getImageHeight());
                update(anchor, offsetX, y, getAdjustedWidth(), getHeight());
            }
        });

        // Setting dimmed skips the window dimming below.
        if (dimmed) {
            return;
        }

        View popupView = getContentView();

        View topLayout;
        // From Android M the content view sits one wrapper deeper, so the window's root is its
        // grandparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            topLayout = (View) popupView.getParent().getParent();
        } else {
            topLayout = (View) popupView.getParent();
        }

        WindowManager wm = (WindowManager) popupView.getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) topLayout.getLayoutParams();
        // dim the window behind the popup
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // Makes the dimmed window match the adjusted popup width.
        params.width = getAdjustedWidth();
        params.dimAmount = 0.4f;
        wm.updateViewLayout(topLayout, params);
    }

    @Override
    public void dismiss() {
        // Cancelled before closing so a pending snapshot cannot re-show the popup.
        RxUtils.unsubscribeAll(subscription);
        // Any exception from the base dismiss is caught and ignored.
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    final int getImageHeight() {
        // Zero unless the snapshot path is active.
        return loadAsync && imageView != null ? imageView.getDrawable().getIntrinsicHeight() : 0;
    }

    final int getAdjustedWidth() {
        int width = loadAsync && imageView != null ? imageView.getDrawable().getIntrinsicWidth() : 0;
        // Uses the wider of text plus padding and snapshot, e.g. max(312, 400) = 400.
        return Math.max(contentWidth + padding * 2, width);
    }

}
