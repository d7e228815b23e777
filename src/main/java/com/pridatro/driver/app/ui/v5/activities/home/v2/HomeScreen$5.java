/*
 * Reacts to the map presenter's camera-move emissions, which HomeScreen subscribes to in
 * onScreenResumed. When a true value arrives and the bottom sheet exists and is expanded, it
 * collapses the sheet. Any other state or value leaves the sheet alone.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import android.support.design.widget.BottomSheetBehavior;

import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class HomeScreen$5 extends LazySafeAction1 {


    final HomeScreen screen;

    @Override
    public final void safeCall(Object obj)
            throws Exception {
        Boolean startMoving = (Boolean) obj;
        boolean dragging = screen.bottomSheetBehavior != null && screen.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED ? true : false;
        if (startMoving && dragging) {
            screen.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    HomeScreen$5(HomeScreen screen) {
        this.screen = screen;
    }
}
