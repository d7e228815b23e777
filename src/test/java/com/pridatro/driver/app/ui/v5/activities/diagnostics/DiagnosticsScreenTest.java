package com.pridatro.driver.app.ui.v5.activities.diagnostics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.pridatro.driver.app.ui.v5.activities.diagnostics.model.DiagnosticStatus;
import com.pridatro.driver.app.ui.v5.activities.diagnostics.model.DiagnosticTypes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticsScreenTest {


    @Test
    public void runsItsChecksAndShowsEachStatus() throws Exception {
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        DiagnosticsScreen screen = Robolectric.buildActivity(DiagnosticsScreen.class).setup().get();
        for (int i = 0; i < 400 && (screen.viewModel.loading.get() || screen.viewModel.statusAdapter.getItems().isEmpty()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertFalse(screen.viewModel.loading.get());
        boolean airplaneFailed = false;
        for (DiagnosticStatus status : screen.viewModel.statusAdapter.getItems()) {
            airplaneFailed |= status.type == DiagnosticTypes.AIRPLANE_MODE && !status.passed;
        }
        assertTrue(airplaneFailed);
    }
}
