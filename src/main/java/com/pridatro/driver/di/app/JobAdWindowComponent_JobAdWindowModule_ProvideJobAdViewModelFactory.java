/*
 * Builds a JobAdViewModel from the module's lifecycle source plus resources, config preferences,
 * calendar utilities, a currency formatter and element visibility, each taken from its provider
 * when get runs. The handler and validator factories both request this view model, and the handler
 * reads its surgeText field.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.job.JobElementsVisibility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements the raw Factory, so get returns Object. create hands the instance out as
 * Factory<JobAdViewModel>.
 */
public final class JobAdWindowComponent_JobAdWindowModule_ProvideJobAdViewModelFactory implements Factory {
  private final JobAdWindowComponent$JobAdWindowModule module;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<ConfigSharedPreferences> configSharedPreferencesProvider;

  private final Provider<CalendarUtils> calendarUtilsProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<JobElementsVisibility> jobElementsVisibilityProvider;

  /**
   * The constructor is private, so create is the only way to obtain an instance.
   */
  private JobAdWindowComponent_JobAdWindowModule_ProvideJobAdViewModelFactory(
      JobAdWindowComponent$JobAdWindowModule module,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider,
      Provider<CalendarUtils> calendarUtilsProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<JobElementsVisibility> jobElementsVisibilityProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.configSharedPreferencesProvider = configSharedPreferencesProvider;
    this.calendarUtilsProvider = calendarUtilsProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.jobElementsVisibilityProvider = jobElementsVisibilityProvider;
  }

  @Override
  public final Object get() {
    // The module's lifecycle source is read first, then the providers are called left to right as
    // constructor arguments. A constructor cannot return null, so checkNotNull passes the new
    // object through.
    return Preconditions.checkNotNull(
        new JobAdViewModel(module.lifecycleSource, resourcesProvider.get(), configSharedPreferencesProvider.get(), calendarUtilsProvider.get(), currencyFormatterProvider.get(), jobElementsVisibilityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory that holds the given providers. Calling it twice gives two factories, and
   * each builds its own view models.
   */
  public static Factory<JobAdViewModel> create(
      JobAdWindowComponent$JobAdWindowModule module,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider,
      Provider<CalendarUtils> calendarUtilsProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<JobElementsVisibility> jobElementsVisibilityProvider) {
    return new JobAdWindowComponent_JobAdWindowModule_ProvideJobAdViewModelFactory(module, resourcesProvider, configSharedPreferencesProvider, calendarUtilsProvider, currencyFormatterProvider, jobElementsVisibilityProvider);
  }
}
