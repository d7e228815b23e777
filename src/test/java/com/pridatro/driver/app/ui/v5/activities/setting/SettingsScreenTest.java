package com.pridatro.driver.app.ui.v5.activities.setting;

import static org.junit.Assert.assertEquals;
import static com.pridatro.driver.app.ui.v5.activities.support.SupportJobsTest.withText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ezypzy.mts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void settle() throws InterruptedException {
        Thread.sleep(100); // prefs writes run off the main thread
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsAreStoredAndShownAgain() throws Exception {
        Activity screen = Robolectric.buildActivity(SettingsScreen.class).setup().get();
        // the version the manifest declares, as sent at login
        assertEquals("5.30.1 (390) Android 15", ((TextView) screen.findViewById(R.id.title_text)).getText().toString());
        long before = app.getSharedPreferences("GTSSettingsPrefs", 0).getLong("GTSSettingsPrefs.Haptic", 1L);
        screen.findViewById(R.id.vibrate_on_touch_row).performClick();
        settle();
        assertEquals(1L - before, app.getSharedPreferences("GTSSettingsPrefs", 0).getLong("GTSSettingsPrefs.Haptic", -1L));
        screen.findViewById(R.id.navigation_row).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NavigationSettingsScreen.class.getName(), next.getComponent().getClassName());

        Activity navigation = Robolectric.buildActivity(NavigationSettingsScreen.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle(); // the binding sets its listeners
        withText(navigation.getWindow().getDecorView(), app.getString(R.string.waze_maps)).performClick();
        settle();
        assertEquals(2, app.getSharedPreferences("GTSSettingsPrefs", 0).getInt("GTSSettingsPrefs.navigationApp", 0));
        SettingsScreen again = Robolectric.buildActivity(SettingsScreen.class).setup().get();
        assertEquals(app.getString(R.string.waze_maps), again.viewModel.selectedNavigationApp.get());
    }
}
