/*
 * Drives the status handler of AvailabilityToggleViewModelImpl by hand and checks the switch
 * state, the progress flag and the announcements recorded by the callback passed last to the
 * constructor. Each test feeds statuses through safeCall in sequence, so every step depends on the
 * state the earlier ones left, together with the service manager's connected flag and whether the
 * toggle is hidden.
 */
package com.pridatro.driver.app.core.availability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleDaggerAppCompatActivity;
import com.pridatro.driver.internal.service.GrabServiceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

/** The availability switch following the stored assignment status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AvailabilityToggleTest {

    /**
     * A bare activity with layout id 0, there only to give the view model an activity built by
     * Robolectric.
     */
    public static class Screen extends LifecycleDaggerAppCompatActivity {
        @Override
        protected int getLayoutId() {
            return 0;
        }
    }

    private final List<Integer> shown = new ArrayList<>();
    private GrabServiceManager serviceManager;
    private AvailabilityToggleViewModelImpl viewModel;
    private AvailabilityToggleViewModelImpl$1 statusHandler;

    @Before
    public void setUp() {
        serviceManager = new GrabServiceManager(RuntimeEnvironment.getApplication(), Schedulers.immediate());
        serviceManager.connected = true;
        // The callback records each announced status text resource in shown, which the tests count
        // and compare.
        viewModel = new AvailabilityToggleViewModelImpl(Robolectric.buildActivity(Screen.class).get(),
                null, null, null, Schedulers.immediate(), null, serviceManager, null, null,
                (statusTxt, backgroundRes) -> shown.add(statusTxt));
        // Built from the view model's inner class so each safeCall feeds one status directly.
        statusHandler = new AvailabilityToggleViewModelImpl$1(viewModel);
    }

    @Test
    public void switchFollowsTheStatusAndAnnouncesItOnce() throws Exception {
        // The first status 0 turns the switch on and leaves progress running, with nothing
        // announced yet.
        statusHandler.safeCall(0);
        assertTrue(viewModel.checkedState.get());
        assertTrue(viewModel.progressState.get());
        assertTrue(shown.isEmpty());

        // Once switch and status agree the state is announced, but only on a change
        statusHandler.safeCall(0);
        // The second 0 announces the available text and the third changes nothing, so exactly one
        // entry is recorded.
        statusHandler.safeCall(0);
        assertEquals(1, shown.size());
        assertEquals(R.string.available_for_jobs, (int) shown.get(0));

        statusHandler.safeCall(4);
        assertFalse(viewModel.checkedState.get());
        // As with 0, status 4 is announced only on the call after the switch has turned off.
        statusHandler.safeCall(4);
        assertEquals(R.string.not_available_for_jobs, (int) shown.get(1));
    }

    @Test
    public void busyStatusesAndLostConnectionOnlyStopTheProgress() throws Exception {
        statusHandler.safeCall(0);
        // Status 2 stops the progress but leaves the switch on.
        statusHandler.safeCall(2);
        assertFalse(viewModel.progressState.get());
        assertTrue(viewModel.checkedState.get());

        statusHandler.safeCall(0);
        serviceManager.connected = false;
        // With the service disconnected, status 4 also only stops the progress and the switch
        // stays on.
        statusHandler.safeCall(4);
        assertFalse(viewModel.progressState.get());
        assertTrue(viewModel.checkedState.get());

        // While the toggle is hidden the stored status is not applied either
        serviceManager.connected = true;
        // Once the toggle is hidden, even a connected status 4 leaves the switch on.
        viewModel.markToggleHidden();
        statusHandler.safeCall(4);
        assertTrue(viewModel.checkedState.get());
    }
}
