/*
 * Builds SplashPresenter by hand on a bare Host activity with a real permission manager, progress
 * dialog, lifecycle transformer and SplashIntentHandler over two empty preference files. The view
 * is a recorder that appends one string per call to calls. Each test calls launch, lets settle
 * drain the main looper until three calls are recorded, and compares the whole sequence. Since the
 * files "m" and "s" start empty, a launch that routes always lands on the terms screen.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.pridatro.common.permissions.PermissionManager;
import com.pridatro.common.rxsharedprefs.RxSharedPrefs;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.core.res.ResourcesProviderImpl;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.utils.activity.ActivityMonitor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/** SplashPresenter with its real collaborators: what the view is told after the permission step. */
@RunWith(RobolectricTestRunner.class)
public class SplashPresenterTest {

    /**
     * The recorded view calls in order: "requested=…", "denied", "finish", or the simple name of
     * the last launched screen.
     */
    private final List<String> calls = new ArrayList<>();
    private SplashRoutingTest.Host host;
    private SplashPresenter presenter;
    /**
     * Kept as a field so the denial test can feed a permission result straight into the same
     * manager the presenter uses.
     */
    private PermissionManager permissions;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        // The Host activity is only constructed, not taken through its lifecycle; dialog,
        // lifecycle and permissions are bound to it.
        host = Robolectric.buildActivity(SplashRoutingTest.Host.class).get();
        SplashViewContract view = new SplashViewContract() {
            public void showPermissionDenied() { calls.add("denied"); }
            // Only the last intent is recorded, so a home-plus-link list would appear as the
            // link's screen alone.
            public void launchIntents(List<Intent> intents) { calls.add(intents.get(intents.size() - 1).getComponent().getShortClassName().replaceAll(".*\\.", "")); }
            public void finish() { calls.add("finish"); }
            public void setPermissionRequested(boolean requested) { calls.add("requested=" + requested); }
        };
        ScreenProgressDialog dialog = new ScreenProgressDialog();
        dialog.init(host);
        LifecycleTransformer lifecycle = new LifecycleTransformer();
        lifecycle.init(host);
        permissions = new PermissionManager(host, "title", "message", rx.android.schedulers.AndroidSchedulers.mainThread(),
                ApplicationConstants.requiredPermissions);
        // The handler's connectivity supplier always answers true here; the remaining presenter
        // arguments are null and the launch path below runs without them.
        presenter = new SplashPresenter(null, view, permissions, dialog, new ResourcesProviderImpl(host), lifecycle,
                new SplashIntentHandler(host,
                        new MainSharedPrefs(new RxSharedPrefs(Observable.just(app.getSharedPreferences("m", Context.MODE_PRIVATE))), null, null),
                        new SettingsSharedPrefs(new RxSharedPrefs(Observable.just(app.getSharedPreferences("s", Context.MODE_PRIVATE)))),
                        () -> true, new ActivityMonitor(app)),
                null, null, null);
    }

    /**
     * Stops as soon as three calls are recorded or after 100 rounds of 10 ms; every expected
     * sequence here has exactly three entries.
     */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 100 && calls.size() < 3; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void grantedPermissionsLaunchTheRouteAndALauncherTapOnARunningTaskOnlyFinishes() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ApplicationConstants.requiredPermissions);
        // Permissions are granted first, so the request flag is set and cleared and the route on
        // empty preferences, TermsScreen, is launched.
        presenter.launch(false, true, new Intent(Intent.ACTION_MAIN));
        settle();
        assertEquals("[requested=true, requested=false, TermsScreen]", calls.toString());
        calls.clear();
        // With the second argument false and a launcher-category intent, the same permission steps
        // end in finish and no screen is launched.
        presenter.launch(false, false, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        settle();
        assertEquals("[requested=true, requested=false, finish]", calls.toString());
    }

    @Test
    public void deniedPermissionsAreShownAsDenied() throws Exception {
        // Nothing is granted here, so the presenter has to wait for a result.
        presenter.launch(false, true, new Intent(Intent.ACTION_MAIN));
        // Lets the presenter issue its permission request before the answer arrives.
        shadowOf(Looper.getMainLooper()).idle();
        // Delivers one denial with request code 1021 directly to the manager, which the presenter
        // turns into showPermissionDenied.
        permissions.onRequestPermissionsResult(1021, new int[] {PackageManager.PERMISSION_DENIED});
        settle();
        assertEquals("[requested=true, requested=false, denied]", calls.toString());
    }
}
