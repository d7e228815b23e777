/*
 * Wraps a captured Job in an rx Func1 that accepts a FareMatrixSharedEvent only when
 * SocketMessageSenderImpl.matchesJobBookingCode finds that the event's booking code equals the
 * job's.
 */
package com.pridatro.driver.internal.service.socket;

import com.pridatro.driver.internal.message.typed.shared.FareMatrixSharedEvent;
import com.pridatro.driver.internal.model.job.Job;

import rx.functions.Func1;

public final class SocketMessageSenderImpl$$Lambda$1 implements Func1 {
    private final Job job;

    /**
     * Construction goes through the static create factory, which hands back the instance typed as
     * a plain Func1.
     */
    private SocketMessageSenderImpl$$Lambda$1(Job job) {
        this.job = job;
    }

    public static Func1 create(Job job) {
        return new SocketMessageSenderImpl$$Lambda$1(job);
    }

    @Override
    public final Object call(Object obj) {
        // The untyped argument is cast, so passing anything other than a FareMatrixSharedEvent
        // throws ClassCastException.
        return SocketMessageSenderImpl.matchesJobBookingCode(this.job, (FareMatrixSharedEvent) obj);
    }
}
