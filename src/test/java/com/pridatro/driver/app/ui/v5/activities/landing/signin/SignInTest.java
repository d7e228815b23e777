package com.pridatro.driver.app.ui.v5.activities.landing.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.ezypzy.mts.R;
import com.pridatro.driver.internal.message.typed.event.LoginAckEvent;
import com.pridatro.driver.internal.service.socket.exceptions.LoginException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

import rx.Subscriber;

/** The sign-in screen, through the app's own wiring: what a login's ack or failure leads to. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SigninViewModel viewModel = Robolectric.buildActivity(SignInScreen.class).setup().get().viewModel;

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
