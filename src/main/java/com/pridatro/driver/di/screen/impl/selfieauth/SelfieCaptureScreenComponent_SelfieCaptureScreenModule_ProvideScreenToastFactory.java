/*
 * Supplies a ScreenToast bound to the selfie capture screen by fetching the screen from its
 * provider and calling the module's static provideScreenToast. Each get() builds a new toast.
 */
package com.pridatro.driver.di.screen.impl.selfieauth;

import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.capture.SelfieCaptureScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideScreenToastFactory implements Factory<ScreenToast> {
  private final Provider<SelfieCaptureScreen> screenProvider;

  @Override
  public ScreenToast get() {
    // Resolving the screen on each call lets the factory exist before the screen does; a null
    // toast would throw a NullPointerException with this message.
    return Preconditions.checkNotNull(SelfieCaptureScreenComponent$SelfieCaptureScreenModule.provideScreenToast(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideScreenToastFactory(
      Provider<SelfieCaptureScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  public static Factory<ScreenToast> create(Provider<SelfieCaptureScreen> screenProvider) {
    return new SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideScreenToastFactory(screenProvider);
  }
}
