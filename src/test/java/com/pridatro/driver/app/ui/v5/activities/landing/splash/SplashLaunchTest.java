package com.pridatro.driver.app.ui.v5.activities.landing.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.app.ui.v5.activities.landing.intro.IntroScreen;
import com.pridatro.driver.app.ui.v5.activities.landing.terms.TermsScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

/** The launcher, through the app's own wiring: where each launch goes by what is stored. */
@RunWith(RobolectricTestRunner.class)
public class SplashLaunchTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
    }

    private ActivityController<SplashScreen> start(Intent intent) throws InterruptedException {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class, intent).setup();
        // The route is picked on a background thread and launched on the main one
        for (int i = 0; i < 300 && !controller.get().isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return controller;
    }

    private String nextStarted() throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        return next == null ? null : next.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    private List<String> launch(String uri) throws InterruptedException {
        shadowOf(app).grantPermissions(ApplicationConstants.requiredPermissions);
        Intent intent = uri == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        start(intent.setClass(app, SplashScreen.class));
        List<String> started = new ArrayList<>();
        // getNextStartedActivity hands out the latest start first: put each before the later ones
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(0, next.getComponent().getClassName().replaceAll(".*\\.", ""));
        }
        return started;
    }

    @Test
    public void launchesGoWhereTheStoredStateSays() throws Exception {
        assertEquals("[TermsScreen]", launch(null).toString());
        app.getSharedPreferences("MyTeksiApplicationPrefs", Context.MODE_PRIVATE).edit().putBoolean("terms", true).commit();
        assertEquals("[IntroScreen]", launch(null).toString());
        app.getSharedPreferences("GTSSettingsPrefs", Context.MODE_PRIVATE).edit()
                .putInt("GTSSettingsPrefs.featureFlags", 2097152).commit();
        assertEquals("[SignInScreen]", launch(null).toString());
        // A later launch with a stored login goes home, and a deep link opens over it
        app.getSharedPreferences("MyTeksiApplicationPrefs", Context.MODE_PRIVATE).edit().putString("Wood", "driver1").commit();
        assertEquals("[HomeScreen]", launch(null).toString());
        assertEquals("[HomeScreen, InboxListScreen]", launch("grabdriver://notifications").toString());
    }

    @Test
    public void acceptingTermsAndLeavingTheIntroAreStoredForTheNextLaunch() throws Exception {
        Robolectric.buildActivity(TermsScreen.class).setup().get().findViewById(R.id.terms_accept).performClick();
        assertEquals("SplashScreen", nextStarted());
        Robolectric.buildActivity(IntroScreen.class).setup().get().findViewById(R.id.intro_sign_in).performClick();
        assertEquals("SignInScreen", nextStarted());
        assertEquals("[SignInScreen]", launch(null).toString());
    }

    @Test
    public void deniedPermissionsKeepTheSplashWithTheSettingsHint() throws Exception {
        ActivityController<SplashScreen> controller = start(new Intent(app, SplashScreen.class));
        controller.get().onRequestPermissionsResult(1021, ApplicationConstants.requiredPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.get().isFinishing());
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.splash_go_app_settings_instruction).getVisibility());
        assertEquals(View.GONE, controller.get().findViewById(R.id.splash_grab_logo).getVisibility());
    }

    @Test
    public void aSplashRestoredFromAStaleSavedStateStillShowsTheSettingsHint() throws Exception {
        // saved by a version that kept the permission flag as text: restoring it throws
        Bundle saved = new Bundle();
        saved.putString(SplashScreen.class.getName() + "$$Icepick.isPermissionRequested", "true");
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class,
                new Intent(app, SplashScreen.class)).setup(saved);
        controller.get().onRequestPermissionsResult(1021, ApplicationConstants.requiredPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.get().isFinishing());
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.splash_go_app_settings_instruction).getVisibility());
    }

    @Test
    public void theTermsRestartTheSplashAsTheRootOfAFreshTask() throws Exception {
        Robolectric.buildActivity(TermsScreen.class).setup().get().findViewById(R.id.terms_accept).performClick();
        Intent splash = null;
        for (int i = 0; i < 300 && splash == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            splash = shadowOf(app).getNextStartedActivity();
        }
        // Android clears the screens below only in a start that also asks for a new task
        int freshTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(freshTask, splash.getFlags() & freshTask);
    }

    @Test
    public void aDeepLinkThatReachesTheWaitingSplashIsTheOneItOpens() throws Exception {
        app.getSharedPreferences("MyTeksiApplicationPrefs", Context.MODE_PRIVATE).edit().putBoolean("terms", true)
                .putString("Wood", "driver1").commit();
        app.getSharedPreferences("GTSSettingsPrefs", Context.MODE_PRIVATE).edit()
                .putInt("GTSSettingsPrefs.featureFlags", 2097152).commit();
        // the splash waits for the permissions; the driver grants them in the settings and follows a link back
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class,
                new Intent(Intent.ACTION_MAIN).setClass(app, SplashScreen.class)).setup();
        controller.pause().stop();
        shadowOf(app).grantPermissions(ApplicationConstants.requiredPermissions);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("grabdriver://notifications")).setClass(app, SplashScreen.class));
        controller.restart().resume();
        for (int i = 0; i < 300 && !controller.get().isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("InboxListScreen", shadowOf(app).getNextStartedActivity().getComponent().getClassName().replaceAll(".*\\.", ""));
    }
}
