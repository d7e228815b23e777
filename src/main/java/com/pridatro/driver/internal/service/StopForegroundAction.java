/*
 * Leaves the foreground and resets the state to 0 when the session stream is unsubscribed.
 */
package com.pridatro.driver.internal.service;

import com.pridatro.driver.utils.rx.subscriber.LazySafeAction0;

class StopForegroundAction extends LazySafeAction0 {

    final ServiceDelegate delegate;

    StopForegroundAction(ServiceDelegate component) {
        this.delegate = component;
    }

    @Override
    public final void safeCall() throws Exception {
        delegate.stopForegroundState();
    }
}
