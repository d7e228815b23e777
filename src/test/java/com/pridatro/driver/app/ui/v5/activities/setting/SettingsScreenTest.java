package com.pridatro.driver.app.ui.v5.activities.setting;

import static org.junit.Assert.assertEquals;
import static com.pridatro.driver.app.ui.v5.activities.support.SupportJobsTest.withText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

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
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        long before = app.getSharedPreferences("GTSSettingsPrefs", 0).getLong("GTSSettingsPrefs.Haptic", 1L);
        root.getChildAt(3).performClick(); // vibrate on touch
        settle();
        assertEquals(1L - before, app.getSharedPreferences("GTSSettingsPrefs", 0).getLong("GTSSettingsPrefs.Haptic", -1L));
        root.getChildAt(1).performClick(); // navigation app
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
