/*
 * Contract that exposes a plan's steps as a possibly null list. DEFAULT is a lambda whose steps
 * are always an empty list, never null.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import java.util.Collections;
import java.util.List;

/**
 * A driver's plan as the transit details screen reads it.
 */
public interface AbsDriverPlan {

    /**
     * The plan before the server has sent one: no steps.
     */
    AbsDriverPlan DEFAULT = () -> Collections.<AbsDriverPlan$AbsStep>emptyList();

    @Nullable
    List<? extends AbsDriverPlan$AbsStep> getPlannedSteps();
}
