/*
 * Sets the shared state to 1 for any Boolean it receives, ignoring the value.
 */
package com.pridatro.driver.internal.service;

import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class SetConnectedAction extends LazySafeAction1<Boolean> {

    final ServiceDelegate delegate;

    SetConnectedAction(ServiceDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void safeCall(Boolean aBoolean) throws Exception {
        delegate.setState(1);
    }
}
