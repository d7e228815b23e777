/*
 * Wraps Encryption with the device key from CryptoKey. Exceptions from encryption or key creation
 * are logged and become "", so storage code gets a string back.
 */
package com.pridatro.driver.internal.service.crypto.manager;

import android.support.annotation.Nullable;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.service.crypto.aes.Encryption;

import timber.log.Timber;

/**
 * Empty values stay as they are. A value that can't be decrypted reads as "".
 */
public class CryptoManagerImpl implements CryptoManager {

    final Encryption encryption;
    final CryptoKey cryptoKey;

    public CryptoManagerImpl(Encryption encryption, CryptoKey cryptoKey) {
        this.encryption = encryption;
        this.cryptoKey = cryptoKey;
    }

    @Override
    public String encrypt(@Nullable String value) {
        if (StringUtils.isEmpty(value)) {
            return value;
        }
        try {
            return encryption.encrypt(cryptoKey.get(), value);
        } catch (Exception e) {
            Timber.e(e);
            // An encryption failure returns "", which decrypt later gives back as "", the same as
            // no value.
            return "";
        }
    }

    @Override
    public String decrypt(@Nullable String value) {
        if (StringUtils.isEmpty(value)) {
            // An empty input skips the key and decryption entirely.
            return "";
        }
        try {
            return encryption.decrypt(cryptoKey.get(), value);
        } catch (Exception e) {
            Timber.e(e);
            return "";
        }
    }
}
