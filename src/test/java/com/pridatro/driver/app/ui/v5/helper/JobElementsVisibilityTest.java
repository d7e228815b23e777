/*
 * Builds JobElementsVisibilityImpl from real parts. These are config preferences over the app's
 * own "config" shared preferences, and a variables manager whose contract never emits and always
 * returns the same default Variables. Jobs are parsed from JSON with the app's Moshi adapter
 * factory, so the flags arrive exactly as written in the JSON, and each hidden-element query is
 * then asked in turn.
 */
package com.pridatro.driver.app.ui.v5.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.pridatro.common.rxsharedprefs.RxSharedPrefs;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.leanplum.variables.Variables;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesContract;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Emitter;
import rx.Observable;

/**
 * The server's hide settings of a job offer, as JobElementsVisibilityImpl reads them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class JobElementsVisibilityTest {

    @Test
    public void hideBitHidesItsElementUnlessTheJobIsRestricted() throws Exception {
        // A default Variables, returned every time the manager asks. Because observeVariables
        // emits nothing, this is the only Variables it ever sees.
        final Variables variables = new Variables();
        JobElementsVisibilityImpl visibility = new JobElementsVisibilityImpl(
                new ConfigSharedPreferences(new RxSharedPrefs(Observable.just(RuntimeEnvironment.getApplication()
                        .getSharedPreferences("config", Context.MODE_PRIVATE)))),
                new VariablesManager(new VariablesContract() {
                    @Override
                    public void observeVariables(Emitter<Variables> emitter) {
                    }

                    @Override
                    public Variables getVariables() {
                        return variables;
                    }
                }));
        // The adapter factory is added so that Job is parsed with the app's own adapters.
        Moshi moshi = new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build();
        // jobType 8 carries a promo; hiddenFieldFlag 6 hides the fare (2) and the promo (4).
        Job job = moshi.adapter(Job.class).fromJson("{\"jobType\":8,\"hiddenFieldFlag\":6}");
        assertTrue(visibility.isFareHidden(job));
        assertTrue(visibility.isPromoHidden(job));
        // In 6 only the fare and promo bits are set, so drop-off, payment and additional info stay
        // shown.
        assertFalse(visibility.isDropoffInfoHidden(job));
        assertFalse(visibility.isPaymentMethodHidden(job));
        assertFalse(visibility.isAdditionalInfoHidden(job));

        // 63 sets all of the low six bits, yet restrictedJob true makes every query report the
        // element as shown, so restriction wins over the flag.
        Job restricted = moshi.adapter(Job.class).fromJson("{\"jobType\":8,\"hiddenFieldFlag\":63,\"restrictedJob\":true}");
        assertFalse(visibility.isDropoffInfoHidden(restricted));
        assertFalse(visibility.isFareHidden(restricted));
        assertFalse(visibility.isPromoHidden(restricted));
        assertFalse(visibility.isPaymentMethodHidden(restricted));
        assertFalse(visibility.isAdditionalInfoHidden(restricted));
        assertFalse(visibility.isExtraInfoHidden(restricted));
    }
}
