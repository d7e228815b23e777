/*
 * Starts one SDK profile request for each subscriber and connects the request's completion and
 * unsubscription to that subscriber's emitter.
 */
package com.pridatro.driver.app.utils;

import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import rx.Emitter;

class ProfilingEmitterAction extends LazySafeAction1 {
    final ThreatMetrixUtils utils;

    ProfilingEmitterAction(ThreatMetrixUtils utils) { this.utils = utils; }

    @Override public final void safeCall(Object o)
            throws Exception {
        Emitter emitter = (Emitter) o;
        // The notifier and cancellation are set before the request, so a completion or unsubscribe
        // that follows it reaches this emitter.
        utils.profilingOptions.setEndNotifier(new ProfilingEndNotifier(this, emitter));
        emitter.setCancellation(new ProfilingCancellation(this));
        utils.defender.doProfileRequest(utils.profilingOptions);
    }
}
