/*
 * Tests the licence check run before a selfie, with the network call replaced by a lambda that
 * records each request body and always answers the same text, and the real licence manager judging
 * that answer. The checker keeps a device id in the "main" shared preferences through
 * MainSharedPrefs; the test checks that the id is written on the first check and reused by a
 * second checker. Both checks must come out false, since the manager refuses the answer.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.megvii.livenessdetection.LivenessLicenseManager;
import com.pridatro.common.rxsharedprefs.RxSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import okio.Buffer;
import rx.Observable;

/** The licence check before a selfie: device id, request, and the licence manager's verdict. */
@RunWith(RobolectricTestRunner.class)
public class FaceIDLicenseCheckerTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The same preferences MainSharedPrefs wraps below, so the test can read the id the checker
     * stores.
     */
    private final SharedPreferences main = app.getSharedPreferences("main", Context.MODE_PRIVATE);
    private final List<String> requests = new ArrayList<>();

    /**
     * Each call makes a new checker over the same preferences and the same requests list.
     */
    private FaceIDLicenseChecker checker() {
        return new FaceIDLicenseChecker(new MainSharedPrefs(new RxSharedPrefs(Observable.just(main)), null, null),
                body -> {
                    Buffer buffer = new Buffer();
                    // The lambda cannot throw a checked exception, so a failure to write the body
                    // is rethrown unchecked.
                    try {
                        body.writeTo(buffer);
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(e);
                    }
                    requests.add(buffer.readUtf8());
                    return Observable.just(ResponseBody.create(null, "licence-from-server"));
                },
                new LivenessLicenseManager(app));
    }

    @Test
    public void licenceFetchedForStoredDeviceIdAndRefused() {
        FaceIDLicenseChecker checker = checker();
        // Blocking for the single result makes the check finish before the assertions run.
        assertFalse(checker.checkLicense().toBlocking().single());
        assertFalse(checker.licenseValid);
        // The first check must have stored a non-empty device id.
        String id = main.getString(FaceIDLicenseChecker.UUID_KEY, "");
        assertFalse(id.isEmpty());

        // A second check reuses the stored id: both requests are the same.
        assertFalse(checker().checkLicense().toBlocking().single());
        assertEquals(id, main.getString(FaceIDLicenseChecker.UUID_KEY, ""));
        assertEquals(2, requests.size());
        // Two identical request bodies for the same stored id show the request depends on nothing
        // that changes between checks.
        assertEquals(requests.get(0), requests.get(1));
        assertTrue(requests.get(0).length() > 0);
    }
}
