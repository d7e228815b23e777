/*
 * Runs DiagnosticsViewModel with hand-built collaborators: global settings with airplane mode on
 * and developer settings off, a PositionManager reporting location disabled, a no-op VibrateUtils
 * and an AnalyticsManager whose contract records each event's values. The view model is started,
 * its TestScheduler advanced five seconds and the main looper idled. The adapter's items are then
 * read as DiagnosticStatus to check which checks were listed and which failed, together with the
 * loading flag, the final status text and the last analytics event.
 */
package com.pridatro.driver.app.ui.v5.activities.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.service.position.Position;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.diagnostics.model.DiagnosticStatus;
import com.pridatro.driver.app.ui.v5.activities.diagnostics.model.DiagnosticTypes;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsContract;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35, application = Application.class)
public class DiagnosticsRulesTest {

    @Test
    public void runsEachCheckAndListsFailuresAndAlwaysShownOnes() {
        Application app = RuntimeEnvironment.getApplication();
        // Values written to Settings.Global here are what the checks read: 1 turns airplane mode
        // on, 0 leaves developer settings off.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        List<String> events = new ArrayList<>();
        AnalyticsManager analytics = new AnalyticsManager(new AnalyticsContract() {
            // Only each event's parameter map is kept, as a string, so assertions can search it
            // for a check's name.
            public void logEventWithParams(String name, Map<String, Object> values) { events.add(String.valueOf(values)); }
            public void setState(String state) { }
            public void clearState() { }
        });
        // Reports location disabled and no position, so LOCATION_SERVICES is expected to fail.
        PositionManager gpsOff = new PositionManager() {
            public float measureDistance(double latitude, double longitude) { return 0; }
            public Observable<Position> observePositions() { return Observable.empty(); }
            public Position getLastPosition() { return null; }
            public long getPositionTime() { return 0; }
            public boolean isLocationEnabled() { return false; }
            public boolean isPositionAvailable() { return false; }
        };
        DiagnosticsScreen screen = Robolectric.buildActivity(DiagnosticsScreen.class).get();
        DiagnosticsScreen$DiagnosticListAdapter adapter = new DiagnosticsScreen$DiagnosticListAdapter(
                new DiagnosticsScreen$DiagnosticItemViewModel(screen, new VibrateUtils() {
                    public void vibrateMediumIfEnabled() { }
                    public void vibrateShortIfEnabled() { }
                    public void vibrateMedium() { }
                    public void vibrateShort() { }
                }, analytics));
        TestScheduler clock = new TestScheduler();
        // The TestScheduler is the view model's clock, so its timed steps run only when the test
        // advances it.
        DiagnosticsViewModel viewModel = new DiagnosticsViewModel(screen, gpsOff,
                new NetworkConnectivityManager.Builder(app).build(), adapter, analytics, clock);

        viewModel.onStart();
        assertTrue(viewModel.loading.get());
        // Five virtual seconds followed by idling the main looper lets the checks finish and their
        // results reach the adapter.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        List<DiagnosticTypes> listed = new ArrayList<>();
        List<DiagnosticTypes> failed = new ArrayList<>();
        // Items are collected in adapter order, which the exact string comparison below depends
        // on.
        for (Object item : adapter.getItems()) {
            DiagnosticStatus status = (DiagnosticStatus) item;
            listed.add(status.type);
            if (!status.passed) {
                failed.add(status.type);
            }
        }
        // Developer mode is off, so it is not listed; airplane mode is on, so it is listed as failed.
        assertEquals("[INTERNET, AIRPLANE_MODE, LOCATION_SERVICES, TIMEZONE]", listed.toString());
        // The failed list is the assertion message, so a failure shows which checks actually
        // failed.
        assertTrue(failed.toString(), failed.contains(DiagnosticTypes.AIRPLANE_MODE) && failed.contains(DiagnosticTypes.LOCATION_SERVICES));
        assertFalse(viewModel.loading.get());
        // The status text left at the end is the developer mode check's progress text, although
        // that check is not listed.
        assertEquals(screen.getString(DiagnosticTypes.DEVELOPER_MODE.getProgressResId()), viewModel.statusText.get());
        // The last recorded analytics event must mention AIRPLANE_MODE; the whole event list is
        // the failure message.
        assertTrue(events.toString(), events.get(events.size() - 1).contains("AIRPLANE_MODE"));
    }
}
