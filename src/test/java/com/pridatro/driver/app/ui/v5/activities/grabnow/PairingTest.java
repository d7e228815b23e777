/*
 * Drives the pairing screens under Robolectric in two ways. Some tests build DigitCodePairScreen,
 * AutoPairScreen or PairSuccessScreen directly from intents made with a parsed key event or job.
 * Others work end to end through an AppSession, starting from the home screen's buttons and
 * catching each next activity with awaitStarted. Session tests also read the messages the
 * session's standIn received, then build the caught activity from its intent, because Robolectric
 * does not launch it. Every wait is a bounded loop of sleeping and idling the main looper, so a
 * screen that never reacts fails an assertion instead of hanging the run.
 */
package com.pridatro.driver.app.ui.v5.activities.grabnow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.google.gson.JsonObject;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.internal.message.typed.event.GrabNowKeyEvent;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;

/** Pairing with a passenger by code and by nearby (the stand-in never finds one), the success screen, and the tips. */
@RunWith(RobolectricTestRunner.class)
public class PairingTest {

    /**
     * Application shared by every test; its shadow records the activities started, which
     * nextStarted reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Parses a key event with a plain Moshi where only expiryTime varies. The six-digit key is
     * padded with spaces, so the screen's asserted "123456" shows it is trimmed before display. An
     * expiryTime 1 ms in the past makes the key expired from the start; one 60000 ms ahead keeps
     * it valid for the whole test.
     */
    private static GrabNowKeyEvent key(long expiryTime) throws Exception {
        return GrabNowKeyEvent.jsonAdapter(new Moshi.Builder().build()).fromJson(
                "{\"type\":1,\"status\":1,\"sixDigitKey\":\" 123456 \",\"longKey\":\"long-key\",\"expireAt\":0,\"expiryTime\":" + expiryTime + "}");
    }

    /**
     * Loops until the newest dialog is an AlertDialog, sleeping 10 ms and idling the main looper
     * each round so posted work and timers run. After 500 rounds (about 5 s) it returns whatever
     * the latest dialog is, so a missing dialog surfaces as a failure in the caller's click.
     */
    private static AlertDialog dialog() throws InterruptedException {
        for (int i = 0; i < 500 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Returns the simple class name of the next activity the application was asked to start, or
     * null when none is queued; the regex drops everything up to the last dot. Each call takes one
     * intent off the shadow's queue, so a second call sees the following start.
     */
    private String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void digitCodeShownUntilItExpires() throws Exception {
        // With expiryTime 1 ms ago, the screen still shows the trimmed code and then raises an
        // expiry dialog once the looper runs.
        Activity screen = Robolectric.buildActivity(DigitCodePairScreen.class,
                DigitCodePairScreen.createIntent(app, key(System.currentTimeMillis() - 1), false)).setup().get();
        assertEquals("123456", ((TextView) screen.findViewById(R.id.number_code)).getText().toString());
        AlertDialog expired = dialog();
        // Confirming that dialog and idling the looper must leave the code screen finishing.
        expired.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void autoPairFailsOverToDigitCode() throws Exception {
        // The key stays valid for a minute; the positive button of the dialog this screen raises
        // must queue DigitCodePairScreen as the next started activity.
        Robolectric.buildActivity(AutoPairScreen.class, AutoPairScreen.createIntent(app, key(System.currentTimeMillis() + 60000))).setup();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("DigitCodePairScreen", nextStarted());
    }

    @Test
    public void pairedJobShownThenSuccessScreenCloses() throws Exception {
        // Overlay permission is granted before the screen is built. The success screen must then
        // finish on its own within 400 rounds of 10 ms, about 4 s.
        ShadowSettings.setCanDrawOverlays(true);
        // The job is parsed with the app's adapter factory from just a booking code and state 20.
        Job job = Job.jsonAdapter(new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build()).fromJson("{\"bookingCode\":\"GN-1\",\"state\":20}");
        Activity screen = Robolectric.buildActivity(PairSuccessScreen.class, PairSuccessScreen.createIntent(app, job)).setup().get();
        for (int i = 0; i < 400 && !screen.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
    }

    /** A street-pickup driver's session (pairing on in the config) at a fake position of the debug build. */
    private AppSession session(int feature) throws Exception {
        // session.state is set before start() so the session starts with it. It holds the caller's
        // feature bits under config and an account with one active vehicle type, id 71.
        AppSession session = new AppSession();
        session.state = AppSession.json("{\"config\":{\"feature\":" + feature + "},\"account\":{\"username\":\"driver1\",\"vehicleTypes\":"
                + "[{\"taxiTypeId\":71,\"taxiTypeName\":\"Street pickup\",\"active\":true}]}}");
        session.start();
        // the driver's position: the debug build's fake location (no location service here)
        app.getSharedPreferences("GTDebugPrefs", Context.MODE_MULTI_PROCESS).edit().putString("debug_location", "1.3,103.8").commit();
        return session;
    }

    @Test
    public void pairingByCodeWithTheServer() throws Exception {
        // Feature bits 8192 alone; with these, the home button leads straight to the code screen.
        AppSession session = session(8192);
        session.home.findViewById(R.id.home_grabnow_btn).performClick();
        Intent code = session.awaitStarted(DigitCodePairScreen.class);
        // These are all messages the standIn received under 281. The last one is the one this tap
        // caused, and its payload must carry the 1.3, 103.8 position set in session().
        List<JsonObject> keyRequests = session.standIn.received(281);
        assertEquals("{\"latitude\":1.3,\"longitude\":103.8}", keyRequests.get(keyRequests.size() - 1).get("payload").toString());
        Activity codeScreen = Robolectric.buildActivity(DigitCodePairScreen.class, code).setup().get();
        // The code comes from the standIn's reply rather than a fixed key, so only its six-digit
        // form is checked.
        assertTrue(((TextView) codeScreen.findViewById(R.id.number_code)).getText().toString().matches("\\d{6}"));
    }

    @Test
    public void autoPairingFailsOverToTheCodeThenThePairedJobsSuccessScreen() throws Exception {
        // 8192 | 16384 sets both bits, giving 24576.
        AppSession session = session(8192 | 16384); // auto pairing on
        session.home.findViewById(R.id.home_grabnow_btn).performClick();
        Robolectric.buildActivity(AutoPairScreen.class, session.awaitStarted(AutoPairScreen.class)).setup();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // nearby pairing is off: use a code
        assertNotNull(session.awaitStarted(DigitCodePairScreen.class));

        // the paired passenger's job comes as an auto-accepted one (job type 1)
        session.standIn.offerJob(AppSession.json("{\"bookingCode\":\"GN-7\",\"state\":0,\"jobType\":1,\"closeTime\":"
                + (System.currentTimeMillis() + 30_000L) + "}"));
        // closeTime is set 30 000 ms from now. The success screen's intent must carry the offered
        // job under EXTRA_JOB, checked through its booking code.
        Intent success = session.awaitStarted(PairSuccessScreen.class);
        assertEquals("GN-7", ((Job) success.getParcelableExtra("EXTRA_JOB")).getBookingCode());
    }

    /** Going available, a street-pickup driver gets the tips once; they lead to the work steps. */
    @Test
    public void goingAvailableShowsTheTipsThatLeadToWorkSteps() throws Exception {
        AppSession session = session(8192);
        // For this account, flipping the availability switch starts the tips screen, which is then
        // built from the intent it sent.
        session.home.findViewById(R.id.home_availability_switch).performClick();
        Activity tips = Robolectric.buildActivity(GrabNowTipsScreen.class, session.awaitStarted(GrabNowTipsScreen.class)).setup().get();
        tips.findViewById(R.id.gn_tooltip_how_works).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The how-works tip starts the work steps screen for a result; only the simple class name
        // of that intent is compared.
        assertEquals("GrabNowWorkStepsScreen", shadowOf(tips).getNextStartedActivityForResult().intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        Activity steps = Robolectric.buildActivity(GrabNowWorkStepsScreen.class, GrabNowWorkStepsScreen.createIntent(app)).setup().get();
        // Deleting from the steps screen sets RESULT_OK and finishes it; idling the looper first
        // lets the click's posted work run.
        steps.findViewById(R.id.gn_tooltip_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(steps).getResultCode());
        assertTrue(steps.isFinishing());
    }
}
