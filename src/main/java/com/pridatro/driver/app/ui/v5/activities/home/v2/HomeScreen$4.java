/*
 * Bottom sheet callback that HomeScreen installs in onScreenStart and clears in onScreenStop.
 * While incentivesTextVisible is false, the state handler forces the sheet back to expanded on a
 * drag. Otherwise it logs expanded and collapsed states with an IS_OPEN value. The slide handler
 * pads the map in step with the sheet.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

class HomeScreen$4 extends BottomSheetBehavior.BottomSheetCallback {

    final HomeScreen screen;

    @Override
    public void onStateChanged(@NonNull View view, int i) {
        if (!screen.bottomSheetViewModel.incentivesTextVisible.get()) {
            // keep the sheet expanded while it has nothing more to show
            if (i == BottomSheetBehavior.STATE_DRAGGING) {
                screen.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        } else if (i == BottomSheetBehavior.STATE_EXPANDED) {
            screen.analyticsManager.logStateEventWithParamAndKey("HOME", "EXPAND_METRIC_DETAILS", "IS_OPEN", Boolean.valueOf(true));
        } else if (i == BottomSheetBehavior.STATE_COLLAPSED) {
            screen.analyticsManager.logStateEventWithParamAndKey("HOME", "EXPAND_METRIC_DETAILS", "IS_OPEN", Boolean.valueOf(false));
        }
    }

    @Override
    public void onSlide(@NonNull View view, float offset) {
        // Slide offset runs from 0 when collapsed to 1 when expanded. For example, with peekOffset
        // 400 and a 200 px peek, an offset of 0.25 gives 400 × 0.25 + 200 = 300 px of padding.
        screen.mapPresenter.updatePadding((int) (screen.peekOffset * offset) + screen.collapsedDashboardHeight);
    }

    HomeScreen$4(HomeScreen screen) {
        this.screen = screen;
    }
}
