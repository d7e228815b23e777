/*
 * Read-only step contract with nullable booking codes and step id, plus the boolean hasPickupPax.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import java.util.List;

/**
 * One step of a driver's plan.
 */
public interface AbsDriverPlan$AbsStep {

    @Nullable
    List<String> getBookingCodes();

    @Nullable
    String getStepId();

    boolean hasPickupPax();
}
