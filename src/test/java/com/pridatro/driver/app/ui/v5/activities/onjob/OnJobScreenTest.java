/*
 * Drives OnJobActivity under Robolectric in the running app, with no driver logged in. Every test
 * starts from the same state: HomeScreen is set up, an accepted job is put in the app's job store,
 * and the job screen is opened on a plan whose only step is that booking's pick-up. Taps go
 * through click, which lets the app work and returns the next activity the app started, so tests
 * clear earlier starts first. One test follows FloatingButtonService from the navigation tap back
 * to the job screen.
 */
package com.pridatro.driver.app.ui.v5.activities.onjob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession.run;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.services.FloatingButtonService;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreenTest;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.message.typed.event.DriverPlan;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The job screen in the running app: the job the plan names, read from the app's job store. */
@RunWith(RobolectricTestRunner.class)
public class OnJobScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Uses the app's adapter factory so Job and DriverPlan parse here the same way they do in the
     * app.
     */
    private final Moshi moshi = new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build();
    /**
     * Kept so tests can drive the screen through pause, stop and other lifecycle steps.
     */
    private ActivityController<OnJobActivity> controller;
    private OnJobActivity screen;

    /** Puts the job in the app's job store, as the service does with the jobs the server sends. */
    public static void storeJob(Job job) throws Exception {
        ((RxJobsDAO) HomeScreenTest.provided("rxJobsDAOProvider")).insert(job).toBlocking().first();
    }

    /**
     * Runs before each test, in this order: HomeScreen first, then the job is stored so the screen
     * finds "ADR-1" when it opens, then the screen opens.
     */
    @Before
    public void openAcceptedJob() throws Exception {
        // Home starts the chat service, which the job screen registers the booking with.
        Robolectric.buildActivity(HomeScreen.class, HomeScreen.createIntent(app)).setup();
        // State 20 is the accepted job that the plan's pick-up step refers to; its pickUpKeywords
        // "Orchard" is what the address text shows at pick-up.
        storeJob(Job.jsonAdapter(moshi).fromJson("{\"bookingCode\":\"ADR-1\",\"state\":20,\"passengerName\":\"Ann\","
                        + "\"passengerPhone\":\"+6591234567\",\"pickUpKeywords\":\"Orchard\",\"dropOffKeywords\":\"Changi\"}"));
        // One planned step, naming bookingCodes ["ADR-1"] with pickupPax, so the screen opens at
        // this job's pick-up.
        DriverPlan plan = DriverPlan.jsonAdapter(moshi).fromJson("{\"lastUpdatedTime\":1,\"plannedSteps\":["
                + "{\"bookingCodes\":[\"ADR-1\"],\"stepId\":\"1\",\"pickupPax\":[1],\"place\":{\"latitude\":1.3,\"longitude\":103.8}}]}");
        // as the service opens it when the driver plan arrives
        controller = Robolectric.buildActivity(OnJobActivity.class, OnJobActivity.createIntent(app, plan, false, true)).setup();
        screen = controller.get();
        // Lets the app work for 1500 ms so the job is read and bound before the tests look at any
        // view.
        run(1500);
    }

    /**
     * Taps the view, lets the app work for 100 ms, then returns the next started activity, or null
     * if none was started; the arrival test relies on that null.
     */
    private Intent click(int id) throws InterruptedException {
        screen.findViewById(id).performClick();
        run(100);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void acceptedJobShowsPickupAndHandsNumberToPhoneApps() throws Exception {
        assertEquals("Orchard", ((TextView) screen.findViewById(R.id.onjob_address_text)).getText().toString());
        // Clears activities started during setup, so click returns only what these taps start.
        shadowOf(app).clearNextStartedActivities();
        Intent call = click(R.id.onjob_pax_contact_container);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // Compares scheme and scheme-specific part separately, expecting tel:+6591234567 built
        // from the job's passengerPhone; the SMS check below does the same with smsto.
        assertEquals("tel:+6591234567", call.getData().getScheme() + ":" + call.getData().getSchemeSpecificPart());
        Intent sms = click(R.id.onjob_sms_container);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:+6591234567", sms.getData().getScheme() + ":" + sms.getData().getSchemeSpecificPart());
    }

    @Test
    public void navigationLeavesAFloatingButtonThatBringsTheJobBack() throws Exception {
        shadowOf(app).clearNextStartedActivities();
        shadowOf(app).clearStartedServices();
        // The navigation tap both starts the maps activity and starts FloatingButtonService, which
        // getNextStartedService then returns.
        assertEquals(Intent.ACTION_VIEW, click(R.id.onjob_nav_icon).getAction()); // the maps app
        Intent button = shadowOf(app).getNextStartedService();
        assertEquals(FloatingButtonService.class.getName(), button.getComponent().getClassName());
        controller.pause().stop(); // the app goes to the background
        // Robolectric only records started services, so the service is created here with the
        // intent the app sent; startCommand passes flags 0 and start id 1.
        ServiceController<FloatingButtonService> service = Robolectric.buildService(FloatingButtonService.class, button)
                .create().startCommand(0, 1);
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        // Takes the last view added to the window manager as the floating button.
        View floating = windows.getViews().get(windows.getViews().size() - 1);
        // A down and an up at the same point (10, 10), with no move in between, make a tap.
        floating.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        floating.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(OnJobActivity.class.getName(), back.getComponent().getClassName());
        // The same tap that reopens the job screen also makes the service stop itself.
        assertEquals(true, shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void arrivalWithoutSessionOnlyWarns() throws Exception {
        shadowOf(app).clearNextStartedActivities();
        // With no session, the arrival tap starts nothing, so click returns null; only the
        // not_logged_in toast shows.
        assertNull(click(R.id.onjob_imhere_btn));
        assertEquals(app.getString(R.string.not_logged_in), ShadowToast.getTextOfLatestToast());
    }
}
