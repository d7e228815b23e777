/*
 * Static builders for the crypto chain: an AesHelper serving as Encryption, built from the
 * application and environment preferences, then a CryptoKey built on an Encryption, then a
 * CryptoManagerImpl that takes both. The three Crypto factories each call one of these methods.
 */
package com.pridatro.driver.di.app;

import android.app.Application;

import com.pridatro.driver.internal.service.crypto.aes.AesHelper;
import com.pridatro.driver.internal.service.crypto.aes.Encryption;
import com.pridatro.driver.internal.service.crypto.manager.CryptoKey;
import com.pridatro.driver.internal.service.crypto.manager.CryptoManager;
import com.pridatro.driver.internal.service.crypto.manager.CryptoManagerImpl;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs;

/**
 * Dagger module class that is responsible for providing the required instances of
 * {@link CryptoManager}.
 */
public class CryptoModule {

    /**
     * The manager receives both an Encryption and a key, and the key is itself built from an
     * Encryption in createCryptoKey.
     */
    static CryptoManager createCryptoManager(Encryption encryption, CryptoKey cryptoKey) {
        return new CryptoManagerImpl(encryption, cryptoKey);
    }

    /**
     * The returned Encryption is an AesHelper, which is why the factory that calls this method
     * carries AesHelper in its name.
     */
    static Encryption createEncryption(Application application, EnvSharedPrefs envSharedPrefs) {
        return new AesHelper(application, envSharedPrefs);
    }

    /**
     * Each call wraps the given Encryption in a new CryptoKey.
     */
    static CryptoKey createCryptoKey(Encryption encryption) {
        return new CryptoKey(encryption);
    }
}
