/*
 * Runs when the profiling observable is unsubscribed: it clears the location and end notifier from
 * the shared options, then cancels the SDK profile on the io scheduler.
 */
package com.pridatro.driver.app.utils;

import rx.functions.Cancellable;

class ProfilingCancellation implements Cancellable {
    final ProfilingEmitterAction owner;

    ProfilingCancellation(ProfilingEmitterAction owner) { this.owner = owner; }

    @Override public final void cancel() throws Exception {
        owner.utils.profilingOptions.setLocation(null);
        owner.utils.profilingOptions.setEndNotifier(null);

        ThreatMetrixUtils.backgroundScheduler().createWorker().schedule(new ScanCompletionAction(this));
    }
}
