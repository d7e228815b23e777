/*
 * Holds process-wide feature flags in one static AtomicInteger: the single Features instance,
 * handed out by getFlagsSetter, overwrites the whole value on each call, and isFeatureEnabled
 * reads it.
 */
package com.pridatro.driver.app.prefix.features;

import com.pridatro.common.utils.BitwiseUtils;

import java.util.concurrent.atomic.AtomicInteger;

import rx.functions.Action1;

public class Features implements Action1<Integer> {

    private static final Features instance = new Features();
    /**
     * Starts at 0, so checks run against an empty mask until the setter first receives a value.
     */
    private static final AtomicInteger featureFlags = new AtomicInteger(0);

    @Override
    public void call(Integer flags) {
        featureFlags.set(flags);
    }

    private Features() {
    }

    /**
     * @param feature flag to check
     * @return whether feature is enabled or not
     */
    public static boolean isFeatureEnabled(int feature) {
        int flags = featureFlags.get();
        return BitwiseUtils.hasFlags(feature, flags);
    }

    public static Action1<Integer> getFlagsSetter() {
        return instance;
    }
}
