/*
 * Holds every tooltip setting the popup reads, with defaults taken from app resources when the
 * builder creates it. The fields are package-private and are set through the builder, except
 * messageGravity, which is public.
 */
package com.pridatro.driver.app.ui.v5.views;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ezypzy.mts.R;

@VisibleForTesting
public class ToolTipPopupWindowV2$ToolTipPopupWindowParams {
    @Nullable
    String title;
    @Nullable
    String message;
    @Nullable
    ToolTipPopupWindowV2$AlignMode alignMode;

    int padding;
    @LayoutRes
    int layoutRes;
    int popupWidth;
    int popupHeight;
    @DrawableRes
    int backgroundRes;
    @DrawableRes
    int arrowRes;
    @DrawableRes
    int highlightRes;
    boolean highlightEnabled;
    int titleGravity;
    public int messageGravity;

    @Nullable
    ToolTipPopupWindowV2$OnHighLightClickListener highLightClickListener;
    @Nullable
    PopupWindow.OnDismissListener onDismissListener;

    boolean arrowDown;
    float elevation;
    float dimAmount;

    /**
     * Dimensions are resolved to pixel offsets here, so later density changes do not affect an
     * existing params object.
     */
    ToolTipPopupWindowV2$ToolTipPopupWindowParams(Context context) {
        final Resources resources = context.getResources();
        this.title = "";
        this.message = "";
        this.alignMode = ToolTipPopupWindowV2$AlignMode.DEFAULT;
        this.layoutRes = R.layout.view_tooltip;
        this.backgroundRes = R.drawable.blue_tooltip_background;
        this.arrowRes = R.drawable.ic_tooltip_arrow;
        // Zero means no highlight drawable, and setBackgroundResource(0) leaves the highlight view
        // without a background.
        this.highlightRes = 0;
        this.titleGravity = Gravity.CENTER;
        this.messageGravity = Gravity.CENTER;
        this.popupWidth = resources.getDimensionPixelOffset(R.dimen.grabshare_tooltip_width);
        // WRAP_CONTENT is handed to the PopupWindow constructor as the window height.
        this.popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.padding = resources.getDimensionPixelOffset(R.dimen.padding_default);
        // Elevation reuses the padding dimension and is only applied from Lollipop on.
        this.elevation = resources.getDimensionPixelOffset(R.dimen.padding_default);
        // Fraction of darkening on a 0 to 1 scale; disableDim sets it to 0.
        this.dimAmount = 0.4f;
    }
}
