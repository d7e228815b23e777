/*
 * Holds the current driver plan in an RxJava BehaviorSubject: updatePlan pushes a plan, and
 * observePlan gives each subscriber the latest plan at once and then every later one.
 */
package com.pridatro.transitdetails.repo;

import com.pridatro.driver.internal.message.typed.event.AbsDriverPlan;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Store for the driver plan; observers receive the latest plan.
 */
public class DriverPlanRepoImpl implements DriverPlanRepo {
    /**
     * Seeded with AbsDriverPlan.DEFAULT, so a subscriber that arrives before any updatePlan call
     * still gets one value straight away.
     */
    private BehaviorSubject<AbsDriverPlan> planSubject = BehaviorSubject.create(AbsDriverPlan.DEFAULT);

    @Override
    public final void updatePlan(AbsDriverPlan plan) {
        planSubject.onNext(plan);
    }

    @Override
    public final Observable<AbsDriverPlan> observePlan() {
        // asObservable hides the subject, so callers can only read; plans enter only through
        // updatePlan.
        return planSubject.asObservable();
    }
}
