/*
 * Writes the first position received into the shared profiling options, so the profile request
 * made next in the chain carries that location.
 */
package com.pridatro.driver.app.utils;

import com.pridatro.common.service.position.Position;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class PositionConsumer extends LazySafeAction1 {
    final ProfilingObservableFactory owner;

    PositionConsumer(ProfilingObservableFactory owner) { this.owner = owner; }

    @Override public final void safeCall(Object o) throws Exception {
        Position position = (Position) o;
        // A null arrives when the position lookup timed out or failed, and in that case the
        // options keep whatever location they already held.
        if (position != null) {
            owner.utils.profilingOptions.setLocation(position);
        }
    }
}
