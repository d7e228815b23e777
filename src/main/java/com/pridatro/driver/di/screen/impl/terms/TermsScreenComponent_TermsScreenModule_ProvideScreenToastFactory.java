/*
 * Supplies a ScreenToast through Dagger's Factory interface by resolving the TermsScreen from its
 * provider and passing it to the terms module's static provideScreenToast, failing fast if that
 * method returns null.
 */
package com.pridatro.driver.di.screen.impl.terms;

import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.landing.terms.TermsScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsScreenComponent_TermsScreenModule_ProvideScreenToastFactory implements Factory<ScreenToast> {
  private final Provider<TermsScreen> screenProvider;

  private TermsScreenComponent_TermsScreenModule_ProvideScreenToastFactory(
      Provider<TermsScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public ScreenToast get() {
    // The screen is resolved again on each get(), and checkNotNull throws a NullPointerException
    // carrying this message if the module hands back null.
    return Preconditions.checkNotNull(TermsScreenComponent$TermsScreenModule.provideScreenToast(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenToast> create(Provider<TermsScreen> screenProvider) {
    return new TermsScreenComponent_TermsScreenModule_ProvideScreenToastFactory(screenProvider);
  }
}
