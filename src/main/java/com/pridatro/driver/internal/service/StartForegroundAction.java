/*
 * On subscription to the session stream, resets the foreground state, starts the foreground
 * service with its notification, then sets state 1.
 */
package com.pridatro.driver.internal.service;

import com.pridatro.driver.utils.rx.subscriber.LazySafeAction0;

class StartForegroundAction extends LazySafeAction0 {

    final ServiceDelegate delegate;

    StartForegroundAction(ServiceDelegate component) {
        this.delegate = component;
    }

    @Override
    public final void safeCall() throws Exception {
        delegate.stopForegroundState();
        delegate.grabService.startForeground(1042, delegate.foregroundNotification);
        // doOnSubscribe runs before the upstream subscription, so the state has moved from 0 to 1
        // before SessionStreamFactory subscribes its waitForState(0) guards.
        delegate.setState(1);
    }
}
