/*
 * Tooltip popup anchored to a view. The constructor stacks an inflated content layout, an arrow
 * image and an optional highlight image vertically, ordered by arrowDown. show() picks a
 * horizontal offset from the align mode and clamps it to the visible frame. On the main thread it
 * then snapshots the anchor for the highlight, aligns arrow and highlight with the anchor's
 * center, shows the popup and dims behind it. After the first layout it lifts the popup by the
 * content or highlight height. The subscription field holds the pending snapshot work, which show
 * and dismiss cancel.
 */
package com.pridatro.driver.app.ui.v5.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.utils.UiUtils;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ToolTipPopupWindowV2 extends PopupWindow {
    final ToolTipPopupWindowV2$ToolTipPopupWindowParams params;

    final AppCompatImageView arrowView;
    final AppCompatImageView highlightView;
    final LinearLayout container;

    @Nullable
    WindowManager windowManager;

    @Nullable
    private Subscription subscription;

    ToolTipPopupWindowV2(Context context, ToolTipPopupWindowV2$ToolTipPopupWindowParams params) {
        // Window width is the content width plus padding on both sides, e.g. 200 + 16 * 2 = 232
        // px.
        super(params.popupWidth + params.padding * 2, params.popupHeight);
        this.params = params;

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);

        arrowView = new AppCompatImageView(context);
        highlightView = new AppCompatImageView(context);

        arrowView.setImageResource(this.params.arrowRes);
        highlightView.setBackgroundResource(this.params.highlightRes);
        highlightView.setVisibility(this.params.highlightEnabled ? View.VISIBLE : View.GONE);
        // The popup is dismissed before the listener runs.
        highlightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (params.highLightClickListener != null) {
                    params.highLightClickListener.onHighLightClick();
                }
            }
        });

        final FrameLayout layout = (FrameLayout) View.inflate(context, this.params.layoutRes, null);
        // Only horizontal padding, matching the extra width given to the window.
        layout.setPadding(this.params.padding, 0, this.params.padding, 0);

        // Arrow down puts content, arrow, highlight top to bottom; otherwise the order is reversed
        // so the arrow points up at the anchor.
        if (this.params.arrowDown) {
            container.addView(layout,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            container.addView(arrowView, LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            container.addView(highlightView, LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        } else {
            container.addView(highlightView, LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            container.addView(arrowView, LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            container.addView(layout,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
        }


        // Title, message and background views are each null-checked, so a layout may leave any of
        // them out.
        final TextView titleView = (TextView) layout.findViewById(R.id.tooltip_title);
        if (titleView != null) {
            titleView.setGravity(this.params.titleGravity);
            UiUtils.setTextOrHide(titleView, this.params.title);
        }

        final TextView messageView = (TextView) layout.findViewById(R.id.tooltip_message);
        if (messageView != null) {
            messageView.setGravity(this.params.messageGravity);
            UiUtils.setTextOrHide(messageView, this.params.message);
        }

        final View backgroundView = layout.findViewById(R.id.tooltip_background_view);
        if (backgroundView != null) {
            backgroundView.setBackgroundResource(this.params.backgroundRes);
        }

        setContentView(container);
        setOutsideTouchable(true);
        setFocusable(true);
        // A transparent drawable keeps everything outside the container invisible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(params.elevation);
        }
        setOnDismissListener(params.onDismissListener);
        // Kept to update the popup window's layout params for dimming in show.
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public final void show(@NonNull final View view) {
        // With the arrow down the popup starts at the anchor's top, e.g. a 48 px anchor gives -48;
        // the layout pass later subtracts the content height.
        final int yOffset = params.arrowDown ? -view.getHeight() : 0;

        if (view != null) {
            final Rect rect = new Rect();
            view.getWindowVisibleDisplayFrame(rect);

            final int deviceWidth = rect.right - rect.left;
            int xOffset = 0;

            int[] location = new int[2];
            view.getLocationInWindow(location);

            if (params.alignMode == ToolTipPopupWindowV2$AlignMode.AUTO_OFFSET) {
                // Example: frame 0..1080, anchor at x 900 and 100 wide, popup 300 wide: ratio (540
                // - 900) / 1080 = -0.33, viewCenter (100 - 300) / 2 = -100, xOffset = -100 - 0.33
                // * 150 = -150, shifting the popup toward the frame center.
                float ratio = (float) (rect.centerX() - location[0]) / deviceWidth;
                float viewCenter = (view.getWidth() - getWidth()) / 2;
                xOffset = (int) (viewCenter + (ratio * (getWidth() / 2f)));
            } else if (params.alignMode == ToolTipPopupWindowV2$AlignMode.CENTER_FIX) {
                // Centers the popup over the anchor; DEFAULT keeps 0, aligning the left edges.
                xOffset = (view.getWidth() - getWidth()) / 2;
            }

            // Keep the popup inside the visible frame; the left edge wins over the right one
            final int startX = location[0] + xOffset;
            // Example: anchor at 1000, xOffset 0, width 300 gives 1300 > 1080, so xOffset becomes
            // 1080 - 300 - 1000 = -220.
            if (startX + getWidth() > deviceWidth) {
                xOffset = deviceWidth - getWidth() - location[0];
            }

            if (startX < rect.left) {
                xOffset = rect.left - location[0];
            }

            final int x = xOffset;
            // Cancels snapshot work from an earlier show so only the latest call positions the
            // popup.
            RxUtils.unsubscribeAll(subscription);
            // Snapshot of the anchor view, shown as the highlight
            subscription = Observable.fromCallable((Callable<Bitmap>) () -> {
                // A failure while snapshotting becomes null through onErrorReturn, which hides the
                // highlight.
                Bitmap screen = null;
                if (params.highlightEnabled) {
                    view.setDrawingCacheEnabled(true);
                    view.buildDrawingCache();
                    Bitmap cache = view.getDrawingCache();
                    // The cache is copied before it is destroyed, so the returned bitmap stays
                    // usable.
                    screen = Bitmap.createBitmap(cache);
                    view.destroyDrawingCache();
                    view.setDrawingCacheEnabled(false);
                }
                return screen;
            }).onErrorReturn(o -> null)
                    .subscribeOn(AndroidSchedulers.mainThread()) // the snapshot is drawn on the main thread, as the anchor itself
                    .observeOn(AndroidSchedulers.mainThread())
                    .lift(new Loggable())
                    .subscribe(new LazySafeAction1<Bitmap>() {
                        @Override
                        public final void safeCall(Bitmap b) throws Exception {
                            // Without a snapshot, or with the highlight off, the highlight view is
                            // removed from layout.
                            if (b == null || !params.highlightEnabled) {
                                highlightView.setVisibility(View.GONE);
                            } else {
                                highlightView.setImageBitmap(b);
                                int viewWidth = view.getWidth();
                                final Drawable drawable = highlightView.getDrawable();
                                final int dividerWidth = drawable == null ? 0 : drawable.getIntrinsicWidth();
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) highlightView.getLayoutParams();
                                params.width = dividerWidth;
                                // The popup's left edge sits at the anchor's x plus x, so
                                // subtracting x centers the image under the anchor; e.g. view 100,
                                // image 100, x -150 gives a margin of 150.
                                params.leftMargin = (viewWidth - dividerWidth) / 2 - x;
                                highlightView.setLayoutParams(params);
                                highlightView.setVisibility(View.VISIBLE);
                            }

                            // Point the arrow at the center of the anchor view
                            int viewWidth = view.getWidth();
                            int width = arrowView.getDrawable() == null ? 0 : arrowView.getDrawable().getIntrinsicWidth();
                            // Same centering as the highlight: view 100, arrow 20, x -150 gives a
                            // left padding of 40 + 150 = 190.
                            arrowView.setPadding((viewWidth - width) / 2 - x, 0, 0, 0);

                            showAsDropDown(view, x, yOffset);

                            // Dim the window behind the popup
                            View popupContentView = (View) getContentView().getParent();
                            // From API 23 the code goes up one more parent to reach the view whose
                            // layout params are the popup window's own.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                popupContentView = (View) popupContentView.getParent();
                            }
                            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) popupContentView.getLayoutParams();
                            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                            layoutParams.dimAmount = params.dimAmount;
                            if (windowManager != null) {
                                windowManager.updateViewLayout(popupContentView, layoutParams);
                            }

                            // Removed on the first callback, so the vertical correction runs once,
                            // after the popup has been measured.
                            container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    int height = 0;
                                    if (params.highlightEnabled && highlightView != null) {
                                        Drawable drawable = highlightView.getDrawable();
                                        if (drawable != null) {
                                            height = drawable.getIntrinsicHeight();
                                        }
                                    }
                                    // Arrow down: e.g. -48 - 160 for a 160 px container puts the
                                    // whole popup above the anchor. Otherwise the popup rises by
                                    // the highlight height so the snapshot overlays the anchor.
                                    update(view, x, yOffset - (params.arrowDown ? container.getMeasuredHeight() : height), getMaxWidth(), getHeight());
                                }
                            });
                        }
                    });
        }
    }

    @Override
    public void dismiss() {
        // Stops a pending snapshot callback from showing the popup after it was dismissed.
        RxUtils.unsubscribeAll(subscription);

        try {
            // Any exception from the platform dismissal is ignored.
            super.dismiss();
        } catch (Exception ignored) {
        }
    }

    public final int getMaxWidth() {
        int arrowWidth = 0;
        if (params.highlightEnabled && highlightView != null) {
            Drawable dr = highlightView.getDrawable();
            if (dr != null) {
                arrowWidth = dr.getIntrinsicWidth();
            }
        }
        // E.g. 232 px of content against a 100 px highlight gives 232; a 300 px highlight gives
        // 300.
        return Math.max(params.popupWidth + params.padding * 2, arrowWidth);
    }
}
