/*
 * Supplies a progress dialog bound to the profile screen. get() asks the screen provider for its
 * instance, passes it to provideScreenProgressDialog and returns the new dialog after a not-null
 * check. No dialog is kept here, so each get() call yields a separate ScreenProgressDialog.
 */
package com.pridatro.driver.di.screen.impl.profile;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.profile.ProfileScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileScreenComponent_ProfileScreenModule_ProvideScreenProgressDialogFactory implements Factory {
  private final Provider<ProfileScreen> screenProvider;

  private ProfileScreenComponent_ProfileScreenModule_ProvideScreenProgressDialogFactory(
      Provider<ProfileScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNull(
        ProfileScreenComponent$ProfileScreenModule.provideScreenProgressDialog(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the only way to build the factory, since the constructor is private.
   */
  public static Factory<ScreenProgressDialog> create(Provider<ProfileScreen> screenProvider) {
    return new ProfileScreenComponent_ProfileScreenModule_ProvideScreenProgressDialogFactory(screenProvider);
  }
}
