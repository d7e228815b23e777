package com.pridatro.driver.internal.service.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Base64;

import com.pridatro.common.rxsharedprefs.RxSharedPrefs;
import com.pridatro.driver.internal.service.crypto.aes.AesHelper;
import com.pridatro.driver.internal.service.crypto.manager.CryptoKey;
import com.pridatro.driver.internal.service.crypto.manager.CryptoManager;
import com.pridatro.driver.internal.service.crypto.manager.CryptoManagerImpl;
import com.pridatro.driver.internal.service.rest.gm.GMAuthErrorHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.security.MessageDigest;

import rx.Observable;

/** Tokens are kept encrypted per client id, and count only until they expire. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenStorageTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences raw = app.getSharedPreferences("tokens", 0);
    private final CryptoManager crypto = crypto(app);
    private final AuthTokenStorage storage =
            new AuthTokenStorage(new RxSharedPrefs(Observable.just(raw)), crypto, new GMAuthErrorHandler());

    public static CryptoManager crypto(Application app) {
        EnvSharedPrefs env = new EnvSharedPrefs(
                new RxSharedPrefs(Observable.just(app.getSharedPreferences("env", 0))), app, null);
        AesHelper aes = new AesHelper(app, env);
        return new CryptoManagerImpl(aes, new CryptoKey(aes));
    }

    @Test
    public void keyIsKeptForTheNextStartAndNotDerivedFromTheDeviceId() throws Exception {
        EnvSharedPrefs env = new EnvSharedPrefs(
                new RxSharedPrefs(Observable.just(app.getSharedPreferences("env", 0))), app, null);
        String seed = env.getDeviceId().first().toBlocking().single() + app.getPackageName();
        String derived = Base64.encodeToString(
                MessageDigest.getInstance("SHA-256").digest(seed.getBytes("UTF-8")), Base64.NO_WRAP);
        String once = crypto.encrypt("secret");
        assertEquals("secret", crypto(app).decrypt(once));
        assertNotEquals(derived, new AesHelper(app, env).createKey());
    }

    private boolean hasClient() {
        return storage.hasCurrentClientId().toBlocking().first();
    }

    @Test
    public void cryptoRoundTripsAndRejectsForeignText() {
        String once = crypto.encrypt("secret");
        assertNotEquals("secret", once);
        assertNotEquals(once, crypto.encrypt("secret"));
        assertEquals("secret", crypto.decrypt(once));
        assertEquals("", crypto.decrypt("not encrypted"));
    }

    @Test
    public void tokenIsStoredEncryptedAndCountsUntilItExpires() {
        assertFalse(hasClient());
        long now = System.currentTimeMillis();
        assertTrue(storage.setCurrentClientId("sg").toBlocking().first());
        assertTrue(storage.saveAuthToken("sg", "tok", now + 60000L).toBlocking().first());
        assertTrue(hasClient());
        assertEquals("tok", storage.getAuthToken("sg").toBlocking().first());
        assertNotEquals("tok", raw.getString("summer:sg", null));

        storage.saveAuthToken("sg", "tok", now - 1L).toBlocking().first();
        assertFalse(hasClient());

        storage.refreshToken("new").toBlocking().first();
        assertEquals("new", storage.getAuthToken("sg").toBlocking().first());
    }

    @Test
    public void clearingRemovesClientAndToken() {
        storage.setCurrentClientId("sg").toBlocking().first();
        storage.saveAuthToken("sg", "tok", System.currentTimeMillis() + 60000L).toBlocking().first();
        assertTrue(storage.clearCurrentClient().toBlocking().first());
        assertFalse(hasClient());
        assertFalse(raw.contains("summer:sg"));
        assertFalse(storage.clearCurrentClient().toBlocking().first());
    }
}
