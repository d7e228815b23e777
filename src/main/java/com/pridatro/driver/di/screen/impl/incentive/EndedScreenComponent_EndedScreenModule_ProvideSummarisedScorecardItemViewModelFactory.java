/*
 * Dagger factory for the scorecard item view model used by the ended screen. It holds providers
 * for analytics, calendar, the IncentivesScreen and vibrate. The get method reorders them to match
 * the module method's parameters. The static create takes already resolved values in the module's
 * order and calls the module directly.
 */
package com.pridatro.driver.di.screen.impl.incentive;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.incentive.IncentivesScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.ScorecardItemViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EndedScreenComponent_EndedScreenModule_ProvideSummarisedScorecardItemViewModelFactory implements Factory {
    private Provider<AnalyticsManager> analyticsManagerProvider;
    private Provider<CalendarUtils> calendarUtilsProvider;
    private Provider<IncentivesScreen> screenProvider;
    private Provider<VibrateUtils> vibrateUtilsProvider;

    /**
     * Constructor order is analytics, calendar, screen, vibrate. This differs from the module and
     * create order, which is screen, calendar, analytics, vibrate. Callers must follow this
     * constructor's order, though the distinct types make a swap a compile error.
     */
    public EndedScreenComponent_EndedScreenModule_ProvideSummarisedScorecardItemViewModelFactory(Provider<AnalyticsManager> analyticsManagerProvider, Provider<CalendarUtils> calendarUtilsProvider, Provider<IncentivesScreen> screenProvider, Provider<VibrateUtils> vibrateUtilsProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.calendarUtilsProvider = calendarUtilsProvider;
        this.screenProvider = screenProvider;
        this.vibrateUtilsProvider = vibrateUtilsProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Reorders the providers into the module's parameter order. Each is resolved left to right
        // on every call, and a null result becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(EndedScreenComponent$EndedScreenModule.provideSummarisedScorecardItemViewModel(this.screenProvider.get(), this.calendarUtilsProvider.get(), this.analyticsManagerProvider.get(), this.vibrateUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Uses the module's parameter order, not the constructor's, and skips the null check.
     */
    public static ScorecardItemViewModel create(IncentivesScreen incentivesScreen, CalendarUtils calendarUtils, AnalyticsManager analyticsManager, VibrateUtils vibrateUtils) {
        return EndedScreenComponent$EndedScreenModule.provideSummarisedScorecardItemViewModel(incentivesScreen, calendarUtils, analyticsManager, vibrateUtils);
    }
}
