package com.pridatro.driver.app.ui.v5.activities.home.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ezypzy.mts.R;
import com.pridatro.driver.di.app.AppComponent$Injector;
import com.pridatro.driver.di.app.DaggerAppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import javax.inject.Provider;

/** The home screen in the running app. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** An object of the app's graph, from DaggerAppComponent's provider field of that name. */
    public static Object provided(String provider) throws Exception {
        Field field = DaggerAppComponent.class.getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<?>) field.get(AppComponent$Injector.getInstance().component)).get();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void drawerOpensEachScreenItLists() throws Exception {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class, HomeScreen.createIntent(app)).setup().get();
        home.navigationDrawerViewModel.variablesManager.getVariables().showInbox = true; // the inbox is turned on (Leanplum)
        // entries in the drawer's order
        String[] screens = {"ProfileScreen", "HistoryScreen", "WalletScreenV2", "BenefitsCatalogueScreen", "FavSavedScreen",
                "IncentivesScreen", "InboxListScreen", "ScheduledJobScreen", "EmergencyScreen", "HelpScreen", "DiagnosticsScreen",
                "SettingsScreen"};
        int[] entries = {R.id.navigation_profile_row, R.id.navigation_history_row, R.id.navigation_wallet_row, R.id.navigation_benefits_row,
                R.id.home_navigation_view_favloc_menu, R.id.navigation_incentives_row, R.id.navigation_inbox_row,
                R.id.navigation_scheduled_jobs_row, R.id.navigation_emergency_row, R.id.navigation_help_row,
                R.id.navigation_diagnostics_row, R.id.navigation_settings_row};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertNotNull(screens[i], next);
            assertEquals(screens[i], next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup();
        }
    }
}
