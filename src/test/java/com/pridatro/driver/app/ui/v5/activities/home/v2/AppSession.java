/*
 * Runs the app on its home screen for Robolectric tests, logged in over TLS to a local StandIn
 * server. start() seeds the server with an account and any state, then points the app at it
 * through debug preferences, the JVM trust store and the socket config. It then launches
 * HomeScreen and waits until GrabServiceManager reports a connection. Callers assign state before
 * start(), and test classes call realServices() from @BeforeClass. run() and awaitStarted()
 * advance the main looper in step with real time because the service talks over real sockets.
 * provided() reads objects out of the app's Dagger component so the session can change the ones
 * the app is given.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pridatro.common.service.socketconnection.SocketConnectionConfig;
import com.pridatro.driver.di.app.AppComponent$Injector;
import com.pridatro.driver.di.app.DaggerAppComponent;
import com.pridatro.driver.internal.service.GrabServiceManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import javax.inject.Provider;

import standin.StandIn;

/**
 * Test helper, not a test: the running app on the home screen, logged in to the server stand-in
 * (127.0.0.1, TLS) as the start command runs it. Real services: robolectric.bindRealServices=true (set for the whole run).
 */
public final class AppSession {
    /**
     * Used both as the account the server knows and as the debug_credential the app logs in with,
     * unless the state's first "accounts" entry supplies another credential.
     */
    public static final String CREDENTIAL = "352099001761481";
    /** A fresh stand-in for each session (its state starts empty); all of them use the JVM's one certificate (StandIn.enableTls). */
    public StandIn standIn;
    /** State keys (README) the stand-in holds before the app logs in (config, variables, inbox, jobs), or null. */
    public JsonObject state;
    public final Application app = RuntimeEnvironment.getApplication();
    public HomeScreen home;
    public GrabServiceManager serviceManager;

    /** GrabService runs when the app binds it, as on a device. */
    public static void realServices() {
        System.setProperty("robolectric.bindRealServices", "true");
    }

    public static JsonObject json(String text) {
        return new JsonParser().parse(text).getAsJsonObject();
    }

    public void start() throws Exception {
        // A new server on every start(), so sessions in one JVM share no accounts and no record of
        // received messages.
        standIn = new StandIn().enableTls();
        // the state's "account", if any, is the driver's profile in place of this one
        standIn.addAccount(CREDENTIAL, "tok", "pw", state != null && state.has("account") ? state.getAsJsonObject("account")
                : json("{\"username\":\"driver1\",\"rating\":4.8,\"totalRatingsCount\":\"12\",\"vehicleTypes\":"
                + "[{\"taxiTypeId\":3,\"taxiTypeName\":\"Taxi\",\"active\":true}]}")).setBalance(12.5);
        // Applied after the default account is added, so the state is loaded into a server that
        // already holds that account and its 12.5 balance.
        if (state != null) standIn.load(state);
        // As on the start command's device: the state's first account is the device's (IMEI, Google account).
        JsonObject device = state != null && state.has("accounts") ? state.getAsJsonArray("accounts").get(0).getAsJsonObject() : null;
        // With no "accounts" in the state, the app logs in as CREDENTIAL and no device account is
        // added.
        String credential = device != null ? device.get("credential").getAsString() : CREDENTIAL;
        if (device != null && device.has("email")) {
            // The entry's email and password become a "com.google" account in AccountManager; an
            // entry without "email" adds none.
            AccountManager.get(app).addAccountExplicitly(new Account(device.get("email").getAsString(), "com.google"),
                    device.get("password").getAsString(), null);
        }
        standIn.start();
        // the client reads its trust store once per JVM
        System.setProperty("javax.net.ssl.trustStore", standIn.keyStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "standin");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // commit() writes synchronously, so debug_server and debug_credential are stored before
        // HomeScreen is built below.
        app.getSharedPreferences("GTDebugPrefs", Context.MODE_MULTI_PROCESS).edit().putString("debug_server", "127.0.0.1")
                .putString("debug_credential", credential).commit();
        if (state != null && state.has("variables")) {
            // Leanplum starts once a process, at the first session that has its state
            app.getSharedPreferences("GTDebugPrefs", Context.MODE_MULTI_PROCESS).edit()
                    .putString("debug_leanplum_server", "127.0.0.1:" + standIn.port()).commit();
        }
        // Reports the GPS provider as enabled in Robolectric's LocationManager shadow before the
        // home screen starts.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Looked up by the name of the provider field in the generated component; see provided().
        serviceManager = (GrabServiceManager) provided("grabServiceManagerProvider");
        // the socket's port has no setter (8082 in the config); tests take a free one
        Field port = SocketConnectionConfig.class.getDeclaredField("port");
        port.setAccessible(true);
        SocketConnectionConfig config = (SocketConnectionConfig) provided("socketConnectionConfigProvider");
        // The port and host are set before HomeScreen is built, since building it is what starts
        // the service's first connection attempt.
        port.setInt(config, standIn.port());
        config.withHost("127.0.0.1"); // as debug_server does, but before the service's first try (no name lookup of the real host)
        home = Robolectric.buildActivity(HomeScreen.class, HomeScreen.createIntent(app)).setup().get();
        // Polls for at most 400 rounds of 50 ms (about 20 s), then fails with an AssertionError
        // instead of letting tests run without a session.
        for (int i = 0; i < 400 && !serviceManager.isConnected(); i++) {
            run(50);
        }
        if (!serviceManager.isConnected()) throw new AssertionError("no session with the stand-in");
    }

    /** An object of the app's graph, from DaggerAppComponent's provider field of that name. */
    public static Object provided(String provider) throws Exception {
        Field field = DaggerAppComponent.class.getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<?>) field.get(AppComponent$Injector.getInstance().component)).get();
    }

    /** The next activity the app starts (within 10 s) of this class, or null; others started before it are passed over. */
    public Intent awaitStarted(Class<?> activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && activity.getName().equals(next.getComponent().getClassName())) return next;
            if (next == null) run(50);
        }
        return null;
    }

    /**
     * Sleeps in real time so socket and database threads make progress, then moves the main
     * looper's clock on by the same 50 ms. The duration is rounded up to whole 50 ms steps:
     * run(120) takes three steps, and run(0) takes none.
     */
    public static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
