package com.pridatro.driver.internal.service.crypto.aes;

import android.app.Application;
import android.util.Base64;

import com.pridatro.driver.internal.service.data.EnvSharedPrefs;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC with a random IV put in front of the cipher text. The key is 256 random bits, made on
 * first use and kept in a file of the app's no-backup storage.
 */
public class AesHelper implements Encryption {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;
    private static final int KEY_LENGTH = 32;
    private static final String KEY_FILE = "aes_key";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    final Application application;
    final EnvSharedPrefs envSharedPrefs;
    private final SecureRandom random = new SecureRandom();

    public AesHelper(Application application, EnvSharedPrefs envSharedPrefs) {
        this.application = application;
        this.envSharedPrefs = envSharedPrefs;
    }

    @Override
    public String createKey() {
        try {
            File file = new File(application.getNoBackupFilesDir(), KEY_FILE);
            byte[] key = new byte[KEY_LENGTH];
            if (file.length() == KEY_LENGTH) {
                try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                    in.readFully(key);
                }
            } else {
                random.nextBytes(key);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(key);
                }
            }
            return Base64.encodeToString(key, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String encrypt(String key, String plainText) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plainText.getBytes(UTF_8));
        byte[] out = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    @Override
    public String decrypt(String key, String cipherText) throws Exception {
        byte[] in = Base64.decode(cipherText, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(in, 0, IV_LENGTH));
        return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), UTF_8);
    }

    private static SecretKeySpec secretKey(String key) {
        return new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES");
    }
}
