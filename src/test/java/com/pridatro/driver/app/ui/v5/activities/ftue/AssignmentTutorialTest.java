package com.pridatro.driver.app.ui.v5.activities.ftue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentTutorialScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The assignment tutorial ends at once, marked as seen, for a driver without assigned jobs. */
@RunWith(RobolectricTestRunner.class)
public class AssignmentTutorialTest {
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
}
