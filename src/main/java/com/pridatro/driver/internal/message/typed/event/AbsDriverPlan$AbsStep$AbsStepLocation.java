package com.pridatro.driver.internal.message.typed.event;

/**
 * The place of one step of a driver's plan.
 */
public interface AbsDriverPlan$AbsStep$AbsStepLocation {
}
