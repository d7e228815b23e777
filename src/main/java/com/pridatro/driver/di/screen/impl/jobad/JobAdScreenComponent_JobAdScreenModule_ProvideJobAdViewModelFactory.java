/*
 * Generated provider for JobAdViewModel. Each get call resolves six providers and passes their
 * values to the module's provideJobAdViewModel, which constructs the view model directly without
 * deriving anything. None of its inputs is the tracker, handler or validator, so it rests only on
 * the screen's lifecycle source and shared services. A null result becomes a NullPointerException
 * carrying the shown message.
 */
package com.pridatro.driver.di.screen.impl.jobad;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.job.JobElementsVisibility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobAdScreenComponent_JobAdScreenModule_ProvideJobAdViewModelFactory implements Factory {
    private final Provider<CalendarUtils> calendarUtilsProvider;
    private final Provider<ConfigSharedPreferences> configPrefsProvider;
    private final Provider<CurrencyFormatter> currencyFormatterProvider;
    private final Provider<LifecycleSource> lifecycleSourceProvider;
    private final Provider<ResourcesProvider> resourcesProvider;
    private final Provider<JobElementsVisibility> visibilityProvider;

    @Override // javax.inject.Provider
    public final Object get() {
        // Each provider is asked once per call, in the module's parameter order; nothing is stored
        // between calls in this class.
        return Preconditions.checkNotNull(JobAdScreenComponent$JobAdScreenModule.provideJobAdViewModel(this.lifecycleSourceProvider.get(), this.resourcesProvider.get(), this.configPrefsProvider.get(), this.calendarUtilsProvider.get(), this.currencyFormatterProvider.get(), this.visibilityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Positional mapping: provider3 is the config preferences and provider4 the calendar utils.
     * The fields are declared alphabetically, so read the assignments, not the declarations, to
     * see the order.
     */
    private JobAdScreenComponent_JobAdScreenModule_ProvideJobAdViewModelFactory(Provider<LifecycleSource> provider, Provider<ResourcesProvider> provider2, Provider<ConfigSharedPreferences> provider3, Provider<CalendarUtils> provider4, Provider<CurrencyFormatter> provider5, Provider<JobElementsVisibility> provider6) {
        this.lifecycleSourceProvider = provider;
        this.resourcesProvider = provider2;
        this.configPrefsProvider = provider3;
        this.calendarUtilsProvider = provider4;
        this.currencyFormatterProvider = provider5;
        this.visibilityProvider = provider6;
    }

    /**
     * Only construction path, since the constructor is private.
     */
    public static Factory<JobAdViewModel> create(Provider<LifecycleSource> provider, Provider<ResourcesProvider> provider2, Provider<ConfigSharedPreferences> provider3, Provider<CalendarUtils> provider4, Provider<CurrencyFormatter> provider5, Provider<JobElementsVisibility> provider6) {
        return new JobAdScreenComponent_JobAdScreenModule_ProvideJobAdViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }
}
