/*
 * Client-side encryption of secrets for the bank wallet requests. encrypt builds a fresh RSA
 * cipher for each call and takes the key from getPublicKey, which reads and parses the asset once
 * and caches the result for the object's life.
 */
package com.pridatro.driver.internal.service.rest.paysi;

import android.app.Application;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts the driver's PIN and OTP for the bank with its RSA public key, shipped as the asset
 * "mandiri_public_key" (Base64 of the X.509 key). Without the key encrypt throws, and the request
 * fails.
 */
public class MandiriUtils {

    private static final String KEY_ASSET = "mandiri_public_key";

    final Application application;
    /**
     * Null until the first successful read; a failed read leaves it null, so the next call tries
     * again.
     */
    private PublicKey publicKey;

    public MandiriUtils(Application application) {
        this.application = application;
    }

    /** The value encrypted with RSA/PKCS#1, Base64 encoded. */
    public final String encrypt(String value) throws Exception {
        // A new Cipher is created per call because Cipher instances keep state. PKCS#1 v1.5
        // padding limits the input to the key size in bytes minus 11, for example 245 bytes for a
        // 2048-bit key.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, getPublicKey());
        // NO_WRAP leaves out line breaks, so the text fits in a single form field.
        return Base64.encodeToString(cipher.doFinal(value.getBytes(Charset.forName("UTF-8"))), Base64.NO_WRAP);
    }

    /**
     * synchronized so that concurrent first calls read the asset only once.
     */
    private synchronized PublicKey getPublicKey() throws Exception {
        if (publicKey == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = application.getAssets().open(KEY_ASSET)) {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // trim drops surrounding whitespace, such as a final newline, before decoding.
            byte[] key = Base64.decode(out.toString("UTF-8").trim(), Base64.DEFAULT);
            publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key));
        }
        return publicKey;
    }
}
