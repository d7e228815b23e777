/*
 * Replaces any value or error with null, so a failed or slow position lookup lets profiling go on
 * without a location.
 */
package com.pridatro.driver.app.utils;

import rx.functions.Func1;

class NullResultMapper implements Func1 {
    final ProfilingObservableFactory owner;

    NullResultMapper(ProfilingObservableFactory owner) { this.owner = owner; }

    @Override public final Object call(Object o) { return null; }
}
