/*
 * Calls SplashIntentCallable directly, without a splash screen or presenter, and lists the intents
 * it returns for what is stored, the back-stack flag and an optional link. Its handler reads two
 * preference files, a connectivity supplier tied to the connected field and an ActivityMonitor
 * that the test feeds activity creations. route reduces each returned intent to its simple class
 * name plus the "tenuous" extra when present. Stored values pile up within a test, so each
 * assertion depends on the writes above it.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.splash;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.pridatro.common.rxsharedprefs.RxSharedPrefs;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobActivity;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.utils.activity.ActivityMonitor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/** The launch routes SplashIntentCallable picks from what is stored. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    /**
     * An empty ScreenActivity subclass used only as the context for the handler here and in
     * SplashPresenterTest.
     */
    public static class Host extends ScreenActivity {
    }

    private SharedPreferences main;
    private SharedPreferences settings;
    /**
     * Read through the lambda on every call, so flipping it between assertions changes the next
     * route.
     */
    private boolean connected = true;
    /**
     * The OnJob test reports an OnJobActivity creation to this monitor to make the app look busy
     * with a job.
     */
    private ActivityMonitor monitor;
    private SplashIntentHandler handler;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        main = app.getSharedPreferences("main", Context.MODE_PRIVATE);
        settings = app.getSharedPreferences("settings", Context.MODE_PRIVATE);
        monitor = new ActivityMonitor(RuntimeEnvironment.getApplication());
        handler = new SplashIntentHandler(Robolectric.buildActivity(Host.class).get(),
                new MainSharedPrefs(new RxSharedPrefs(Observable.just(main)), null, null),
                new SettingsSharedPrefs(new RxSharedPrefs(Observable.just(settings))),
                () -> connected, monitor);
    }

    /**
     * Builds the callable fresh for each call; for example a weekly history link yields an intent
     * to HistoryScreen with tenuous 1, listed as "HistoryScreen1".
     */
    private List<String> route(boolean backStack, String uri) throws Exception {
        List<String> screens = new ArrayList<>();
        for (Intent intent : new SplashIntentCallable(handler, backStack, uri == null ? null : Uri.parse(uri)).call()) {
            String name = intent.getComponent().getShortClassName();
            // Taking the text after the last dot works whether the short class name keeps its
            // package or starts with a dot.
            screens.add(name.substring(name.lastIndexOf('.') + 1) + (intent.hasExtra("tenuous") ? intent.getIntExtra("tenuous", -1) : ""));
        }
        return screens;
    }

    /**
     * Writes both values the first test shows are needed to get past terms and intro.
     */
    private void seenIntroAndTerms() {
        main.edit().putBoolean("terms", true).commit();
        settings.edit().putInt("GTSSettingsPrefs.featureFlags", 2097152).commit();
    }

    @Test
    public void firstLaunchesGoThroughTermsIntroSignInThenHome() throws Exception {
        assertEquals("[TermsScreen]", route(false, null).toString());
        main.edit().putBoolean("terms", true).commit();
        assertEquals("[IntroScreen]", route(false, null).toString());
        // The extra low bit is set alongside the flag; the route still moves to sign-in, so it
        // doesn't change this pick.
        settings.edit().putInt("GTSSettingsPrefs.featureFlags", 2097152 | 1).commit();
        assertEquals("[SignInScreen]", route(false, null).toString());
        // Any stored value under "Wood" makes the launch go home instead of to sign-in.
        main.edit().putString("Wood", "driver").commit();
        assertEquals("[HomeScreen]", route(false, null).toString());
    }

    @Test
    public void deepLinksOpenOverTheLandingScreen() throws Exception {
        seenIntroAndTerms();
        // Logged out, a link gives the sign-in screen alone
        assertEquals("[SignInScreen]", route(false, "grabdriver://notifications").toString());
        main.edit().putString("Wood", "driver").commit();
        // Logged in, a link comes back as home with the linked screen on top.
        assertEquals("[HomeScreen, InboxListScreen]", route(false, "grabdriver://notifications").toString());
        // The history segment chooses the extra: "Weekly" gives 1 and "daily" gives 0.
        assertEquals("[HomeScreen, HistoryScreen1]", route(false, "grabdriver://history/Weekly").toString());
        assertEquals("[HomeScreen, HistoryScreen0]", route(false, "grabdriver://history/daily").toString());
        assertEquals("[HomeScreen, PartnerStatementScreen]", route(false, "grabdriver://statement/2018-05-07").toString());
        // A statement segment that isn't a date like 2018-05-07 falls back to home alone.
        assertEquals("[HomeScreen]", route(false, "grabdriver://statement/yesterday").toString());
        assertEquals("[HomeScreen, BenefitsCatalogueScreen]", route(false, "grabdriver://benefits").toString());
        // A benefits link with a further segment is not matched and gives home alone.
        assertEquals("[HomeScreen]", route(false, "grabdriver://benefits/food").toString());
        // Only the app's own link scheme is routed; the same path under https gives home alone.
        assertEquals("[HomeScreen]", route(false, "https://notifications").toString());
    }

    @Test
    public void aRunningAppOpensTheLinkAloneUnlessOfflineOrOnAJob() throws Exception {
        seenIntroAndTerms();
        main.edit().putString("Wood", "driver").commit();
        // With a back stack the link's screen comes alone, since home is already open beneath it.
        assertEquals("[InboxListScreen]", route(true, "grabdriver://notifications").toString());
        // No link and a back stack: nothing to start, an empty list.
        assertEquals("[]", route(true, null).toString());
        connected = false;
        // Offline, even a valid link starts nothing.
        assertEquals("[]", route(true, "grabdriver://notifications").toString());
        connected = true;
        // Connectivity is restored first, so only the running job makes this route empty.
        monitor.onActivityCreated(Robolectric.buildActivity(OnJobActivity.class).get(), null);
        assertEquals("[]", route(true, "grabdriver://notifications").toString());
    }
}
