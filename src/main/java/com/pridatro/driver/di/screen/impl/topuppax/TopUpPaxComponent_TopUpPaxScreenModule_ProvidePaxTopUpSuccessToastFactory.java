/*
 * Supplies a TopUpPaxSuccessToast built from the TopUpPaxScreen: get() resolves the screen and
 * passes it to the module's static provideTopUpPaxSuccessToast, which constructs a new toast on
 * each call. Unlike the sibling factories it takes no module instance, and create() is its only
 * entry point.
 */
package com.pridatro.driver.di.screen.impl.topuppax;

import com.pridatro.driver.app.ui.v5.activities.topuppax.TopUpPaxScreen;
import com.pridatro.driver.app.ui.v5.activities.topuppax.widget.TopUpPaxSuccessToast;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpPaxComponent_TopUpPaxScreenModule_ProvidePaxTopUpSuccessToastFactory implements Factory<TopUpPaxSuccessToast> {
  private final Provider<TopUpPaxScreen> screenProvider;

  private TopUpPaxComponent_TopUpPaxScreenModule_ProvidePaxTopUpSuccessToastFactory(
      Provider<TopUpPaxScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public TopUpPaxSuccessToast get() {
    // Any null from the module method throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(TopUpPaxComponent$TopUpPaxScreenModule.provideTopUpPaxSuccessToast(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TopUpPaxSuccessToast> create(
      Provider<TopUpPaxScreen> screenProvider) {
    return new TopUpPaxComponent_TopUpPaxScreenModule_ProvidePaxTopUpSuccessToastFactory(screenProvider);
  }
}
