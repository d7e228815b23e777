/*
 * Supplies the on-job presenter by resolving nine providers and passing them to
 * provideOnJobPresenter, which builds a new OnJobPresenter from them in the same order. The
 * providers cover the on-job view, the jobs DAO, the scheduler, the tab adapter, the service
 * manager, the config and top-up preferences, the variables manager and the chat service. The
 * static create method builds the factory through the private constructor, which only stores the
 * providers. Each get call resolves all nine providers again, including the tab adapter provider,
 * so any reuse across calls depends on how those providers are scoped.
 */
package com.pridatro.driver.di.screen.impl.onjob;

import com.pridatro.chat.GrabChatService;
import com.pridatro.driver.app.ui.v5.activities.onjob.IOnJobContract$IPresenter;
import com.pridatro.driver.app.ui.v5.activities.onjob.IOnJobContract$IView;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobTabAdapter;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.TopUpPaxSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class OnJobActivityComponent_OnJobActivityModule_ProvideIPresenterFactory implements Factory<IOnJobContract$IPresenter> {
  private final Provider<IOnJobContract$IView> onJobViewProvider;

  private final Provider<RxJobsDAO> rxJobsDaoProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Produces the OnJobTabAdapter handed to the presenter; if it is backed by
   * provideOnJobTabAdapter, each resolution builds a new adapter sized to the display width.
   */
  private final Provider<OnJobTabAdapter> tabAdapterProvider;

  private final Provider<GrabServiceManager> serviceManagerProvider;

  private final Provider<ConfigSharedPreferences> configPrefsProvider;

  private final Provider<TopUpPaxSharedPrefs> topUpPrefsProvider;

  private final Provider<VariablesManager> variablesManagerProvider;

  private final Provider<GrabChatService> grabChatServiceProvider;

  /**
   * Stores the nine providers without resolving them.
   */
  private OnJobActivityComponent_OnJobActivityModule_ProvideIPresenterFactory(
      Provider<IOnJobContract$IView> onJobViewProvider, Provider<RxJobsDAO> rxJobsDaoProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnJobTabAdapter> tabAdapterProvider,
      Provider<GrabServiceManager> serviceManagerProvider,
      Provider<ConfigSharedPreferences> configPrefsProvider,
      Provider<TopUpPaxSharedPrefs> topUpPrefsProvider,
      Provider<VariablesManager> variablesManagerProvider,
      Provider<GrabChatService> grabChatServiceProvider) {
    this.onJobViewProvider = onJobViewProvider;
    this.rxJobsDaoProvider = rxJobsDaoProvider;
    this.schedulerProvider = schedulerProvider;
    this.tabAdapterProvider = tabAdapterProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.configPrefsProvider = configPrefsProvider;
    this.topUpPrefsProvider = topUpPrefsProvider;
    this.variablesManagerProvider = variablesManagerProvider;
    this.grabChatServiceProvider = grabChatServiceProvider;
  }

  @Override
  public IOnJobContract$IPresenter get() {
    // Argument order must match the parameters of provideOnJobPresenter: view, jobs DAO,
    // scheduler, adapter, service manager, config prefs, top-up prefs, variables manager, chat
    // service. The module method uses new, so it never triggers the NullPointerException from
    // checkNotNull.
    return Preconditions.checkNotNull(OnJobActivityComponent$OnJobActivityModule.provideOnJobPresenter(onJobViewProvider.get(), rxJobsDaoProvider.get(), schedulerProvider.get(), tabAdapterProvider.get(), serviceManagerProvider.get(), configPrefsProvider.get(), topUpPrefsProvider.get(), variablesManagerProvider.get(), grabChatServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IOnJobContract$IPresenter> create(
      Provider<IOnJobContract$IView> onJobViewProvider, Provider<RxJobsDAO> rxJobsDaoProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnJobTabAdapter> tabAdapterProvider,
      Provider<GrabServiceManager> serviceManagerProvider,
      Provider<ConfigSharedPreferences> configPrefsProvider,
      Provider<TopUpPaxSharedPrefs> topUpPrefsProvider,
      Provider<VariablesManager> variablesManagerProvider,
      Provider<GrabChatService> grabChatServiceProvider) {
    // Passes the providers to the constructor in unchanged order.
    return new OnJobActivityComponent_OnJobActivityModule_ProvideIPresenterFactory(onJobViewProvider, rxJobsDaoProvider, schedulerProvider, tabAdapterProvider, serviceManagerProvider, configPrefsProvider, topUpPrefsProvider, variablesManagerProvider, grabChatServiceProvider);
  }
}
