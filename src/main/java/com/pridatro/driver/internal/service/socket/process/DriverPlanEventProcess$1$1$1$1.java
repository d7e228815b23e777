/*
 * Chooses the next step once every plan booking code has been looked up. When each code found a
 * stored job, it hands the first delivery-order job and the full job list to $1$1$1$1$2. Otherwise
 * it works out which codes have no job and hands them to $1$1$1$1$1.
 */
package com.pridatro.driver.internal.service.socket.process;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class DriverPlanEventProcess$1$1$1$1 implements Func1 {
    final DriverPlanEventProcess$1$1$1 parent;
    final List bookingCodes;

    DriverPlanEventProcess$1$1$1$1(DriverPlanEventProcess$1$1$1 parent, List bookingCodes) {
        this.parent = parent;
        this.bookingCodes = bookingCodes;
    }

    @Override
    public Object call(Object o) {
        List jobs = (List) o;
        Observable jobObservable;
        // A null entry stands for a code with no stored job, so a single null sends the whole list
        // down the fetch path.
        if (jobs != null && !jobs.isEmpty() && !jobs.contains(null)) {
            jobObservable = Observable.from(jobs).filter(new DriverPlanEventProcess$1$1$1$1$3(this)).firstOrDefault((Object) null)
                    .flatMap(new DriverPlanEventProcess$1$1$1$1$2(this, jobs));
        } else {
            // Some jobs are not stored locally: pass on the booking codes that have no job
            DriverPlanEventProcess process = parent.parent.parent.process;
            List bookingCodes = this.bookingCodes;
            // $8 copies the codes and $9 strikes out each found one, so codes [A, B, C] with jobs
            // for A and C leave [B].
            jobObservable = (jobs != null && !jobs.isEmpty()
                    ? Observable.from(jobs).collect(new DriverPlanEventProcess$8(process, bookingCodes),
                            new DriverPlanEventProcess$9(process))
                    : Observable.just((Object) bookingCodes)).flatMap(new DriverPlanEventProcess$1$1$1$1$1(this));
        }
        return jobObservable;
    }
}
