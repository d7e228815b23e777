/*
 * Builds the Encryption at the start of the crypto chain: CryptoModule.createEncryption returns an
 * AesHelper made from the application and environment preferences, which are resolved on each
 * get(). Its output type is what the CryptoKey and CryptoManager factories take as their
 * encryption provider.
 */
package com.pridatro.driver.di.app;

import android.app.Application;

import com.pridatro.driver.internal.service.crypto.aes.Encryption;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the Dagger factory that creates a {@link Encryption} instance.
 */
public final class CryptoModule_ProvideAesHelperFactory implements Factory<Encryption> {

    private final CryptoModule module;
    private final Provider<Application> application;
    private final Provider<EnvSharedPrefs> envSharedPrefs;

    private CryptoModule_ProvideAesHelperFactory(
            CryptoModule module,
            Provider<Application> application,
            Provider<EnvSharedPrefs> envSharedPrefs) {
        this.module = module;
        this.application = application;
        this.envSharedPrefs = envSharedPrefs;
    }

    @Override
    public Encryption get() {
        // The application is resolved before the preferences, following argument order. A null
        // Encryption is rejected with a NullPointerException carrying the shown message.
        return Preconditions.checkNotNull(CryptoModule.createEncryption(
                application.get(),
                envSharedPrefs.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the three arguments and calls neither provider, so wiring does not build an
     * Encryption.
     */
    public static Factory<Encryption> create(
            CryptoModule module,
            Provider<Application> application,
            Provider<EnvSharedPrefs> envSharedPrefs) {
        return new CryptoModule_ProvideAesHelperFactory(module, application, envSharedPrefs);
    }
}
