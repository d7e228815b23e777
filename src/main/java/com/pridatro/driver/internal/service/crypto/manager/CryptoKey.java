/*
 * get asks the encryption for the key only while none is cached. Because get is synchronized,
 * concurrent first calls create the key once, and a createKey that throws leaves the key null so
 * the next call retries.
 */
package com.pridatro.driver.internal.service.crypto.manager;

import com.pridatro.driver.internal.service.crypto.aes.Encryption;

/**
 * The device key, made by the encryption on first use and kept after that.
 */
public class CryptoKey {

    final Encryption encryption;
    private String key;

    public CryptoKey(Encryption encryption) {
        this.encryption = encryption;
    }

    public final synchronized String get() {
        if (key == null) {
            key = encryption.createKey();
        }
        return key;
    }
}
