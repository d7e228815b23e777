package com.pridatro.driver.app.ui.v5.activities.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.media.RingtoneManager;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings, opened from the drawer: the app's version, a switch stored and shown again, the navigation app chosen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    private static void settle() throws InterruptedException {
        AppSession.run(150); // prefs writes run off the main thread
    }

    @Test
    public void settingsAreStoredAndShownAgain() throws Exception {
        AppSession session = new AppSession();
        session.start();
        PackageInfo waze = new PackageInfo(); // the device has Waze, and no other navigation app
        waze.packageName = "com.waze";
        waze.applicationInfo = new ApplicationInfo();
        waze.applicationInfo.packageName = "com.waze";
        shadowOf(session.app.getPackageManager()).installPackage(waze);
        session.home.findViewById(R.id.navigation_settings_row).performClick();
        Activity screen = Robolectric.buildActivity(SettingsScreen.class, session.awaitStarted(SettingsScreen.class)).setup().get();
        settle();
        // the version the manifest declares, as sent at login
        assertEquals("5.30.1 (390) Android 15", ((TextView) screen.findViewById(R.id.title_text)).getText().toString());

        long before = session.app.getSharedPreferences("GTSSettingsPrefs", 0).getLong("GTSSettingsPrefs.Haptic", 1L);
        screen.findViewById(R.id.vibrate_on_touch_row).performClick();
        settle();
        assertEquals(1L - before, session.app.getSharedPreferences("GTSSettingsPrefs", 0).getLong("GTSSettingsPrefs.Haptic", -1L));
        Activity again = Robolectric.buildActivity(SettingsScreen.class).setup().get();
        settle();
        assertEquals(before == 0L, ((android.widget.Checkable) again.findViewById(R.id.vibrate_on_touch_switch)).isChecked());

        screen.findViewById(R.id.navigation_row).performClick();
        Activity navigation = Robolectric.buildActivity(NavigationSettingsScreen.class,
                session.awaitStarted(NavigationSettingsScreen.class)).setup().get();
        settle();
        assertEquals(View.GONE, navigation.findViewById(R.id.google_maps_row).getVisibility());
        navigation.findViewById(R.id.waze_row).performClick();
        settle();
        assertEquals(2, session.app.getSharedPreferences("GTSSettingsPrefs", 0).getInt("GTSSettingsPrefs.navigationApp", 0));
        assertTrue(((CheckedTextView) navigation.findViewById(R.id.waze_row)).isChecked());
        SettingsScreen shown = Robolectric.buildActivity(SettingsScreen.class).setup().get();
        settle();
        assertEquals(session.app.getString(R.string.waze_maps), shown.viewModel.selectedNavigationApp.get());
    }

    @Test
    public void theNoMapsWarningStaysHiddenWhileAMapAppIsInstalled() throws Exception {
        AppSession session = new AppSession();
        session.start();
        for (String app : new String[] {"com.google.android.apps.maps", "com.waze", "com.sygic.aura"}) {
            PackageInfo info = new PackageInfo(); // three of the four navigation apps, HERE missing
            info.packageName = app;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = app;
            shadowOf(session.app.getPackageManager()).installPackage(info);
        }
        Activity navigation = Robolectric.buildActivity(NavigationSettingsScreen.class,
                NavigationSettingsScreen.createIntent(session.app, null, null)).setup().get();
        settle();
        assertEquals(View.GONE, navigation.findViewById(R.id.no_maps_warning).getVisibility());
    }

    @Test
    public void theJobRingtoneRowOpensTheRingtonePicker() throws Exception {
        AppSession session = new AppSession();
        session.start();
        session.home.findViewById(R.id.navigation_settings_row).performClick();
        Activity screen = Robolectric.buildActivity(SettingsScreen.class, session.awaitStarted(SettingsScreen.class)).setup().get();
        settle();
        View row = screen.findViewById(R.id.custom_ringtone_row);
        assertEquals(View.VISIBLE, row.getVisibility()); // with no ringtone chosen yet
        row.performClick();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
    }
}
