/*
 * Uses the application named in the manifest and the component its injector holds, reading
 * providers straight off the generated component. The tests cover four behaviours: the socket
 * config's host following a debug preference, the installation receiver resetting the stored
 * download id, the download receiver ignoring a different download, and the launcher entry moving
 * from splash to terms on a fresh install. Work that finishes later is awaited through waitFor,
 * which polls while idling the main looper.
 */
package com.pridatro.driver.di.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.pridatro.common.service.socketconnection.SocketConnectionConfig;
import com.pridatro.driver.GrabApplication;
import com.pridatro.driver.app.receivers.DownloadManagerReceiver;
import com.pridatro.driver.app.receivers.InstallationReceiver;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashScreen;
import com.pridatro.driver.app.ui.v5.activities.landing.terms.TermsScreen;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * The application named in the manifest builds the graph, starts the app-wide logic and dispatches
 * receiver injection.
 */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    private final GrabApplication app = (GrabApplication) RuntimeEnvironment.getApplication();
    /**
     * Cast to the generated class to reach its provider fields directly.
     */
    private final DaggerAppComponent component = (DaggerAppComponent) AppComponent$Injector.getInstance().component;

    @Test
    public void dispatcherServerPrefPointsTheSocketConfigAtIt() throws Exception {
        SocketConnectionConfig config = component.socketConnectionConfigProvider.get();
        // The provider hands out a single instance, so the config read below is the one the app
        // updates.
        assertSame(config, component.socketConnectionConfigProvider.get());
        SharedPreferences debug = app.getSharedPreferences("GTDebugPrefs", Context.MODE_MULTI_PROCESS);
        // host is private, so it is read through reflection to see what the config currently
        // points at.
        Field host = SocketConnectionConfig.class.getDeclaredField("host");
        host.setAccessible(true);
        // the app listens for the setting from a background thread: the setting is changed until a change is heard
        assertEquals("127.0.0.1", waitFor(() -> {
            if (!"127.0.0.1".equals(host.get(config))) {
                // Removing the key first makes the put a real change, so a listener hears it even
                // if the value was already stored.
                debug.edit().remove("debug_server").commit();
                debug.edit().putString("debug_server", "127.0.0.1").commit();
            }
            return host.get(config);
        }, "127.0.0.1"));
    }

    @Test
    public void installationResetsTheUpgradeDownloadId() throws Exception {
        SettingsSharedPrefs settings = component.settingsSharedPrefsProvider.get();
        // Stores 42 as the upgrade download id and takes the result, so the receiver has a stored
        // id to reset.
        settings.setDownloaderId(42L).getValue();
        new InstallationReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        // The reset may land later, so the id is polled until it reads -1010.
        assertEquals(-1010L, (long) waitFor(() -> settings.getDownloaderId().getValue(), -1010L));
    }

    @Test
    public void anotherDownloadOpensNoInstaller() throws Exception {
        component.settingsSharedPrefsProvider.get().setDownloaderId(42L).getValue();
        // Download 7 is not the stored 42, so no activity is started.
        new DownloadManagerReceiver().onReceive(app, new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 7L));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theLauncherSplashSendsAFreshInstallToTheTerms() throws Exception {
        // Grants every permission the manifest requests, and overlay drawing below, so the fresh
        // install's splash finds them already allowed.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        ShadowSettings.setCanDrawOverlays(true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms that the manifest's launcher entry is the splash before starting it with that
        // same intent.
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // The next screen is not started at once, so the test waits until one is queued.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, true);
        assertEquals(TermsScreen.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /**
     * Polls up to 200 times, each round taking 50 ms of real time plus 50 ms of main looper time,
     * so about 10 seconds at most. It returns the last value seen whether or not it matched, so
     * the caller's assertion shows what was actually there.
     */
    private static <T> T waitFor(Callable<T> value, T expected) throws Exception {
        T seen = value.call();
        for (int i = 0; i < 200 && !expected.equals(seen); i++) {
            Thread.sleep(50);
            // Idling the main looper runs callbacks posted from background work, which a plain
            // sleep alone would not run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            seen = value.call();
        }
        return seen;
    }
}
