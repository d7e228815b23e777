/*
 * Supplies a HomeRepository by resolving nine providers, from the HomeScreen through
 * AvailabilitySharedPrefs, and passing their values to the module's provideHomeRepository method.
 * The constructor is private, and create() only stores the providers, so no dependency is looked
 * up before get(). Each get() resolves all nine again and calls the module method anew. This
 * factory by itself therefore gives no single shared repository. The view-model factories in this
 * package take the repository through a provider, so they see whatever instance that provider
 * yields.
 */
package com.pridatro.driver.di.screen.impl.home;

import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeRepository;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.message.InboxManager;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenComponent_HomeScreenModule_ProvideRepositoryFactory implements Factory<HomeRepository> {
  /**
   * Providers, not values, are held so each lookup happens inside get() and follows that binding's
   * own scope.
   */
  private final Provider<HomeScreen> homeScreen;

  private final Provider<RxJobsDAO> rxJobsDAO;

  private final Provider<MainSharedPrefs> mainSharedPrefs;

  private final Provider<GrabServiceManager> grabServiceManager;

  private final Provider<ConfigSharedPreferences> configSharedPreferences;

  private final Provider<FavLocSharedPrefs> favLocSharedPrefs;

  private final Provider<InboxManager> inboxManager;

  private final Provider<VariablesManager> variablesManager;

  private final Provider<AvailabilitySharedPrefs> availabilitySharedPrefs;

  private HomeScreenComponent_HomeScreenModule_ProvideRepositoryFactory(
      Provider<HomeScreen> homeScreenProvider,
      Provider<RxJobsDAO> rxJobsDAOProvider,
      Provider<MainSharedPrefs> mainSharedPrefsProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider,
      Provider<FavLocSharedPrefs> favLocSharedPrefsProvider,
      Provider<InboxManager> inboxManagerProvider,
      Provider<VariablesManager> variablesManagerProvider,
      Provider<AvailabilitySharedPrefs> availabilitySharedPrefsProvider) {
    this.homeScreen = homeScreenProvider;
    this.rxJobsDAO = rxJobsDAOProvider;
    this.mainSharedPrefs = mainSharedPrefsProvider;
    this.grabServiceManager = grabServiceManagerProvider;
    this.configSharedPreferences = configSharedPreferencesProvider;
    this.favLocSharedPrefs = favLocSharedPrefsProvider;
    this.inboxManager = inboxManagerProvider;
    this.variablesManager = variablesManagerProvider;
    this.availabilitySharedPrefs = availabilitySharedPrefsProvider;
  }

  @Override
  public HomeRepository get() {
    // Java evaluates the nine arguments left to right, in field order. If, say, the fourth
    // provider (grabServiceManager) throws, the remaining five are never called and no repository
    // is built. A null repository from the module method becomes a NullPointerException with the
    // message below rather than a null handed to whoever injects it.
    return Preconditions.checkNotNull(
        HomeScreenComponent$HomeScreenModule.provideHomeRepository(
            homeScreen.get(),
            rxJobsDAO.get(),
            mainSharedPrefs.get(),
            grabServiceManager.get(),
            configSharedPreferences.get(),
            favLocSharedPrefs.get(),
            inboxManager.get(),
            variablesManager.get(),
            availabilitySharedPrefs.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every parameter type differs, so passing the providers in the wrong order fails to compile
   * rather than miswiring the repository.
   */
  public static Factory<HomeRepository> create(
      Provider<HomeScreen> homeScreenProvider,
      Provider<RxJobsDAO> rxJobsDAOProvider,
      Provider<MainSharedPrefs> mainSharedPrefsProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider,
      Provider<FavLocSharedPrefs> favLocSharedPrefsProvider,
      Provider<InboxManager> inboxManagerProvider,
      Provider<VariablesManager> variablesManagerProvider,
      Provider<AvailabilitySharedPrefs> availabilitySharedPrefsProvider) {
    return new HomeScreenComponent_HomeScreenModule_ProvideRepositoryFactory(
        homeScreenProvider,
        rxJobsDAOProvider,
        mainSharedPrefsProvider,
        grabServiceManagerProvider,
        configSharedPreferencesProvider,
        favLocSharedPrefsProvider,
        inboxManagerProvider,
        variablesManagerProvider,
        availabilitySharedPrefsProvider);
  }
}
