/*
 * Collects tooltip options into one params object, which starts from resource defaults, and
 * returns the builder from each setter so calls can be chained. Setters that take a resource id
 * resolve strings and dimensions at once through the context. build() passes the same params
 * object to the popup, which reads it while building its views and again when shown.
 */
package com.pridatro.driver.app.ui.v5.views;

import android.content.Context;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.widget.PopupWindow;

import com.ezypzy.mts.R;

public class ToolTipPopupWindowV2$Builder {
    public final Context context;
    public final ToolTipPopupWindowV2$ToolTipPopupWindowParams params;

    public ToolTipPopupWindowV2$Builder(Context context) {
        this.context = context;
        this.params = new ToolTipPopupWindowV2$ToolTipPopupWindowParams(context);
    }

    public final ToolTipPopupWindowV2$Builder setPadding(int padding) {
        this.params.padding = padding;
        return this;
    }

    public final ToolTipPopupWindowV2$Builder setWidthRes(@DimenRes int dimenRes) {
        // Stored in pixels; the popup window later adds the padding on both sides to this width.
        this.params.popupWidth = context.getResources().getDimensionPixelOffset(dimenRes);
        return this;
    }

    public final ToolTipPopupWindowV2$Builder setTitleRes(@StringRes int stringRes) {
        return setTitle(context.getString(stringRes));
    }

    public final ToolTipPopupWindowV2$Builder setTitle(@Nullable String title) {
        this.params.title = title;
        return this;
    }

    public final ToolTipPopupWindowV2$Builder setMessageRes(@StringRes int stringRes) {
        params.message = context.getString(stringRes);
        return this;
    }

    public final ToolTipPopupWindowV2$Builder setHighLightClickListener(@Nullable ToolTipPopupWindowV2$OnHighLightClickListener l) {
        // Setting a listener turns the highlight on even when the listener is null.
        params.highlightEnabled = true;
        params.highLightClickListener = l;
        return this;
    }

    public final ToolTipPopupWindowV2$Builder setHighlightRes(@DrawableRes int drawableRes) {
        params.highlightEnabled = true;
        params.highlightRes = drawableRes;
        return this;
    }

    public final ToolTipPopupWindowV2$Builder setArrowDown() {
        params.arrowDown = true;
        // Also swaps the arrow drawable; the popup then stacks the content above the arrow instead
        // of below it.
        params.arrowRes = R.drawable.ic_tooltip_arrow_down;
        return this;
    }

    public final ToolTipPopupWindowV2$Builder disableDim() {
        // A zero dim amount keeps FLAG_DIM_BEHIND from darkening the window behind the popup.
        params.dimAmount = 0;
        return this;
    }

    public final ToolTipPopupWindowV2$Builder setOnDismissListener(@Nullable PopupWindow.OnDismissListener l) {
        params.onDismissListener = l;
        return this;
    }

    public final ToolTipPopupWindowV2$Builder setAlignMode(ToolTipPopupWindowV2$AlignMode alignMode) {
        this.params.alignMode = alignMode;
        return this;
    }

    public final ToolTipPopupWindowV2 build() {
        // The params object is passed as is, so calling build twice gives both popups the same
        // params.
        return new ToolTipPopupWindowV2(context, params);
    }
}
