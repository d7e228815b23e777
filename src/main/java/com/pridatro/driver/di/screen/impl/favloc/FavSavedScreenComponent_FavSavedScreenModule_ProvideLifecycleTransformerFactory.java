/*
 * Supplies a LifecycleTransformer built from the saved-favourites screen. The Provider passed to
 * create is read on every get, and the screen it yields goes to the module's
 * provideLifecycleTransformer.
 */
package com.pridatro.driver.di.screen.impl.favloc;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavSavedScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavSavedScreenComponent_FavSavedScreenModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private final Provider<FavSavedScreen> screenProvider;

  private FavSavedScreenComponent_FavSavedScreenModule_ProvideLifecycleTransformerFactory(
      Provider<FavSavedScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public LifecycleTransformer get() {
    // The screen is fetched anew on every call rather than captured at construction. checkNotNull
    // turns a null module result into a NullPointerException with the given message.
    return Preconditions.checkNotNull(FavSavedScreenComponent$FavSavedScreenModule.provideLifecycleTransformer(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifecycleTransformer> create(
      Provider<FavSavedScreen> screenProvider) {
    return new FavSavedScreenComponent_FavSavedScreenModule_ProvideLifecycleTransformerFactory(screenProvider);
  }
}
