/*
 * Tests the profile screen through the running app: account details shown after a fresh login,
 * logging out and signing back in, closing when nobody is signed in, and switching the taxi type
 * through the server. openProfile changes the account held by session.standIn, forces a reconnect
 * so the app logs in again and takes the new values, then opens the profile from the home drawer.
 * Server traffic is checked through the messages session.standIn recorded, by number, reading the
 * payload of the last one sent.
 */
package com.pridatro.driver.app.ui.v5.activities.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.app.ui.v5.activities.landing.intro.IntroScreen;
import com.pridatro.driver.app.ui.v5.activities.landing.signin.SignInScreen;
import com.pridatro.driver.app.ui.v5.activities.landing.signin.SignInTest;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashScreen;
import com.pridatro.driver.app.ui.v5.activities.landing.terms.TermsScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfileScreenTest {

    /**
     * The shared application, used to read strings and grant permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The stand-in's account names its country and referral code; the connection drops and the app logs in again (storing it), and the
     * driver opens the profile from the drawer's header.
     */
    static Activity openProfile(AppSession session) throws Exception {
        session.standIn.updateAccount(AppSession.CREDENTIAL, AppSession.json("{\"country\":\"SG\",\"referralCode\":\"ALI123\"}"));
        // Counts the 202 messages before the drop, so the loop below can tell when the app has
        // sent a new one on reconnect.
        int logins = session.standIn.received(202).size();
        session.standIn.drop();
        // Waits up to 200 times 50 ms, ten seconds, until a new 202 has arrived and the service
        // manager reports connected again; both must hold before the profile is opened.
        for (int i = 0; i < 200 && (session.standIn.received(202).size() == logins || !session.serviceManager.isConnected()); i++) {
            AppSession.run(50);
        }
        // Extra run time so the answer to the new login is handled before the drawer is used.
        AppSession.run(500);
        session.home.findViewById(R.id.navigation_profile_row).performClick();
        // The profile is built from the intent the drawer row fired.
        Activity screen = Robolectric.buildActivity(ProfileScreen.class, session.awaitStarted(ProfileScreen.class)).setup().get();
        AppSession.run(200);
        return screen;
    }

    @Test
    public void aDriverSignedInWithGoogleLogsOutToSignInAndSignsInAgain() throws Exception {
        AppSession session = new AppSession();
        session.start();
        // past the terms and the intro, the driver signs in with the device's Google account
        Robolectric.buildActivity(TermsScreen.class).setup().get().findViewById(R.id.terms_accept).performClick();
        Robolectric.buildActivity(IntroScreen.class).setup().get().findViewById(R.id.intro_sign_in).performClick();
        session.awaitStarted(SignInScreen.class);
        // SignInTest.signIn returns the simple name of the screen reached, so "HomeScreen" means
        // the sign-in succeeded.
        assertEquals("HomeScreen", SignInTest.signIn(session, "pw"));
        Activity screen = openProfile(session);
        assertEquals("driver1", ((TextView) screen.findViewById(R.id.wood_text)).getText().toString());
        assertEquals("Singapore", ((TextView) screen.findViewById(R.id.country_text)).getText().toString());
        assertEquals("ALI123", ((TextView) screen.findViewById(R.id.referral_code_text)).getText().toString()); // from the login answer

        // Logging out must finish the profile, start the splash and send a 301 message whose last
        // payload carries the token.
        screen.findViewById(R.id.logout_row).performClick();
        Intent splash = session.awaitStarted(SplashScreen.class);
        assertTrue(screen.isFinishing());
        List<JsonObject> logouts = session.standIn.received(301);
        assertEquals("{\"gidToken\":\"tok\"}", logouts.get(logouts.size() - 1).get("payload").toString());
        // With the required permissions granted and drawing over other apps allowed, the splash is
        // built from the intent logout fired and must go on to sign-in.
        shadowOf(app).grantPermissions(ApplicationConstants.requiredPermissions);
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.buildActivity(SplashScreen.class, splash).setup();
        assertNotNull("the splash opens sign-in", session.awaitStarted(SignInScreen.class));

        // A second sign-in reaching home shows the logout left the app able to sign in again.
        assertEquals("HomeScreen", SignInTest.signIn(session, "pw"));
    }

    @Test
    public void withoutALoggedInDriverTheScreenCloses() {
        // No session is started, so no driver is logged in: the screen shows the not-logged-in
        // toast and finishes at once.
        Activity screen = Robolectric.buildActivity(ProfileScreen.class).setup().get();
        assertEquals(app.getString(R.string.not_logged_in), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    /** The taxi type dialog, once the server's list (212) has come. */
    private static AlertDialog taxiTypeDialog(View row) throws InterruptedException {
        // Clearing the shown dialogs first keeps a second call from returning the dialog of an
        // earlier one.
        ShadowDialog.reset();
        row.performClick();
        // Polls up to 200 times 50 ms and returns the first showing AlertDialog; if none appears
        // it returns null, and the caller's next use of it throws.
        for (int i = 0; i < 200; i++) {
            AppSession.run(50);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog instanceof AlertDialog) return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /**
     * The choices list is the first child of the dialog's custom container.
     */
    private static ListView rows(Dialog dialog) {
        return (ListView) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0);
    }

    @Test
    public void theDriverSwitchesTheTaxiTypeThroughTheServer() throws Exception {
        AppSession session = new AppSession();
        session.start();
        // The account is changed in place, so its vehicle types are deep-copied here and put back
        // in the finally block.
        JsonObject account = session.standIn.account(AppSession.CREDENTIAL);
        JsonArray types = account.getAsJsonArray("vehicleTypes").deepCopy();
        // An inactive Premium type with id 5 is added so the dialog has a second choice to switch
        // to.
        account.getAsJsonArray("vehicleTypes").add(AppSession.json(
                "{\"taxiTypeId\":5,\"taxiTypeName\":\"Premium\",\"name\":\"Premium\",\"active\":false}"));
        try {
            Activity screen = openProfile(session);
            View taxiTypeRow = screen.findViewById(R.id.taxi_type_row);

            AlertDialog dialog = taxiTypeDialog(taxiTypeRow);
            rows(dialog).performItemClick(rows(dialog).getChildAt(1), 1, 5); // Premium instead of Taxi
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Gives the switch request and its answer 1.5 seconds of run time.
            AppSession.run(1500);
            List<JsonObject> sent = session.standIn.received(233);
            // The last 233 payload lists only id 5, so choosing Premium replaces the old type
            // instead of adding to it.
            assertEquals("{\"taxiTypeIds\":[5]}", sent.get(sent.size() - 1).get("payload").toString());
            assertEquals(app.getString(R.string.profile_taxi_type_switch_success, "Premium"), ShadowToast.getTextOfLatestToast());

            ListView rows = rows(taxiTypeDialog(taxiTypeRow)); // the server's list shows the change
            // The reopened dialog is built from the server's new list, with Premium checked and
            // the first row no longer checked.
            assertEquals(false, ((CheckedTextView) rows.getChildAt(0)).isChecked());
            assertEquals(true, ((CheckedTextView) rows.getChildAt(1)).isChecked());
        } finally {
            account.add("vehicleTypes", types);
        }
    }
}
