/*
 * The string from createKey is the key passed to encrypt and decrypt; both of those may throw, and
 * callers must handle that.
 */
package com.pridatro.driver.internal.service.crypto.aes;

/**
 * Symmetric encryption of strings under a key of this device.
 */
public interface Encryption {

    /** The key of this device, Base64 encoded. */
    String createKey();

    String encrypt(String key, String plainText) throws Exception;

    String decrypt(String key, String cipherText) throws Exception;
}
