/*
 * When the heat map tooltip is dismissed, starts setting feature flag 32 and clears
 * heatMapTooltip, which the tooltip show methods test.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import com.pridatro.driver.app.ui.v5.views.ATooltipView;

class HomeScreen$6 implements ATooltipView.OnDismissCallback {

    final HomeScreen screen;

    @Override
    public final void onDismiss() {
        screen.sharedPrefs.setFeatureFlag(32).subscribe();
        screen.heatMapTooltip = null;
    }

    HomeScreen$6(HomeScreen screen) {
        this.screen = screen;
    }
}
