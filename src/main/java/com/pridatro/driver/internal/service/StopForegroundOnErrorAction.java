/*
 * Runs on doOnTerminate, so it leaves the foreground and resets the state to 0 on both completion
 * and error of the session stream.
 */
package com.pridatro.driver.internal.service;

import com.pridatro.driver.utils.rx.subscriber.LazySafeAction0;

class StopForegroundOnErrorAction extends LazySafeAction0 {

    final ServiceDelegate delegate;

    StopForegroundOnErrorAction(ServiceDelegate component) {
        this.delegate = component;
    }

    @Override
    public final void safeCall() throws Exception {
        delegate.stopForegroundState();
    }
}
