/*
 * A plain enum with three constants; their ordinals follow the order written here, DEFAULT being
 * 0.
 */
package com.pridatro.driver.app.ui.v5.views;

/** How ToolTipPopupWindowV2.show places the popup against its anchor. */
public enum ToolTipPopupWindowV2$AlignMode {
    DEFAULT,
    CENTER_FIX,
    AUTO_OFFSET
}
