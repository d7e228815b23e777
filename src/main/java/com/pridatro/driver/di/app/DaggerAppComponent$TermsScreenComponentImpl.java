/*
 * Supplies a TermsScreen with a presenter, a toast and vibrate utilities. Module factories build
 * the presenter and toast from the screen, and DoubleCheck caches each per component. The
 * presenter also takes the parent's analytics manager and main shared preferences.
 * inject(TermsScreen) sets the base-activity fragment injectors, then the three screen fields in
 * turn.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.landing.terms.TermsPresenter;
import com.pridatro.driver.app.ui.v5.activities.landing.terms.TermsScreen;
import com.pridatro.driver.app.ui.v5.activities.landing.terms.TermsScreen_MembersInjector;
import com.pridatro.driver.di.screen.impl.terms.TermsScreenComponent;
import com.pridatro.driver.di.screen.impl.terms.TermsScreenComponent_TermsScreenModule_ProvideScreenToastFactory;
import com.pridatro.driver.di.screen.impl.terms.TermsScreenComponent_TermsScreenModule_ProvideTermsPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$TermsScreenComponentImpl implements TermsScreenComponent {

  final DaggerAppComponent component;

  private Provider<TermsPresenter> presenter;

  private Provider<ScreenToast> toast;

  private Provider<TermsScreen> screenProvider;

  // Entry point for the builder; the extra parameter only distinguishes it from the private constructor.
  DaggerAppComponent$TermsScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$TermsScreenComponentBuilder builder, byte accessMarker) {
    this(component, builder);
  }

  @SuppressWarnings("unchecked")
  private DaggerAppComponent$TermsScreenComponentImpl(DaggerAppComponent component, final DaggerAppComponent$TermsScreenComponentBuilder builder) {
    this.component = component;


    // Assigned before the presenter and toast factories, which both capture it.
    this.screenProvider = InstanceFactory.create(builder.screen);
    this.presenter = DoubleCheck.provider(TermsScreenComponent_TermsScreenModule_ProvideTermsPresenterFactory.create(screenProvider, component.analyticsManagerProvider, component.mainSharedPrefsProvider ));
    // The toast and the presenter take nothing from each other, only the screen and parent
    // providers, so their relative order has no effect.
    this.toast = DoubleCheck.provider(TermsScreenComponent_TermsScreenModule_ProvideScreenToastFactory.create(screenProvider ));
  }

  @Override
  public final void inject(TermsScreen injectee) {
    injectTermsScreen(injectee);
  }

  /**
   * The presenter and toast are created on their first get() here. Whether the vibrator is shared
   * between injections depends on the parent's provider, not on this component.
   */
  private TermsScreen injectTermsScreen(TermsScreen instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());


    TermsScreen_MembersInjector.injectPresenter(instance, presenter.get());
    TermsScreen_MembersInjector.injectToast(instance, toast.get());
    // Read from the app-level provider at injection time rather than through a field of this
    // component.
    TermsScreen_MembersInjector.injectVibrator(instance, component.vibrateUtilsProvider.get());
    return instance;
  }

}
