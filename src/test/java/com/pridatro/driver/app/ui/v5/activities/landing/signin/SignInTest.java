package com.pridatro.driver.app.ui.v5.activities.landing.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;

import com.ezypzy.mts.R;
import com.google.android.gms.auth.api.Auth;
import com.google.gson.JsonObject;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.internal.message.typed.event.LoginAckEvent;
import com.pridatro.driver.internal.service.socket.exceptions.LoginException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

import rx.Subscriber;

/** The sign-in screen, through the app's own wiring: signing in with Google, what a login's ack or failure leads to. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SigninViewModel viewModel = Robolectric.buildActivity(SignInScreen.class).setup().get().viewModel;

    @BeforeClass
    public static void services() {
        AppSession.realServices();
    }

    /**
     * The device's Google account (its password the id token, see the Auth stand-in in stubs/); the
     * user opens the sign-in screen, taps sign in and picks that account. Returns the next screen.
     */
    private String signInWithGoogle(AppSession session, String idToken) throws Exception {
        session.start();
        AccountManager.get(app).addAccountExplicitly(new Account("driver1@example.com", "com.google"), idToken, null);
        SignInScreen screen = Robolectric.buildActivity(SignInScreen.class, SignInScreen.createIntent(app)).setup().get();
        AppSession.run(1000); // as a user: the screen's own unbind (debounced 250 ms) stops a session started before it lands
        ShadowToast.reset();
        ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        Intent started = null, chooser = null;
        for (int i = 0; i < 300 && started == null && ShadowToast.shownToastCount() == 0; i++) {
            AppSession.run(50);
            if (chooser != null) {
                shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, chooser); // the offered account is picked
                chooser = null;
            }
            started = shadowOf(app).getNextStartedActivity();
            if (started != null && Auth.ACTION_SIGN_IN.equals(started.getAction())) {
                chooser = started; // answered a moment later, as a user: the app waits for it only after starting the chooser
                started = null;
            }
        }
        List<JsonObject> logins = session.standIn.received(300);
        assertEquals(idToken, logins.get(logins.size() - 1).getAsJsonObject("payload").get("userPassword").getAsString());
        return started == null ? null : started.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void signingInWithGoogleLogsInAndGoesHome() throws Exception {
        assertEquals("HomeScreen", signInWithGoogle(new AppSession(), "pw"));
    }

    @Test
    public void aRefusedGoogleLoginShowsTheServersError() throws Exception {
        assertNull(signInWithGoogle(new AppSession(), "unknown-token"));
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
    }

    private String next() {
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void anAcknowledgedLoginGoesHome() {
        viewModel.createLoginSubscriber().onNext((LoginAckEvent) null);
        assertEquals("HomeScreen", next());
    }

    @Test
    public void failedLoginsShowTheirError() {
        Subscriber<LoginAckEvent> subscriber = viewModel.createLoginSubscriber();
        subscriber.onError(new TimeoutException());
        assertEquals(app.getString(R.string.connection_timeout), ShadowToast.getTextOfLatestToast());
        // A refusal without the server's text gets the generic failure; with it, no second toast
        viewModel.createLoginSubscriber().onError(new LoginException("refused", 3, ""));
        assertEquals(app.getString(R.string.retrigger_email_failure), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        viewModel.createLoginSubscriber().onError(new LoginException("refused", 3, "Account suspended"));
        assertNull(ShadowToast.getLatestToast());
        assertNull(next());
    }

    @Test
    public void anSslFailureOffersTheSslErrorScreen() {
        viewModel.createLoginSubscriber().onError(new RuntimeException(new SSLHandshakeException("bad certificate")));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("SslErrorScreen", next());
        Robolectric.buildActivity(com.pridatro.driver.app.ui.v5.activities.landing.ssl.SslErrorScreen.class).setup();
    }
}
