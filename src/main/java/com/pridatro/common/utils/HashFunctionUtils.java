/*
 * Produces a fixed-length hex fingerprint of a string with the platform SHA-256 digest. The class
 * holds only static code.
 */
package com.pridatro.common.utils;

import android.support.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashFunctionUtils {

    /**
     * The private constructor blocks instances of this static-only class.
     */
    private HashFunctionUtils() {
    }

    /**
     * SHA-256 of the UTF-8 bytes of value, as 64 lower-case hex digits.
     */
    @NonNull
    public static String hash(@NonNull String value) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(Charset.forName("UTF-8")));
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // The mask turns the signed byte into 0..255, so -1 prints as "ff", and %02x pads
            // small values, so 10 prints as "0a" and every byte gives exactly two digits.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
