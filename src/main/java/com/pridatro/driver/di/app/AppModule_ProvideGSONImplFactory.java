/*
 * Stateless dagger factory for the JsonParser: each get() builds a new Moshi-backed parser through
 * AppModule.createJsonParser and checks it is not null; create() returns the one shared factory
 * instance.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.jsonparser.JsonParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides application wide dependencies
 */
public final class AppModule_ProvideGSONImplFactory implements Factory<JsonParser> {
    private static final AppModule_ProvideGSONImplFactory INSTANCE = new AppModule_ProvideGSONImplFactory();

    @Override
    public final JsonParser get() {
        return Preconditions.checkNotNull(AppModule.createJsonParser(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<JsonParser> create() {
        return INSTANCE;
    }
}
