/*
 * Receives the SDK's profiling result and turns it into a single true or false value on the
 * emitter, then completes it.
 */
package com.pridatro.driver.app.utils;

import com.threatmetrix.TrustDefender.EndNotifier;
import com.threatmetrix.TrustDefender.ProfilingResult;
import com.threatmetrix.TrustDefender.THMStatusCode;
import com.threatmetrix.TrustDefender.TrustDefender;

import rx.Emitter;

class ProfilingEndNotifier implements EndNotifier {
    final ProfilingEmitterAction owner;
    final Emitter emitter;

    ProfilingEndNotifier(ProfilingEmitterAction owner, Emitter emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override public final void complete(ProfilingResult result) {
        ThreatMetrixUtils utils = owner.utils;
        Emitter e = emitter;
        // On success it starts a package scan, emits true and clears pendingSessionId; any other
        // status is logged and gives false.
        if (result.getStatus() == THMStatusCode.THM_OK) {
            utils.defender.doPackageScan(0);
            e.onNext(true);
            e.onCompleted();
            utils.pendingSessionId = null;
        } else {
            ThreatMetrixUtils.logError("doProfileRequest", result.getStatus().getDesc());
            e.onNext(false);
            e.onCompleted();
        }
    }
}
