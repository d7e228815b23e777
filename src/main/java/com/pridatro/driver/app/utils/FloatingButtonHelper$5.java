/*
 * Timer callback that slides the floating button to the nearer side edge, using the helper's
 * screen width.
 */
package com.pridatro.driver.app.utils;

import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

/** A moment after the button appeared, it settles at the nearer side edge. */
public class FloatingButtonHelper$5 extends LazySafeAction1 {
    final FloatingButtonHelper helper;

    public FloatingButtonHelper$5(FloatingButtonHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void safeCall(Object tick) throws Exception {
        // The view may already be gone when the tick arrives; then nothing moves.
        if (helper.floatingView != null) {
            helper.moveToEdge(helper.screenSize.x);
        }
    }
}
