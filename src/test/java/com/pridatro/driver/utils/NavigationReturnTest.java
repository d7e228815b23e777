/*
 * Checks under Robolectric that NavigationUtils.navigateTo, given a return intent and coordinates,
 * starts FloatingButtonService carrying that intent as its "returnedIntent" extra. The service
 * start is read back from the shadow application; the service itself never runs.
 */
package com.pridatro.driver.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.pridatro.driver.app.services.FloatingButtonService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Leaving for a maps app shows the floating button that leads back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationReturnTest {

    @Test
    public void navigationShowsTheButtonThatLeadsBack() {
        Application app = RuntimeEnvironment.getApplication();
        // The action "back" lets the extra be recognised later.
        NavigationUtils.navigateTo(app, new Intent("back"), 1.5, 103.8, 0);
        // Pops the first service start Robolectric recorded; with none it is null and the next
        // line fails.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FloatingButtonService.class.getName(), started.getComponent().getClassName());
        assertEquals("back", ((Intent) started.getParcelableExtra("returnedIntent")).getAction());
    }
}
