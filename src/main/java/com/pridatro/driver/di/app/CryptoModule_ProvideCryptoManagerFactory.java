/*
 * Assembles the CryptoManager at the end of the crypto chain. get() resolves an Encryption and a
 * CryptoKey, and CryptoModule.createCryptoManager wraps them in a CryptoManagerImpl. Resolving the
 * key provider can itself pull an Encryption, because the CryptoKey factory takes one as its
 * input.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.internal.service.crypto.aes.Encryption;
import com.pridatro.driver.internal.service.crypto.manager.CryptoKey;
import com.pridatro.driver.internal.service.crypto.manager.CryptoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the Dagger factory that creates a {@link CryptoManager} instance.
 */
public final class CryptoModule_ProvideCryptoManagerFactory implements Factory<CryptoManager> {

    private final CryptoModule module;
    private final Provider<Encryption> encryption;
    private final Provider<CryptoKey> cryptoKey;

    private CryptoModule_ProvideCryptoManagerFactory(
            CryptoModule module,
            Provider<Encryption> encryption,
            Provider<CryptoKey> cryptoKey) {
        this.module = module;
        this.encryption = encryption;
        this.cryptoKey = cryptoKey;
    }

    @Override
    public CryptoManager get() {
        // The Encryption is resolved before the key, following argument order. A failure in either
        // stops the call before the manager is built, and a null manager becomes a
        // NullPointerException.
        return Preconditions.checkNotNull(
                CryptoModule.createCryptoManager(
                        encryption.get(),
                        cryptoKey.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Arguments are stored unresolved, so the encryption and key providers need not be ready when
     * this factory is wired.
     */
    public static Factory<CryptoManager> create(
            CryptoModule module,
            Provider<Encryption> encryption,
            Provider<CryptoKey> cryptoKey) {
        return new CryptoModule_ProvideCryptoManagerFactory(module, encryption, cryptoKey);
    }
}
