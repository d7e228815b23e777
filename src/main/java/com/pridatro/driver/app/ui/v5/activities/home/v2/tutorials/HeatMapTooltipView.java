/*
 * Shows an intro view first and then reveals a tooltip overlay placed above a target rectangle.
 * Tapping the intro hides it, starts watching layout changes and shows the overlay. A dismiss
 * request that arrives while the intro is still showing is routed into that same tap path, so the
 * overlay is revealed rather than the tooltip closing.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2.tutorials;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.views.ATooltipView;

public class HeatMapTooltipView extends ATooltipView {
    private View heatMapIntroView;

    public boolean tutorialDismissed = false;

    public HeatMapTooltipView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_heat_map_tooltip;
    }

    @Override
    protected final void setupViews() {
        overlayView = findViewById(R.id.content);
        heatMapIntroView = findViewById(R.id.heat_map_intro);
        heatMapIntroView.setOnClickListener(this);
    }

    @Override
    protected final void updateOverlay() {
        float paddingRight = 8.0f;
        // The overlay's right edge lands 8 px past the target's horizontal centre. For example,
        // left=100 and right=300 give a centre of 200; with an overlay width of 150, x = 200 - 150
        // + 8 = 58.
        float toolTipX = (targetRect.right - targetRect.left) / 2.0F + targetRect.left - overlayView.getWidth() + paddingRight;
        overlayView.setX(toolTipX);
        // Places the overlay's bottom edge on the target's top edge.
        overlayView.setY(targetRect.top - overlayView.getHeight());
    }

    @Override
    public final void dismiss() {
        // The null check covers a dismiss that arrives before setupViews has run.
        if (heatMapIntroView != null
                && heatMapIntroView.getVisibility() == View.VISIBLE
                && !tutorialDismissed) {
            onClick(heatMapIntroView);
        } else {
            super.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Any other view, or a tap once tutorialDismissed is true, falls through to the base
        // handling.
        if (v.getId() == R.id.heat_map_intro && !tutorialDismissed) {
            heatMapIntroView.setVisibility(View.GONE);
            observeLayoutChanges();
            overlayView.setVisibility(View.VISIBLE);
        } else {
            super.onClick(v);
        }
    }
}
