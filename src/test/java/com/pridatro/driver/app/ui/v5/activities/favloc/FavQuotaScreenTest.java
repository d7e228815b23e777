package com.pridatro.driver.app.ui.v5.activities.favloc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavQuotaScreenTest {


    @Test
    public void showsTheStoredQuota() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("ijsiasjnaksm", 0).edit().putInt("asd81y236", 5).commit(); // FavLocSharedPrefs' quota
        FavQuotaScreen screen = Robolectric.buildActivity(FavQuotaScreen.class, FavQuotaScreen.newIntent(app)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("You can use favourite locations 5 times a day. You have used all 5 for today.", screen.viewModel.quotaText.get());
    }
}
