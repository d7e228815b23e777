/*
 * Provides the ATM tutorial screen's view model and step adapter. The view model receives the
 * screen itself, plus the currency formatter and analytics manager from the graph. The adapter
 * needs nothing, and this module does not pass it to the view model, so each call returns a new
 * stand-alone adapter.
 */
package com.pridatro.driver.di.screen.impl.mandiri.atm;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.driver.app.ui.v5.activities.mandiri.atm.ATMStepAdapter;
import com.pridatro.driver.app.ui.v5.activities.mandiri.atm.ATMTutorialScreen;
import com.pridatro.driver.app.ui.v5.activities.mandiri.atm.ATMTutorialViewModel;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

/**
 * Provider methods for the ATMTutorialScreen graph.
 */
public class ATMTutorialComponent$ATMTutorialModule {
    static ATMTutorialViewModel provideATMTutorialViewModel(ATMTutorialScreen screen, CurrencyFormatter currencyFormatter,
                                                            AnalyticsManager analyticsManager) {
        return new ATMTutorialViewModel(screen, currencyFormatter, analyticsManager);
    }

    static ATMStepAdapter provideATMStepAdapter() {
        return new ATMStepAdapter();
    }
}
