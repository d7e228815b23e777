package com.pridatro.driver.app.ui.v5.activities.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;

import com.pridatro.common.jsonparser.moshi.JsonParserMoshiImpl;
import com.pridatro.common.rxsharedprefs.RxSharedPrefs;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.support.help.HelpScreen;
import com.pridatro.driver.app.ui.v5.activities.support.help.HelpScreenViewModel;
import com.pridatro.driver.app.ui.v5.activities.support.support.SupportScreen;
import com.pridatro.driver.app.ui.v5.activities.support.support.SupportViewModel;
import com.pridatro.driver.app.ui.v5.activities.support.tutorials.TutorialsScreen;
import com.pridatro.driver.app.ui.v5.activities.support.tutorials.TutorialsViewModel;
import com.pridatro.driver.app.ui.v5.activities.support.zendesk.ZendeskScreen;
import com.pridatro.driver.app.ui.v5.activities.support.zendesk.ZendeskPresenter;
import com.pridatro.driver.app.ui.v5.activities.support.zendesk.ZendeskScreen_MembersInjector;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;
import com.pridatro.driver.internal.service.crypto.manager.CryptoManager;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsContract;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.ezypzy.mts.R;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35, application = Application.class)
public class SupportJobsTest {
    private final List<String> events = new ArrayList<>();
    private final AnalyticsManager analytics = new AnalyticsManager(new AnalyticsContract() {
        public void logEventWithParams(String name, Map<String, Object> values) { events.add(name + values); }
        public void setState(String state) { }
        public void clearState() { }
    });
    private final VibrateUtils vibrate = new VibrateUtils() {
        public void vibrateMediumIfEnabled() { }
        public void vibrateShortIfEnabled() { }
        public void vibrateMedium() { }
        public void vibrateShort() { }
    };

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    @Test
    public void supportCallsTheCountrysSupportNumber() {
        SupportScreen screen = Robolectric.buildActivity(SupportScreen.class).get();
        new SupportViewModel(screen, analytics, Config.getCountry(), vibrate).callPrimary();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Config.getCountry().getSupportPhone(), call.getData().getSchemeSpecificPart());
        assertTrue(events.toString(), events.get(0).contains("CALL"));
    }

    @Test
    public void helpShowsTheTopicsTheConfigTurnsOn() {
        HelpScreen screen = Robolectric.buildActivity(HelpScreen.class).get();
        prefs("config").edit().putInt("config_feature", 4096).commit();
        HelpScreenViewModel viewModel = new HelpScreenViewModel(screen,
                new ConfigSharedPreferences(new RxSharedPrefs(Observable.just(prefs("config")))), analytics, vibrate);
        viewModel.onBindingCreated(screen.getWindow().getDecorView(), null, null, null);
        assertTrue(viewModel.featureFlagOne.get());
        prefs("config").edit().putInt("config_feature", 0).commit();
        assertFalse(viewModel.featureFlagOne.get());
    }

    @Test
    public void tutorialsBackClosesTheScreen() {
        TutorialsScreen screen = Robolectric.buildActivity(TutorialsScreen.class).get();
        new TutorialsViewModel(screen, null, null, new Sounds(), vibrate, analytics, new LifecycleTransformer(screen)).handleBackPress();
        assertTrue(screen.isFinishing());
    }

    /** Injects the ticket screen as its component does, over real prefs and the Moshi parser. */
    public static class TicketApp extends Application implements HasActivityInjector {
        @Override
        public AndroidInjector<Activity> activityInjector() {
            return activity -> {
                ZendeskScreen screen = (ZendeskScreen) activity;
                CryptoManager plain = new CryptoManager() {
                    public String encrypt(String value) { return value; }
                    public String decrypt(String value) { return value; }
                };
                MainSharedPrefs mainPrefs = new MainSharedPrefs(new RxSharedPrefs(Observable.just(prefs("main"))), null, plain);
                JsonParserMoshiImpl json = new JsonParserMoshiImpl(new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build(), Schedulers.immediate());
                ZendeskScreen_MembersInjector.injectPresenter(screen, new ZendeskPresenter(screen, mainPrefs, null, null, json));
                ZendeskScreen_MembersInjector.injectLifecycleTransformer(screen, new LifecycleTransformer(screen));
            };
        }
    }

    @Test
    @org.robolectric.annotation.Config(application = TicketApp.class)
    public void ticketScreenShowsTheHelpPageAndComposesTheTicket() {
        prefs("main").edit().putString("Wood", "driver-7").commit();
        GetDailyHistoryEvent$BookingDetail booking = GetDailyHistoryEvent$BookingDetail.create("ADR-1", "2026-12-01T10:00:00Z", "COMPLETED",
                "Pickup St", "Dropoff Rd", "3 km", "Taxi", 1, null, null, null, null, null, null, null, null, null, null);
        ZendeskScreen screen = Robolectric.buildActivity(ZendeskScreen.class,
                ZendeskScreen.newIntent(RuntimeEnvironment.getApplication(), "/articles/42", booking)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = screen.findViewById(R.id.zendesk_web_view);
        assertEquals(Config.getCountry().getHelpCenterUrl() + "/articles/42", shadowOf(page).getLastLoadedUrl());
        String ticket = screen.getTicket();
        assertTrue(ticket, ticket.contains("\"bookingCode\":\"ADR-1\"") && ticket.contains("\"pickup\":\"Pickup St\"")
                && ticket.contains("\"wood\":\"driver-7\""));
    }
}
