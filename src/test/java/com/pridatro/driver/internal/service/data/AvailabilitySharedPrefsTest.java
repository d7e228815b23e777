/*
 * Checks that isAvailable answers from one of two stored values, chosen by a bit in the raw config
 * preferences: the assignment status kept in MainSharedPrefs, or the availability mode kept in its
 * own file. The test writes the config file directly, so the switch takes effect without
 * rebuilding the stores.
 */
package com.pridatro.driver.internal.service.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.pridatro.common.rxsharedprefs.RxSharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Observable;

/** With the availability feature on the stored mode decides; without it the assignment status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AvailabilitySharedPrefsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept raw so the test can set the feature value directly.
     */
    private final SharedPreferences configRaw = app.getSharedPreferences("config", 0);
    /**
     * The parser and crypto are null, since only the assignment status is used here.
     */
    private final MainSharedPrefs main = new MainSharedPrefs(
            new RxSharedPrefs(Observable.just(app.getSharedPreferences("main", 0))), null, null);
    private final AvailabilitySharedPrefs prefs = new AvailabilitySharedPrefs(
            new RxSharedPrefs(Observable.just(app.getSharedPreferences("availability", 0))), main,
            new ConfigSharedPreferences(new RxSharedPrefs(Observable.just(configRaw))));

    private boolean available() {
        return prefs.isAvailable().toBlocking().first();
    }

    @Test
    public void featureFlagChoosesTheSource() {
        // feature off: the assignment status, unset (4), then 0
        assertFalse(available());
        main.setAssignmentStatus(0).toBlocking().first();
        assertTrue(available());

        // commit writes synchronously, so the next read through the config store sees the feature
        // on.
        configRaw.edit().putInt("config_feature", 262144).commit();
        // isUnavailableNow stores mode 3, which makes isAvailable false even though the assignment
        // status is still 0.
        assertTrue(prefs.isUnavailableNow().toBlocking().first());
        assertEquals(3, (int) prefs.getAvailabilityMode().toBlocking().first());
        assertFalse(available());
        // isAvailableNow changes the mode back, and isAvailable follows the mode, not the status.
        prefs.isAvailableNow().toBlocking().first();
        assertTrue(available());
    }
}
