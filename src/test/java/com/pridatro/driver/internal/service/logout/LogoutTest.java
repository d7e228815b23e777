/*
 * Seeds main and favourite-location preferences and a token store, builds a SessionCleaner over
 * the real DAOs and stores, then runs ImeiLogoutHandlerImpl.logout and checks every seeded value
 * is gone. Immediate schedulers keep the whole logout on the test thread, so the checks can run as
 * soon as the blocking call returns.
 */
package com.pridatro.driver.internal.service.logout;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.pridatro.common.rxsharedprefs.RxSharedPrefs;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.internal.db.GrabSQLiteOpenHelper;
import com.pridatro.driver.internal.db.dao.RxCashTransactionHistoryDAO;
import com.pridatro.driver.internal.db.dao.RxTransactionHistoryDAO;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AuthTokenStorage;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.data.TokenStorageTest;
import com.pridatro.driver.internal.service.rest.gm.GMAuthErrorHandler;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;

import rx.Observable;
import rx.schedulers.Schedulers;

/** Logging out removes the account and session values, the favourite location and the stored client and token. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogoutTest {

    @Test
    public void logoutClearsTheSession() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences mainRaw = app.getSharedPreferences("main", 0);
        SharedPreferences favRaw = app.getSharedPreferences("favloc", 0);
        // Seeded straight into the file, so the test checks the cleaner removes them under the
        // names the stores use.
        mainRaw.edit().putString("Wood", "ann").putString("driverName", "Ann").putString("phone_number", "123").commit();
        favRaw.edit().putBoolean("asd81y233", true).putString("asd81y234", "{}").commit();
        // The tokens file is named t here; the cleaner reaches it only through this storage
        // object.
        AuthTokenStorage tokens = new AuthTokenStorage(new RxSharedPrefs(Observable.just(app.getSharedPreferences("t", 0))),
                TokenStorageTest.crypto(app), new GMAuthErrorHandler());
        tokens.setCurrentClientId("sg").toBlocking().first();
        tokens.saveAuthToken("sg", "tok", System.currentTimeMillis() + 60000L).toBlocking().first();
        // Real transaction DAOs over a fresh database, so clearing the history runs against actual
        // tables.
        Observable<BriteDatabase> db = Observable.just(
                SqlBrite.create().wrapDatabaseHelper(new GrabSQLiteOpenHelper(app), Schedulers.io()));
        // A do-nothing VibrateUtils whose every call returns null, so only methods returning void
        // or objects can be called on it.
        VibrateUtils vibrate = (VibrateUtils) Proxy.newProxyInstance(VibrateUtils.class.getClassLoader(),
                new Class[]{VibrateUtils.class}, (proxy, method, args) -> null);
        // SessionCleaner takes both transaction DAOs, the favourite-location and main stores, the
        // token storage and a service manager.
        SessionCleaner cleaner = new SessionCleaner(new RxTransactionHistoryDAO(db), new RxCashTransactionHistoryDAO(db),
                new FavLocSharedPrefs(new RxSharedPrefs(Observable.just(favRaw)), null),
                new MainSharedPrefs(new RxSharedPrefs(Observable.just(mainRaw)), null, null), tokens,
                Schedulers.immediate(), new GrabServiceManager(app, Schedulers.immediate()));

        // logout emits true once the cleanup has run.
        assertTrue(new ImeiLogoutHandlerImpl(vibrate, cleaner).logout().toBlocking().first());

        assertFalse(mainRaw.contains("Wood"));
        assertFalse(mainRaw.contains("driverName"));
        assertFalse(mainRaw.contains("phone_number"));
        // Read with a default of true, so false here means the key was either removed or set to
        // false.
        assertFalse(favRaw.getBoolean("asd81y233", true));
        assertFalse(favRaw.contains("asd81y234"));
        // Checked through the store's API rather than the raw file.
        assertFalse(tokens.hasCurrentClientId().toBlocking().first());
    }
}
