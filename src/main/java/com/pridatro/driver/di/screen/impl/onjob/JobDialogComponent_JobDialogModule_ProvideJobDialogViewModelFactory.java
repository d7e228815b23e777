/*
 * Supplies a JobDialogViewModel by holding one Provider per dependency and, on each get(),
 * resolving all ten and passing them to the module's provideJobDialogViewModel. Instances are made
 * only through the static create method, which wraps the providers without resolving any of them.
 * Nothing is cached here, so every get() call resolves the providers again and calls the module
 * method again. Whether the fragment, repository and other inputs are shared between calls depends
 * on how their providers are scoped.
 */
package com.pridatro.driver.di.screen.impl.onjob;

import com.pridatro.chat.GrabChatService;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.onjob.IJobDialogContract$IRepository;
import com.pridatro.driver.app.ui.v5.activities.onjob.JobDialogFragment;
import com.pridatro.driver.app.ui.v5.activities.onjob.JobDialogViewModel;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.job.JobElementsVisibility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobDialogComponent_JobDialogModule_ProvideJobDialogViewModelFactory implements Factory<JobDialogViewModel> {
  /**
   * Each provider field is resolved only inside get(), never at construction, so a provider may be
   * handed to create before the object it supplies can be built.
   */
  private final Provider<JobDialogFragment> fragmentProvider;

  private final Provider<IJobDialogContract$IRepository> repositoryProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<ConnectionStatusHolder> connectionStatusHolderProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<ScreenToast> screenToastProvider;

  private final Provider<ScreenProgressDialog> progressDialogProvider;

  private final Provider<GrabChatService> chatServiceProvider;

  private final Provider<JobElementsVisibility> elementsVisibilityProvider;

  /**
   * Private so that create is the single way in; it only stores the ten providers, in the same
   * order as the module method's parameters.
   */
  private JobDialogComponent_JobDialogModule_ProvideJobDialogViewModelFactory(
      Provider<JobDialogFragment> fragmentProvider,
      Provider<IJobDialogContract$IRepository> repositoryProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<ConnectionStatusHolder> connectionStatusHolderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<ScreenToast> screenToastProvider,
      Provider<ScreenProgressDialog> progressDialogProvider,
      Provider<GrabChatService> chatServiceProvider,
      Provider<JobElementsVisibility> elementsVisibilityProvider) {
    this.fragmentProvider = fragmentProvider;
    this.repositoryProvider = repositoryProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.connectionStatusHolderProvider = connectionStatusHolderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.screenToastProvider = screenToastProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.elementsVisibilityProvider = elementsVisibilityProvider;
  }

  /**
   * Providers are resolved left to right, fragment first and elementsVisibility last. If one
   * throws, the later ones are not resolved and the module method is not called. A null result
   * from the module becomes a NullPointerException with the message below instead of reaching the
   * caller.
   */
  @Override
  public JobDialogViewModel get() {
    return Preconditions.checkNotNull(
        JobDialogComponent$JobDialogModule.provideJobDialogViewModel(fragmentProvider.get(), repositoryProvider.get(), currencyFormatterProvider.get(), connectionStatusHolderProvider.get(), analyticsManagerProvider.get(), vibrateUtilsProvider.get(), screenToastProvider.get(), progressDialogProvider.get(), chatServiceProvider.get(), elementsVisibilityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given providers without calling any of them. A null provider is not rejected here
   * and only fails later, when get() calls it.
   */
  public static Factory<JobDialogViewModel> create(
      Provider<JobDialogFragment> fragmentProvider,
      Provider<IJobDialogContract$IRepository> repositoryProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<ConnectionStatusHolder> connectionStatusHolderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<ScreenToast> screenToastProvider,
      Provider<ScreenProgressDialog> progressDialogProvider,
      Provider<GrabChatService> chatServiceProvider,
      Provider<JobElementsVisibility> elementsVisibilityProvider) {
    return new JobDialogComponent_JobDialogModule_ProvideJobDialogViewModelFactory(fragmentProvider, repositoryProvider, currencyFormatterProvider, connectionStatusHolderProvider, analyticsManagerProvider, vibrateUtilsProvider, screenToastProvider, progressDialogProvider, chatServiceProvider, elementsVisibilityProvider);
  }
}
