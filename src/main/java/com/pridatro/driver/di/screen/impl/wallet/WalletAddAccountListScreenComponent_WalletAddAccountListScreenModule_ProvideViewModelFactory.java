/*
 * Supplies WalletAddAccountListViewModel instances by taking seven dependencies from their
 * providers and passing them to the static provideViewModel method of
 * WalletAddAccountListScreenComponent$WalletAddAccountListScreenModule. The providers are captured
 * once through create and never replaced. No dependency is resolved until get runs, and each get
 * call resolves all seven again. Whether the screen, adapter and other objects are shared across
 * calls therefore depends entirely on what those providers return.
 */
package com.pridatro.driver.di.screen.impl.wallet;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListScreen;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListScreen.WalletAddAccountListAdapter;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListViewModel;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideViewModelFactory implements Factory<WalletAddAccountListViewModel> {
  private final Provider<WalletAddAccountListScreen> screenProvider;

  private final Provider<ScreenToast> toastProvider;

  private final Provider<ScreenProgressDialog> progressDialogProvider;

  private final Provider<LifecycleTransformer> lifecycleTransformerProvider;

  private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<WalletAddAccountListScreen.WalletAddAccountListAdapter> adapterProvider;

  @Override
  public WalletAddAccountListViewModel get() {
    // Arguments are evaluated left to right, so the screen provider is asked first and the adapter
    // provider last. If provideViewModel returns null, Preconditions.checkNotNull throws a
    // NullPointerException carrying this message instead of handing null to the caller.
    return Preconditions.checkNotNull(WalletAddAccountListScreenComponent$WalletAddAccountListScreenModule.provideViewModel(screenProvider.get(), toastProvider.get(), progressDialogProvider.get(), lifecycleTransformerProvider.get(), socketMessageSenderProvider.get(), vibrateUtilsProvider.get(), adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The constructor is private, so instances come only from create; it stores the providers
   * without calling any of them.
   */
  private WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideViewModelFactory(
      Provider<WalletAddAccountListScreen> screenProvider, Provider<ScreenToast> toastProvider,
      Provider<ScreenProgressDialog> progressDialogProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<WalletAddAccountListScreen.WalletAddAccountListAdapter> adapterProvider) {
    this.screenProvider = screenProvider;
    this.toastProvider = toastProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.lifecycleTransformerProvider = lifecycleTransformerProvider;
    this.socketMessageSenderProvider = socketMessageSenderProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Entry point for wiring: the returned Factory holds the seven providers in the same order that
   * the constructor and provideViewModel expect them.
   */
  public static Factory<WalletAddAccountListViewModel> create(
      Provider<WalletAddAccountListScreen> screenProvider, Provider<ScreenToast> toastProvider,
      Provider<ScreenProgressDialog> progressDialogProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<WalletAddAccountListScreen.WalletAddAccountListAdapter> adapterProvider) {
    return new WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideViewModelFactory(screenProvider, toastProvider, progressDialogProvider, lifecycleTransformerProvider, socketMessageSenderProvider, vibrateUtilsProvider, adapterProvider);
  }
}
