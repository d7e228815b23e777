/*
 * Dagger factory that supplies an InboxListItemViewModel. It keeps four providers for the list
 * screen, vibrate helper, calendar helper and analytics manager. On each get it resolves all four
 * and passes them to the module's static provideInboxListItemViewModel. create is the only entry
 * point and forwards its providers in the same order to the private constructor.
 */
package com.pridatro.driver.di.screen.impl.inbox;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxListItemViewModel;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxListScreen;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxScreenComponent_InboxScreenModule_ProvideInboxListItemViewModelFactory implements Factory {
    private final Provider<CalendarUtils> calendarUtilsProvider;
    /**
     * Supplies the AnalyticsManager passed as the fourth module argument.
     */
    private final Provider<AnalyticsManager> eVCAnalyticsManagerProvider;
    private final Provider<InboxListScreen> screenProvider;
    private final Provider<VibrateUtils> vibrateUtilsProvider;

    @Override // javax.inject.Provider
    public final Object get() {
        // Java evaluates arguments left to right. The screen provider is therefore queried first
        // and the analytics provider last, on every call. A null result from the module throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(InboxScreenComponent$InboxScreenModule.provideInboxListItemViewModel(this.screenProvider.get(), this.vibrateUtilsProvider.get(), this.calendarUtilsProvider.get(), this.eVCAnalyticsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Positional order is screen, vibrate, calendar, analytics, matching the module method's
     * parameter order.
     */
    private InboxScreenComponent_InboxScreenModule_ProvideInboxListItemViewModelFactory(Provider<InboxListScreen> provider, Provider<VibrateUtils> provider2, Provider<CalendarUtils> provider3, Provider<AnalyticsManager> provider4) {
        this.screenProvider = provider;
        this.vibrateUtilsProvider = provider2;
        this.calendarUtilsProvider = provider3;
        this.eVCAnalyticsManagerProvider = provider4;
    }

    /**
     * Returns a new factory each call. Callers that want one shared factory must keep the result
     * themselves.
     */
    public static Factory<InboxListItemViewModel> create(Provider<InboxListScreen> provider, Provider<VibrateUtils> provider2, Provider<CalendarUtils> provider3, Provider<AnalyticsManager> provider4) {
        return new InboxScreenComponent_InboxScreenModule_ProvideInboxListItemViewModelFactory(provider, provider2, provider3, provider4);
    }
}
