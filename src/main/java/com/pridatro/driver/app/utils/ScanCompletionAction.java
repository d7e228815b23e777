/*
 * Cancels the SDK's running profile, scheduled on a background worker by ProfilingCancellation.
 */
package com.pridatro.driver.app.utils;

import com.pridatro.driver.utils.rx.subscriber.LazySafeAction0;

class ScanCompletionAction extends LazySafeAction0 {
    final ProfilingCancellation owner;

    ScanCompletionAction(ProfilingCancellation owner) { this.owner = owner; }

    @Override public final void safeCall() throws Exception {
        owner.owner.utils.defender.cancel();
    }
}
