/*
 * A contract only: updatePlan is the write side and observePlan the read side of the same plan.
 */
package com.pridatro.transitdetails.repo;

import com.pridatro.driver.internal.message.typed.event.AbsDriverPlan;

import rx.Observable;

/**
 * Holds the current driver plan and hands it to observers.
 */
public interface DriverPlanRepo {
    void updatePlan(AbsDriverPlan plan);

    Observable<AbsDriverPlan> observePlan();
}
