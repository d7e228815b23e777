/*
 * Stateless Dagger factory that builds a DriverPlanRepoImpl.
 */
package com.pridatro.transitdetails.repo;

import dagger.internal.Factory;

public final class DriverPlanRepoImpl_Factory implements Factory<DriverPlanRepoImpl> {
    private static final DriverPlanRepoImpl_Factory INSTANCE = new DriverPlanRepoImpl_Factory();

    @Override
    public final DriverPlanRepoImpl get() {
        // A new repo, with its own plan subject, on each get() call.
        return new DriverPlanRepoImpl();
    }

    public static Factory<DriverPlanRepoImpl> create() {
        return INSTANCE;
    }
}
