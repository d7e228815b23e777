/*
 * Neither method declares a checked exception, unlike Encryption, so the implementation must
 * absorb failures.
 */
package com.pridatro.driver.internal.service.crypto.manager;

import android.support.annotation.Nullable;

/**
 * Encrypts values before they are stored and decrypts them when read.
 */
public interface CryptoManager {

    String encrypt(@Nullable String value);

    String decrypt(@Nullable String value);
}
