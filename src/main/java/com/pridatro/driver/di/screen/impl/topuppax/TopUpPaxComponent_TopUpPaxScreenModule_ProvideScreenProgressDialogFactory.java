/*
 * Supplies a ScreenProgressDialog tied to the TopUpPaxScreen. get() resolves the screen from its
 * Provider and hands it to the module's static provideScreenProgressDialog, which constructs a new
 * dialog per call. create() also accepts a module instance and stores it beside the provider, but
 * get() reaches the static method through the class.
 */
package com.pridatro.driver.di.screen.impl.topuppax;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.topuppax.TopUpPaxScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpPaxComponent_TopUpPaxScreenModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
  private final TopUpPaxComponent$TopUpPaxScreenModule module;

  private final Provider<TopUpPaxScreen> screenProvider;

  private TopUpPaxComponent_TopUpPaxScreenModule_ProvideScreenProgressDialogFactory(
      TopUpPaxComponent$TopUpPaxScreenModule module, Provider<TopUpPaxScreen> screenProvider) {
    this.module = module;
    this.screenProvider = screenProvider;
  }

  @Override
  public ScreenProgressDialog get() {
    // A null dialog is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(TopUpPaxComponent$TopUpPaxScreenModule.provideScreenProgressDialog(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenProgressDialog> create(
      TopUpPaxComponent$TopUpPaxScreenModule module,
      Provider<TopUpPaxScreen> screenProvider) {
    return new TopUpPaxComponent_TopUpPaxScreenModule_ProvideScreenProgressDialogFactory(module, screenProvider);
  }
}
