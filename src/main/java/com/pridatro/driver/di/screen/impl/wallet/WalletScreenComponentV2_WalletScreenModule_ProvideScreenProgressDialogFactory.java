/*
 * Supplies a ScreenProgressDialog on each get call by resolving the wallet screen and passing it
 * to provideScreenProgressDialog, which builds a new dialog every time.
 */
package com.pridatro.driver.di.screen.impl.wallet;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletScreenV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletScreenComponentV2_WalletScreenModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
  private final Provider<WalletScreenV2> screenProvider;

  @Override
  public ScreenProgressDialog get() {
    // checkNotNull makes a null dialog from the module fail here with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(WalletScreenComponentV2$WalletScreenModule.provideScreenProgressDialog(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The constructor is private, so instances come only from create.
   */
  private WalletScreenComponentV2_WalletScreenModule_ProvideScreenProgressDialogFactory(
      Provider<WalletScreenV2> screenProvider) {
    this.screenProvider = screenProvider;
  }

  public static Factory<ScreenProgressDialog> create(Provider<WalletScreenV2> screenProvider) {
    return new WalletScreenComponentV2_WalletScreenModule_ProvideScreenProgressDialogFactory(screenProvider);
  }
}
