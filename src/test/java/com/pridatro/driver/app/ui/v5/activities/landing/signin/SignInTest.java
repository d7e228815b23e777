package com.pridatro.driver.app.ui.v5.activities.landing.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.pridatro.common.google.apiclient.RxGoogleApiClient;
import com.pridatro.common.google.apiclient.exceptions.GoogleApiClientException;
import com.pridatro.common.google.signin.GoogleSignInDelegate;
import com.pridatro.common.google.signin.GoogleSignInDelegate$Builder;
import com.pridatro.common.google.signin.SignInSuccessResult;
import com.pridatro.common.service.socketconnection.SocketConnectionConfig;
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

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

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
        return signIn(session, idToken);
    }

    /** The same on a running app: the sign-in screen opens, the user taps sign in and picks the account. */
    public static String signIn(AppSession session, String idToken) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountManager.get(app).addAccountExplicitly(new Account("driver1@example.com", "com.google"), idToken, null);
        SignInScreen screen = Robolectric.buildActivity(SignInScreen.class, SignInScreen.createIntent(app)).setup().get();
        AppSession.run(1000); // as a user: the screen's own unbind (debounced 250 ms) stops a session started before it lands
        ShadowToast.reset();
        screen.findViewById(R.id.sign_in_button).performClick();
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

    /** A server whose certificate the device doesn't trust (a key pair of its own, made by the JDK's keytool). */
    private static int untrustedServer() throws Exception {
        File keys = File.createTempFile("untrusted", ".p12");
        keys.delete();
        keys.deleteOnExit();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "untrusted",
                "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", keys.getPath(), "-storepass", "untrusted", "-keypass", "untrusted").redirectErrorStream(true).start();
        keytool.getInputStream().readAllBytes();
        assertEquals(0, keytool.waitFor());
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keys)) {
            store.load(in, "untrusted".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(store, "untrusted".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        ServerSocket server = tls.getServerSocketFactory().createServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try (SSLSocket socket = (SSLSocket) server.accept()) {
                    socket.startHandshake();
                } catch (IOException refused) {
                    // the client refuses the certificate
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
        return server.getLocalPort();
    }

    @Test
    public void anUntrustedCertificateOffersTheSslErrorScreen() throws Exception {
        app.getSharedPreferences("GTDebugPrefs", Context.MODE_MULTI_PROCESS).edit().putString("debug_server", "127.0.0.1")
                .putString("debug_credential", AppSession.CREDENTIAL).commit();
        Field port = SocketConnectionConfig.class.getDeclaredField("port");
        port.setAccessible(true);
        SocketConnectionConfig config = (SocketConnectionConfig) AppSession.provided("socketConnectionConfigProvider");
        port.setInt(config, untrustedServer());
        config.withHost("127.0.0.1");
        AccountManager.get(app).addAccountExplicitly(new Account("driver1@example.com", "com.google"), "pw", null);
        SignInScreen screen = Robolectric.buildActivity(SignInScreen.class, SignInScreen.createIntent(app)).setup().get();
        AppSession.run(1000);
        screen.findViewById(R.id.sign_in_button).performClick();
        AlertDialog dialog = null;
        Intent chooser = null;
        for (int i = 0; i < 300 && dialog == null; i++) {
            AppSession.run(50);
            if (chooser != null) {
                shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, chooser); // the offered account is picked
                chooser = null;
            }
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && Auth.ACTION_SIGN_IN.equals(started.getAction())) {
                chooser = started; // answered a moment later, as in signIn: the app waits for it only after starting the chooser
            }
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
                dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            }
        }
        assertEquals(app.getString(R.string.ssl_error_msg), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // Help
        assertEquals("SslErrorScreen", next());
        Robolectric.buildActivity(com.pridatro.driver.app.ui.v5.activities.landing.ssl.SslErrorScreen.class).setup();
    }

    /** A sign-in host whose account chooser answers as soon as it opens. */
    public static class InstantChooser extends Activity {
        GoogleSignInDelegate delegate;

        @Override
        public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
            super.startActivityForResult(intent, requestCode, options);
            delegate.onActivityResult(requestCode, Activity.RESULT_OK, intent);
        }
    }

    @Test
    public void anAccountPickedAtOnceIsNotLost() {
        AccountManager.get(app).addAccountExplicitly(new Account("driver1@example.com", "com.google"), "pw", null);
        InstantChooser host = Robolectric.buildActivity(InstantChooser.class).setup().get();
        host.delegate = new GoogleSignInDelegate$Builder(host, "client-id").build();
        GoogleApiClient client = new GoogleApiClient.Builder(host).addApi(Auth.GOOGLE_SIGN_IN_API, GoogleSignInOptions.DEFAULT_SIGN_IN).build();
        List<SignInSuccessResult> results = new ArrayList<>();
        host.delegate.signIn(client).subscribe(results::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("driver1@example.com", results.get(0).getEmail());
    }

    @Test
    public void aLostNetworkSuspendsTheClientWithANetworkError() {
        Activity host = Robolectric.buildActivity(InstantChooser.class).setup().get();
        GoogleApiClient client = new GoogleApiClient.Builder(host).addApi(Auth.GOOGLE_SIGN_IN_API, GoogleSignInOptions.DEFAULT_SIGN_IN).build();
        RxGoogleApiClient rxClient = new RxGoogleApiClient(host, GoogleApiAvailability.getInstance(), client, host.getPackageManager(),
                AndroidSchedulers.mainThread(), null);
        List<Throwable> errors = new ArrayList<>();
        rxClient.observeClient().subscribe(c -> { }, errors::add);
        rxClient.onConnectionSuspended(GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST);
        assertEquals(ConnectionResult.NETWORK_ERROR, ((GoogleApiClientException) errors.get(0)).getStatusCode());
    }
}
