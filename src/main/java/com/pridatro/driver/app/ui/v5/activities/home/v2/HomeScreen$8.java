/*
 * When the top-up tooltip closes, clears topUpPaxTooltip and subscribes to setting feature flag
 * 0x2000, ignoring the result.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import android.widget.PopupWindow;

class HomeScreen$8 implements PopupWindow.OnDismissListener {

    final HomeScreen screen;

    @Override
    public void onDismiss() {
        screen.topUpPaxTooltip = null;
        screen.sharedPrefs.setFeatureFlag(0x2000).subscribe();
    }

    HomeScreen$8(HomeScreen screen) {
        this.screen = screen;
    }
}
