/*
 * Builds the top-up account chooser's view model and two screen-bound helpers, a progress dialog
 * and a lifecycle transformer. The view model takes a LifecycleTransformer, the type this module's
 * last method provides, alongside services and preferences. Each helper is made from the given
 * TopUpChooseAccountScreen. All three methods call constructors directly, so each call returns a
 * new object.
 */
package com.pridatro.driver.di.screen.impl.topup;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpChooseAccountScreen;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpChooseAccountViewModel;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyService;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;

public class TopUpChooseAccountScreenComponent$TopUpChooseAccountScreenModule {

    /**
     * Parameters and constructor arguments are not in the same order: analyticsManager arrives
     * second but is passed fourth, after paysiService and configSharedPreferences. Any change to
     * either signature must keep this mapping straight.
     */
    static TopUpChooseAccountViewModel provideViewModel(
            TopUpChooseAccountScreen screen,
            AnalyticsManager analyticsManager,
            PaysiService paysiService,
            VibrateUtils vibrateUtils,
            ConfigSharedPreferences configSharedPreferences,
            MainSharedPrefs mainSharedPrefs,
            LifecycleTransformer lifecycleTransformer,
            GrabMoneyService grabMoneyService,
            CurrencyFormatter currencyFormatter,
            NetworkConnectivityManager networkConnectivityManager
    ) {
        return new TopUpChooseAccountViewModel(
                screen,
                paysiService,
                configSharedPreferences,
                analyticsManager,
                vibrateUtils,
                mainSharedPrefs,
                lifecycleTransformer,
                grabMoneyService,
                currencyFormatter,
                networkConnectivityManager
        );
    }

    static ScreenProgressDialog provideScreenProgressDialog(TopUpChooseAccountScreen screen) {
        return new ScreenProgressDialog(screen);
    }

    static LifecycleTransformer provideLifecycleTransformer(TopUpChooseAccountScreen screen) {
        return new LifecycleTransformer(screen);
    }
}
