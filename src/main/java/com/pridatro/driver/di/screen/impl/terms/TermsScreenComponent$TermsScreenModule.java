/*
 * Builds the two objects the terms screen needs, each tied to the given TermsScreen: a toast
 * helper and a presenter that also receives analytics and shared-preferences services.
 */
package com.pridatro.driver.di.screen.impl.terms;

import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.landing.terms.TermsPresenter;
import com.pridatro.driver.app.ui.v5.activities.landing.terms.TermsScreen;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

public class TermsScreenComponent$TermsScreenModule {

    static ScreenToast provideScreenToast(TermsScreen screen) {
        return new ScreenToast(screen);
    }

    /**
     * Creates a fresh presenter on every call, passing the three arguments to the constructor in
     * the order they arrive.
     */
    static TermsPresenter provideTermsPresenter(TermsScreen termsScreen,
                                                AnalyticsManager analyticsManager,
                                                MainSharedPrefs mainSharedPrefs) {
        return new TermsPresenter(termsScreen, analyticsManager, mainSharedPrefs);
    }
}
