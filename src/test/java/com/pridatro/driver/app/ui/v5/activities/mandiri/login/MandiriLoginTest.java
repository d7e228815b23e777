package com.pridatro.driver.app.ui.v5.activities.mandiri.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.ezypzy.mts.R;
import com.pridatro.common.jsonparser.moshi.JsonParserMoshiImpl;
import com.pridatro.common.rxsharedprefs.RxSharedPrefs;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.views.PinCodeView;
import com.pridatro.driver.internal.service.data.AuthTokenStorage;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.data.TokenStorageTest;
import com.pridatro.driver.internal.service.rest.gm.GMAuthErrorHandler;
import com.pridatro.driver.internal.service.rest.paysi.MandiriUtils;
import com.pridatro.driver.internal.service.rest.paysi.PaysiAPI;
import com.pridatro.driver.internal.service.rest.paysi.PaysiServiceImpl;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.schedulers.Schedulers;
import standin.StandIn;

/** Mandiri log-in: the stored phone number is checked at the e-cash server (the stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class MandiriLoginTest {
    private final StandIn standIn = new StandIn();

    @After
    public void stop() throws Exception {
        com.pridatro.driver.utils.config.Config.countryCodeSetter().call("sg");
        standIn.stop();
    }

    @Test
    public void loginChecksTheNumberAndRefusesAnIncompletePin() throws Exception {
        standIn.start();
        // Mandiri is an Indonesian bank: the driver's country and number are Indonesian.
        com.pridatro.driver.utils.config.Config.countryCodeSetter().call("id");
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("main", 0).edit().putString("phone_number", "+62 812 3456 7890").commit();
        MainSharedPrefs prefs = new MainSharedPrefs(new RxSharedPrefs(Observable.just(app.getSharedPreferences("main", 0))), null, null);
        JsonParserMoshiImpl json = new JsonParserMoshiImpl(new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build(), Schedulers.immediate());
        PaysiAPI api = new Retrofit.Builder().baseUrl(standIn.baseUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(json.createConverterFactory()).build().create(PaysiAPI.class);
        AuthTokenStorage tokens = new AuthTokenStorage(new RxSharedPrefs(Observable.just(app.getSharedPreferences("tokens", 0))),
                TokenStorageTest.crypto(app), new GMAuthErrorHandler());
        tokens.setCurrentClientId("sg").toBlocking().first();
        tokens.saveAuthToken("sg", "tok", System.currentTimeMillis() + 60000L).toBlocking().first();
        PaysiServiceImpl paysi = new PaysiServiceImpl(Observable.just(api), tokens, new MandiriUtils(app));
        paysi.onEnvUpdated(standIn.baseUrl());

        MandiriLoginActivity screen = Robolectric.buildActivity(MandiriLoginActivity.class).get();
        LifecycleTransformer lifecycle = new LifecycleTransformer();
        lifecycle.init(screen);
        ScreenToast toast = new ScreenToast();
        toast.init(screen);
        MandiriLoginPresenter presenter = new MandiriLoginPresenter(screen, prefs, paysi, new VibrateUtils() {
            public void vibrateMediumIfEnabled() { }
            public void vibrateShortIfEnabled() { }
            public void vibrateMedium() { }
            public void vibrateShort() { }
        }, lifecycle, toast, new ScreenProgressDialog());
        screen.presenter = presenter;
        screen.pinCodeView = new PinCodeView(screen, null);
        presenter.onViewCreated(new View(screen), null, null, null);

        screen.onSubmitClicked();
        assertEquals(screen.getString(R.string.mandiri_pin_error), ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.received("/v1/driver/ecash/binding/check/").isEmpty());

        for (int i = 0; i < 6; i++) {
            ((EditText) screen.pinCodeView.getChildAt(i)).setText("1");
        }
        screen.onSubmitClicked();
        for (int i = 0; i < 100 && standIn.received("/v1/driver/ecash/binding/check/").isEmpty(); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.mandiri_phone_number_not_registered), ShadowToast.getTextOfLatestToast());
    }
}
