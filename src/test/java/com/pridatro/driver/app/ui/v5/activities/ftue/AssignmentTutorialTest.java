package com.pridatro.driver.app.ui.v5.activities.ftue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentTutorialScreen;
import com.pridatro.driver.app.ui.v5.activities.ftue.pooling.PoolingFtueScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first-time tutorials, opened through the app's wiring. */
@RunWith(RobolectricTestRunner.class)
public class AssignmentTutorialTest {

    /** The assignment tutorial ends at once, marked as seen, for a driver without assigned jobs. */
    @Test
    public void notAssignmentDriverGoesHomeAndIsMarkedSeen() {
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = Robolectric.buildActivity(AssignmentTutorialScreen.class,
                AssignmentTutorialScreen.createIntent(app, true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals("HomeScreen", shadowOf(app).getNextStartedActivity().getComponent().getClassName().replaceAll(".*\\.", ""));
        int flags = app.getSharedPreferences("GTSSettingsPrefs", Context.MODE_PRIVATE).getInt("GTSSettingsPrefs.featureFlags", 0);
        assertEquals(2, flags & 2);
    }

    /** The number of views with this id that show. */
    private static int shown(View view, int id) {
        int n = view.getId() == id && view.isShown() ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += shown(((ViewGroup) view).getChildAt(i), id);
        }
        return n;
    }

    @Test
    public void poolingTutorialStepsThroughBothJobsToTheReceipt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PoolingFtueScreen screen = Robolectric.buildActivity(PoolingFtueScreen.class, PoolingFtueScreen.createIntent(app, false)).setup().get();
        String[] addresses = {"Bishan Street", "Macpherson Road", "Orchard Road", "Paya Lebar Road"};
        for (String address : addresses) { // pick up both passengers, then drop both off
            shadowOf(Looper.getMainLooper()).idle();
            FtuePickUpDropOffFragment step = (FtuePickUpDropOffFragment) screen.getSupportFragmentManager().findFragmentById(R.id.single_fragment_frame);
            assertEquals(address, step.tvAddress.getText().toString());
            // one pick-up button on a pick-up step (the option buttons' own stays hidden), none on a drop-off step
            assertEquals(step.vPickUp.getVisibility() == View.VISIBLE ? 1 : 0, shown(step.getView(), R.id.onjob_pickup_btn));
            (step.vPickUp.getVisibility() == View.VISIBLE ? step.vPickUp.findViewById(R.id.onjob_pickup_btn) : step.vDropOff).performClick();
        }
        Thread.sleep(400); // the receipt's tooltip timer
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment receipt = (DialogFragment) screen.getSupportFragmentManager().getFragments().get(1);
        receipt.getDialog().findViewById(R.id.receipt_send_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing()); // back to the demos it was opened from
    }
}
