/*
 * Stateless dagger factory whose create() returns one shared instance; every get() calls
 * AppModule.provideBuildVariants, which makes a new BuildVariantsImpl, and throws
 * NullPointerException with the given message if that result is null.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.di.BuildVariants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides application wide dependencies
 */
public final class AppModule_ProvideBuildVariantFactory implements Factory<BuildVariants> {
    private static final AppModule_ProvideBuildVariantFactory INSTANCE = new AppModule_ProvideBuildVariantFactory();

    @Override
    public final BuildVariants get() {
        return Preconditions.checkNotNull(AppModule.provideBuildVariants(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BuildVariants> create() {
        return INSTANCE;
    }
}
