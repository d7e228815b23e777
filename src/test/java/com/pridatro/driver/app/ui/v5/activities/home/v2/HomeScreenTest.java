package com.pridatro.driver.app.ui.v5.activities.home.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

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
        ViewGroup drawer = (ViewGroup) ((ViewGroup) home.findViewById(R.id.drawer_layout)).getChildAt(2);
        // entries in the drawer's order, by their place in navigation_drawer
        String[] screens = {"ProfileScreen", "HistoryScreen", "WalletScreenV2", "BenefitsCatalogueScreen", "FavSavedScreen",
                "IncentivesScreen", "InboxListScreen", "ScheduledJobScreen", "EmergencyScreen", "HelpScreen", "DiagnosticsScreen",
                "SettingsScreen"};
        int[] entries = {0, 4, 5, 6, 8, 9, 10, 12, 15, 17, 18, 19};
        for (int i = 0; i < entries.length; i++) {
            drawer.getChildAt(entries[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertNotNull(screens[i], next);
            assertEquals(screens[i], next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup();
        }
    }
}
