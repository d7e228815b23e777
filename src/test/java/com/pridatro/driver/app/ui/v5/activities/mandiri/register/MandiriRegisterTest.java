package com.pridatro.driver.app.ui.v5.activities.mandiri.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.ezypzy.mts.R;
import com.pridatro.common.rxsharedprefs.RxSharedPrefs;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.utils.InputMethodHelper;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.common.jsonparser.moshi.JsonParserMoshiImpl;
import com.pridatro.driver.internal.service.data.AuthTokenStorage;
import com.pridatro.driver.internal.service.data.TokenStorageTest;
import com.pridatro.driver.internal.service.rest.gm.GMAuthErrorHandler;
import com.pridatro.driver.internal.service.rest.paysi.MandiriUtils;
import com.pridatro.driver.internal.service.rest.paysi.PaysiAPI;
import com.pridatro.driver.internal.service.rest.paysi.PaysiServiceImpl;
import com.squareup.moshi.Moshi;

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

/** Mandiri registration refuses an incomplete PIN and an empty name or email before anything is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class MandiriRegisterTest {
    @Test
    public void incompleteFormIsRefusedWithoutARequest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIn standIn = new StandIn();
        standIn.start();
        PaysiServiceImpl paysi = new PaysiServiceImpl(Observable.just(new Retrofit.Builder().baseUrl(standIn.baseUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(new JsonParserMoshiImpl(new Moshi.Builder().build(), Schedulers.immediate()).createConverterFactory())
                .build().create(PaysiAPI.class)), new AuthTokenStorage(new RxSharedPrefs(Observable.just(app.getSharedPreferences("tokens", 0))),
                TokenStorageTest.crypto(app), new GMAuthErrorHandler()), new MandiriUtils(app));
        paysi.onEnvUpdated(standIn.baseUrl());
        MandiriRegisterActivity screen = Robolectric.buildActivity(MandiriRegisterActivity.class).get();
        ScreenToast toast = new ScreenToast();
        toast.init(screen);
        MandiriRegisterPresenter presenter = new MandiriRegisterPresenter(screen, paysi, null,
                new MainSharedPrefs(new RxSharedPrefs(Observable.just(app.getSharedPreferences("main", 0))), null, null),
                new VibrateUtils() {
                    public void vibrateMediumIfEnabled() { }
                    public void vibrateShortIfEnabled() { }
                    public void vibrateMedium() { }
                    public void vibrateShort() { }
                }, new LifecycleTransformer(), new ScreenProgressDialog(), toast,
                new InputMethodHelper((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)));

        presenter.register("Ann Lee", "ann@example.com", null);
        assertEquals(screen.getString(R.string.mandiri_pin_error), ShadowToast.getTextOfLatestToast());
        presenter.register("  ", "ann@example.com", "123456");
        assertEquals(screen.getString(R.string.mandiri_register_fill_all), ShadowToast.getTextOfLatestToast());
        presenter.register("Ann Lee", "", "123456");
        assertEquals(screen.getString(R.string.mandiri_register_fill_all), ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.received("/v1/driver/ecash/register/").isEmpty());
        assertFalse(screen.isFinishing());
        standIn.stop();
    }
}
