/*
 * Clears grabNowTooltip when that popup closes, so hideLoading and refresh can create their
 * tooltips again.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import android.widget.PopupWindow;

class HomeScreen$7 implements PopupWindow.OnDismissListener {

    final HomeScreen screen;

    @Override
    public void onDismiss() {
        screen.grabNowTooltip = null;
    }

    HomeScreen$7(HomeScreen screen) {
        this.screen = screen;
    }
}
