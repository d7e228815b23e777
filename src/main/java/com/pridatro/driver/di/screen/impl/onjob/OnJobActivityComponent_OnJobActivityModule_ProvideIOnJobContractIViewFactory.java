/*
 * Exposes OnJobActivity as the on-job view by resolving the activity provider and passing it
 * through provideOnJobView, which returns that very instance; create is the only way to build the
 * factory.
 */
package com.pridatro.driver.di.screen.impl.onjob;

import com.pridatro.driver.app.ui.v5.activities.onjob.IOnJobContract$IView;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnJobActivityComponent_OnJobActivityModule_ProvideIOnJobContractIViewFactory implements Factory<IOnJobContract$IView> {
  private final Provider<OnJobActivity> onJobActivityProvider;

  private OnJobActivityComponent_OnJobActivityModule_ProvideIOnJobContractIViewFactory(
      Provider<OnJobActivity> onJobActivityProvider) {
    this.onJobActivityProvider = onJobActivityProvider;
  }

  @Override
  public IOnJobContract$IView get() {
    // The returned view is the activity resolved on this call, so a null activity is the only case
    // in which the NullPointerException fires.
    return Preconditions.checkNotNull(OnJobActivityComponent$OnJobActivityModule.provideOnJobView(onJobActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IOnJobContract$IView> create(
      Provider<OnJobActivity> onJobActivityProvider) {
    return new OnJobActivityComponent_OnJobActivityModule_ProvideIOnJobContractIViewFactory(onJobActivityProvider);
  }
}
