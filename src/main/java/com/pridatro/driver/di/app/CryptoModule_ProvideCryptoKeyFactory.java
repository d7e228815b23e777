/*
 * Produces a CryptoKey. On each get() it resolves an Encryption provider and passes the result to
 * CryptoModule.createCryptoKey, which wraps it in a new CryptoKey.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.internal.service.crypto.aes.Encryption;
import com.pridatro.driver.internal.service.crypto.manager.CryptoKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the Dagger factory that creates a {@link CryptoKey} instance.
 */
public final class CryptoModule_ProvideCryptoKeyFactory implements Factory<CryptoKey> {

    private final CryptoModule module;
    private final Provider<Encryption> encryption;

    private CryptoModule_ProvideCryptoKeyFactory(
            CryptoModule module,
            Provider<Encryption> encryption) {
        this.module = module;
        this.encryption = encryption;
    }

    @Override
    public CryptoKey get() {
        // An error while building the Encryption propagates out of this call before any key
        // exists. A null key raises a NullPointerException.
        return Preconditions.checkNotNull(
                CryptoModule.createCryptoKey(encryption.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the arguments without resolving the encryption provider.
     */
    public static Factory<CryptoKey> create(
            CryptoModule module, Provider<Encryption> encryption) {
        return new CryptoModule_ProvideCryptoKeyFactory(module, encryption);
    }
}
