package com.pridatro.driver.app.ui.v5.activities.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.google.gson.JsonObject;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DebugScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() throws InterruptedException {
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPresetFillsTheFieldAndApplyStoresIt() throws Exception {
        Activity screen = Robolectric.buildActivity(DebugScreen.class, DebugScreen.createIntent(app)).setup().get();
        ((Spinner) screen.findViewById(R.id.debug_server_preset_spinner)).setSelection(1);
        idle();
        assertEquals("127.0.0.1", ((TextView) screen.findViewById(R.id.debug_server_address)).getText().toString());
        screen.findViewById(R.id.btn_apply_changes).performClick();
        idle(); // lets ButterKnife's click debounce re-enable clicks
        for (int i = 0; i < 500 && app.getSharedPreferences("GTDebugPrefs", 0).getString("debug_server", null) == null; i++) {
            idle(); // the preference is written off the main thread
        }
        assertEquals("127.0.0.1", app.getSharedPreferences("GTDebugPrefs", 0).getString("debug_server", null));
        screen.findViewById(R.id.btn_run_selfie_tutorial).performClick();
        idle();
        assertEquals("OnboardingTutorialScreen", shadowOf(app).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    /** A fake position (a wrong one first) becomes the device's: the app reports it to the server. */
    @Test
    public void fakeLocationIsTheOneTheAppReports() throws Exception {
        AppSession session = new AppSession();
        session.start();
        // the debug build's screen has no entry in the app: it opens by its intent
        Activity screen = Robolectric.buildActivity(DebugScreen.class, DebugScreen.createIntent(app)).setup().get();
        ((TextView) screen.findViewById(R.id.debug_location_latitude)).setText("abc");
        screen.findViewById(R.id.btn_set_fake).performClick();
        assertEquals(app.getString(R.string.debug_location_set_failed), ShadowToast.getTextOfLatestToast());
        idle();
        ((TextView) screen.findViewById(R.id.debug_location_latitude)).setText("2.9231");
        ((TextView) screen.findViewById(R.id.debug_location_longitude)).setText("101.6931");
        screen.findViewById(R.id.btn_set_fake).performClick();
        assertEquals(app.getString(R.string.debug_location_set), ShadowToast.getTextOfLatestToast());
        List<JsonObject> reports = session.standIn.received(216);
        for (int i = 0; i < 400 && reports.isEmpty(); i++) {
            AppSession.run(50);
            reports = session.standIn.received(216);
        }
        assertEquals("[2.9231,101.6931]", reports.get(0).getAsJsonObject("payload").get("latLng").toString());
    }

    /** Finding a place waits on the geocoding service (here none answers, for 15 s) away from the screen's thread. */
    @Test
    public void findingAPlaceLeavesTheScreenResponsive() throws Exception {
        ActivityController<DebugScreen> controller = Robolectric.buildActivity(DebugScreen.class, DebugScreen.createIntent(app)).setup();
        ((TextView) controller.get().findViewById(R.id.debug_address)).setText("Singapore");
        long start = System.currentTimeMillis();
        controller.get().findViewById(R.id.debug_find_address).performClick();
        long clickMillis = System.currentTimeMillis() - start;
        idle(); // lets ButterKnife's click debounce re-enable clicks
        controller.pause().stop().destroy();
        assertTrue(clickMillis < 5000);
    }
}
