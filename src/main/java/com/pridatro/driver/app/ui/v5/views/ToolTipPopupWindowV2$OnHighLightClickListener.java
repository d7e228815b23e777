/*
 * A single-method callback, so a lambda can implement it.
 */
package com.pridatro.driver.app.ui.v5.views;

/** Told when the highlighted copy of the anchor inside the tooltip is tapped. */
public interface ToolTipPopupWindowV2$OnHighLightClickListener {
    void onHighLightClick();
}
