/*
 * Dagger factory for the BenefitLocationListViewModel. Its seven providers follow the module
 * method's parameter order, not the view model constructor's. Each get() calls them all left to
 * right and hands the results to provideBenefitLocationListViewModel. The module then moves the
 * ResourcesProvider to the end before calling new, so every get() yields a new view model.
 */
package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.BenefitLocationListScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.BenefitLocationListViewModel;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.EligibleLocationAdapter;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BenefitLocationListScreenComponent_BenefitLocationListModule_ProvideBenefitLocationListViewModelFactory implements Factory<BenefitLocationListViewModel> {
  private final Provider<BenefitLocationListScreen> screenProvider;

  /**
   * This supplies the adapter passed into the view model. The factory fetches one per get(), so
   * the view model shares it with other consumers only if this provider does.
   */
  private final Provider<EligibleLocationAdapter> adapterProvider;

  private final Provider<SettingsSharedPrefs> prefsProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<CalendarUtils> calendarUtilsProvider;

  private final Provider<PositionManager> positionManagerProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private BenefitLocationListScreenComponent_BenefitLocationListModule_ProvideBenefitLocationListViewModelFactory(
      Provider<BenefitLocationListScreen> screenProvider,
      Provider<EligibleLocationAdapter> adapterProvider,
      Provider<SettingsSharedPrefs> prefsProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CalendarUtils> calendarUtilsProvider,
      Provider<PositionManager> positionManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    this.screenProvider = screenProvider;
    this.adapterProvider = adapterProvider;
    this.prefsProvider = prefsProvider;
    this.resourcesProvider = resourcesProvider;
    this.calendarUtilsProvider = calendarUtilsProvider;
    this.positionManagerProvider = positionManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
  }

  @Override
  public BenefitLocationListViewModel get() {
    // Evaluation order is screen, adapter, prefs, resources, calendar, position, vibrate. A
    // provider that throws leaves the later ones uncalled. The non-null check cannot fire for a
    // constructor result, but it guards the module contract.
    return Preconditions.checkNotNull(
        BenefitLocationListScreenComponent$BenefitLocationListModule.provideBenefitLocationListViewModel(screenProvider.get(), adapterProvider.get(), prefsProvider.get(), resourcesProvider.get(), calendarUtilsProvider.get(), positionManagerProvider.get(), vibrateUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keep the parameter order identical to the constructor's, since fields are assigned
   * positionally and create() is the only way to build the factory.
   */
  public static Factory<BenefitLocationListViewModel> create(
      Provider<BenefitLocationListScreen> screenProvider,
      Provider<EligibleLocationAdapter> adapterProvider,
      Provider<SettingsSharedPrefs> prefsProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CalendarUtils> calendarUtilsProvider,
      Provider<PositionManager> positionManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    return new BenefitLocationListScreenComponent_BenefitLocationListModule_ProvideBenefitLocationListViewModelFactory(screenProvider, adapterProvider, prefsProvider, resourcesProvider, calendarUtilsProvider, positionManagerProvider, vibrateUtilsProvider);
  }
}
