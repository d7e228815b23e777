/*
 * Subscriber body that stops the floating button's service as soon as any activity event arrives.
 */
package com.pridatro.driver.app.utils;

import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

/** An activity of the app came to the front: the floating button is not needed any more. */
public class FloatingButtonHelper$4 extends LazySafeAction1 {
    final FloatingButtonHelper helper;

    public FloatingButtonHelper$4(FloatingButtonHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void safeCall(Object activityEvent) throws Exception {
        // The event's content is never read; stopping the service removes the button.
        helper.service.stopSelf();
    }
}
