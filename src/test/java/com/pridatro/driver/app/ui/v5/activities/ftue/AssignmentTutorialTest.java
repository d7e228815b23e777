/*
 * Runs the first-time tutorials along the paths a driver would take. The first test builds the
 * assignment tutorial directly for a driver without assigned jobs. The second lets sign-in start
 * it for a driverType 1 account and steps through it with tapDialog, inStep and stepButton, each
 * polling in 50 ms rounds, advancing the main looper's clock wherever a job must lapse. The third
 * reaches the pooling tutorial from help and the demos list. Each test checks a bit in
 * GTSSettingsPrefs featureFlags. The static tapped field lets tapDialog wait for a new dialog
 * instead of the one it already pressed.
 */
package com.pridatro.driver.app.ui.v5.activities.ftue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentTutorialScreen;
import com.pridatro.driver.app.ui.v5.activities.ftue.pooling.PoolingFtueScreen;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.app.ui.v5.activities.support.help.HelpScreen;
import com.pridatro.driver.app.ui.v5.activities.support.tutorials.TutorialsScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The first-time tutorials, as a driver meets them: from home after sign-in, and from the app demos. */
@RunWith(RobolectricTestRunner.class)
public class AssignmentTutorialTest {

    /** Lets ButterKnife's click debounce re-enable clicks (a static of the process) before the next test. */
    @After
    public void settle() throws InterruptedException {
        AppSession.run(500);
    }

    /** The assignment tutorial ends at once, marked as seen, for a driver without assigned jobs. */
    @Test
    public void notAssignmentDriverGoesHomeAndIsMarkedSeen() {
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = Robolectric.buildActivity(AssignmentTutorialScreen.class,
                AssignmentTutorialScreen.createIntent(app, true)).setup().get();
        // Runs the queued main-looper tasks, so the tutorial's finish and its start of home have
        // happened before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        // Only the simple class name is compared, because the regex strips everything up to the
        // last dot.
        assertEquals("HomeScreen", shadowOf(app).getNextStartedActivity().getComponent().getClassName().replaceAll(".*\\.", ""));
        int flags = app.getSharedPreferences("GTSSettingsPrefs", Context.MODE_PRIVATE).getInt("GTSSettingsPrefs.featureFlags", 0);
        // The mask checks bit 2 alone, so the other flags in the value do not matter.
        assertEquals(2, flags & 2);
    }

    /**
     * Holds the dialog last tapped. The latest dialog stays that one until a newer one appears, so
     * tapDialog waits for a different dialog.
     */
    private static AlertDialog tapped;

    /** Taps the button of the next dialog that shows (a tap lets the click debounce settle). */
    private static void tapDialog(int button) throws InterruptedException {
        // Waits up to 100 rounds of 50 ms, five seconds in all, for a dialog that is new and
        // showing.
        for (int i = 0; i < 100 && (ShadowDialog.getLatestDialog() == tapped || !ShadowDialog.getLatestDialog().isShowing()); i++) {
            AppSession.run(50);
        }
        tapped = (AlertDialog) ShadowDialog.getLatestDialog();
        tapped.getButton(button).performClick();
        AppSession.run(100);
    }

    private static void tap(View view) throws InterruptedException {
        view.performClick();
        // 300 ms after each tap gives the tutorial time to swap in its next step.
        AppSession.run(300);
    }

    /** The view with this id shown by the current step, once it shows. */
    private static View inStep(AppCompatActivity screen, int id) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            // The current step is whichever fragment occupies single_fragment_frame. A missing
            // fragment or view just means another round.
            Fragment step = screen.getSupportFragmentManager().findFragmentById(R.id.single_fragment_frame);
            View view = step == null || step.getView() == null ? null : step.getView().findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
            AppSession.run(50);
        }
        // The resource entry name appears in the failure message, so a timeout says which view
        // never showed.
        throw new AssertionError("no step shows " + screen.getResources().getResourceEntryName(id));
    }

    /** The pick-up or the drop-off button of the current step, once the step shows it. */
    private static View stepButton(AppCompatActivity screen, boolean pickUp) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Fragment step = screen.getSupportFragmentManager().findFragmentById(R.id.single_fragment_frame);
            if (step instanceof FtuePickUpDropOffFragment && step.getView() != null) {
                // vPickUp is a container, so the actual pick-up button is looked up inside it,
                // while vDropOff is tapped as it is.
                View button = pickUp ? ((FtuePickUpDropOffFragment) step).vPickUp : ((FtuePickUpDropOffFragment) step).vDropOff;
                if (button.isShown()) {
                    return pickUp ? button.findViewById(R.id.onjob_pickup_btn) : button;
                }
            }
            AppSession.run(50);
        }
        throw new AssertionError("no " + (pickUp ? "pick-up" : "drop-off") + " step");
    }

    /**
     * An assigned-jobs driver gets the tutorial after sign-in, lets the first job lapse once, then goes
     * through it to its end; home does not open it again.
     */
    @Test
    public void assignmentTutorialFromHomeRunsToItsEndOnce() throws Exception {
        AppSession session = new AppSession();
        session.state = AppSession.json("{\"account\":{\"username\":\"driver1\",\"driverType\":1,\"vehicleTypes\":"
                + "[{\"taxiTypeId\":3,\"taxiTypeName\":\"Taxi\",\"active\":true}]}}");
        session.start();
        // Sign-in starts the tutorial for this account on its own, and the test only builds it
        // from the intent.
        Intent opened = session.awaitStarted(AssignmentTutorialScreen.class);
        AssignmentTutorialScreen screen = Robolectric.buildActivity(AssignmentTutorialScreen.class, opened).setup().get();
        tapDialog(DialogInterface.BUTTON_POSITIVE); // I'm ready
        tapDialog(DialogInterface.BUTTON_POSITIVE); // the job is assigned to you
        // Moves the main looper's clock 16 seconds ahead, so the first job's timer runs out
        // without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16)); // the job lapses
        tapDialog(DialogInterface.BUTTON_POSITIVE); // ignoring lowers the rate: a new job
        tap(inStep(screen, R.id.job_ad_assignment_bid));
        tapDialog(DialogInterface.BUTTON_POSITIVE); // drive to the pick-up
        tap(stepButton(screen, true)); // picked up
        tap(stepButton(screen, false)); // dropped off
        tap(inStep(screen, R.id.ftue_next_btn)); // show me
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8)); // the second job lapses
        tapDialog(DialogInterface.BUTTON_POSITIVE); // got it
        // Each of these steps has its next button beside its title, so the button is found through
        // the title's parent.
        tap(((View) inStep(screen, R.id.ftue_assignment_disabled_title).getParent()).findViewById(R.id.ftue_next_btn)); // assigned jobs are off
        tap(((View) inStep(screen, R.id.ftue_retry_btn).getParent()).findViewById(R.id.ftue_next_btn)); // the rate dropped: OK
        assertTrue(screen.isFinishing());
        assertEquals(2, session.app.getSharedPreferences("GTSSettingsPrefs", Context.MODE_PRIVATE)
                .getInt("GTSSettingsPrefs.featureFlags", 0) & 2);

        // The tutorial's finish starts home, which is built from that intent to check that it does
        // not reopen the tutorial.
        ActivityController<?> home = Robolectric.buildActivity(com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen.class,
                session.awaitStarted(com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen.class)).setup();
        AppSession.run(2000);
        // A pause and resume give home another chance to start the tutorial. The loop then checks
        // 40 rounds of started intents for it.
        home.pause().resume();
        for (int i = 0; i < 40; i++) {
            Intent next = shadowOf(session.app).getNextStartedActivity();
            assertTrue(next == null || !next.getComponent().getClassName().equals(AssignmentTutorialScreen.class.getName()));
            AppSession.run(50);
        }
    }

    /** From the app demos (pooling on in the config), the pooling tutorial runs to its receipt and back to the list. */
    @Test
    public void poolingTutorialFromTheAppDemosRunsToItsReceipt() throws Exception {
        AppSession session = new AppSession();
        session.state = AppSession.json("{\"config\":{\"feature\":256}}");
        session.start();
        session.home.findViewById(R.id.navigation_help_row).performClick();
        Activity help = Robolectric.buildActivity(HelpScreen.class, session.awaitStarted(HelpScreen.class)).setup().get();
        help.findViewById(R.id.tutorials_row).performClick();
        Activity demos = Robolectric.buildActivity(TutorialsScreen.class, session.awaitStarted(TutorialsScreen.class)).setup().get();
        View pooling = demos.findViewById(R.id.pooling_row);
        // The pooling row shows only once the config is applied, so the test waits up to five
        // seconds for it.
        for (int i = 0; i < 100 && !pooling.isShown(); i++) {
            AppSession.run(50);
        }
        pooling.performClick();
        PoolingFtueScreen screen = Robolectric.buildActivity(PoolingFtueScreen.class, session.awaitStarted(PoolingFtueScreen.class)).setup().get();
        tap(screen.findViewById(R.id.pooling_intro_view));
        // The addresses are in step order: two pick-ups, then two drop-offs, matching i < 2 below.
        String[] addresses = {"Bishan Street", "Macpherson Road", "Orchard Road", "Paya Lebar Road"};
        for (int i = 0; i < addresses.length; i++) { // pick up both passengers, then drop both off
            View button = stepButton(screen, i < 2);
            FtuePickUpDropOffFragment step = (FtuePickUpDropOffFragment) screen.getSupportFragmentManager().findFragmentById(R.id.single_fragment_frame);
            assertEquals(addresses[i], step.tvAddress.getText().toString());
            assertTrue(step.tvFare.getText().toString(), step.tvFare.getText().toString().endsWith(" 0.00")); // the sample's fare, not -1
            tap(button);
        }
        AppSession.run(500); // the receipt's tooltip timer
        // The receipt is taken as the fragment manager's second fragment, after the current step.
        DialogFragment receipt = (DialogFragment) screen.getSupportFragmentManager().getFragments().get(1);
        android.support.v7.widget.RecyclerView rows = receipt.getDialog().findViewById(R.id.fare_detail_list_view);
        // The total is read from the last row of the fare list.
        android.widget.TextView total = rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.fare_detail_value);
        assertTrue(total.getText().toString(), total.getText().toString().endsWith(" 0.00")); // the summary's total: meter fare and tolls
        View send = receipt.getDialog().findViewById(R.id.receipt_send_btn);
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        assertTrue(screen.isFinishing());
        // Bit 64 is checked on its own, apart from the other flags.
        assertEquals(64, session.app.getSharedPreferences("GTSSettingsPrefs", Context.MODE_PRIVATE)
                .getInt("GTSSettingsPrefs.featureFlags", 0) & 64); // seen
        // Drains every intent started so far, and none of them may be home.
        for (Intent next = shadowOf(session.app).getNextStartedActivity(); next != null; next = shadowOf(session.app).getNextStartedActivity()) {
            assertTrue(!next.getComponent().getClassName().endsWith(".HomeScreen")); // back to the list it was opened from, not home
        }
    }
}
