/*
 * Builds and injects the objects for the selfie-auth onboarding tutorial screen. Every
 * screen-level factory here also takes the builder's module. initialize creates memoized providers
 * for a tutorial adapter, a lifecycle transformer and an alert dialog that take the screen
 * instance, plus a presenter that needs only the module and settings preferences. inject sets the
 * base fragment injectors and then six fields, and the first get() on each memoized provider
 * builds its object.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.onboarding.OnboardingTutorialAdapter;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.onboarding.OnboardingTutorialPresenter;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.onboarding.OnboardingTutorialScreen;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.onboarding.OnboardingTutorialScreen_MembersInjector;
import com.pridatro.driver.di.screen.impl.selfieauth.OnboardingTutorialScreenComponent;
import com.pridatro.driver.di.screen.impl.selfieauth.OnboardingTutorialScreenComponent_OnboardingTutorialScreenModule_ProvideIntroPresenterFactory;
import com.pridatro.driver.di.screen.impl.selfieauth.OnboardingTutorialScreenComponent_OnboardingTutorialScreenModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.selfieauth.OnboardingTutorialScreenComponent_OnboardingTutorialScreenModule_ProvideScreenAlertDialogFactory;
import com.pridatro.driver.di.screen.impl.selfieauth.OnboardingTutorialScreenComponent_OnboardingTutorialScreenModule_ProvideTutorialAdapterFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$OnboardingTutorialScreenComponentImpl implements OnboardingTutorialScreenComponent {
  /**
   * Parent component whose settings, application, service manager, vibration and analytics
   * providers are read directly.
   */
  final DaggerAppComponent appComponent;

  private Provider<OnboardingTutorialAdapter> tutorialAdapterProvider;

  private Provider<OnboardingTutorialScreen> screenProvider;

  /**
   * Built from the screen itself, so one transformer serves each component, and it is bound to the
   * injected screen.
   */
  private Provider<LifecycleTransformer> lifecycleTransformerProvider;

  /**
   * Memoized, so the presenter is built on the first get() during injection and reused afterwards.
   */
  private Provider<OnboardingTutorialPresenter> introPresenterProvider;

  private Provider<ScreenAlertDialog> screenAlertDialogProvider;

  // Entry point used by the builder.
  DaggerAppComponent$OnboardingTutorialScreenComponentImpl(DaggerAppComponent appComponent,
      DaggerAppComponent$OnboardingTutorialScreenComponentBuilder builder, byte marker) {
    this(appComponent, builder);
  }

  private DaggerAppComponent$OnboardingTutorialScreenComponentImpl(DaggerAppComponent appComponent,
      DaggerAppComponent$OnboardingTutorialScreenComponentBuilder builder) {
    this.appComponent = appComponent;
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerAppComponent$OnboardingTutorialScreenComponentBuilder builder) {
    // Depends only on the module, so it can be created before screenProvider is assigned.
    this.tutorialAdapterProvider = DoubleCheck.provider(OnboardingTutorialScreenComponent_OnboardingTutorialScreenModule_ProvideTutorialAdapterFactory.create(builder.module));
    // Must precede the transformer and alert dialog lines, which both read screenProvider.
    this.screenProvider = InstanceFactory.create(builder.screen);
    this.lifecycleTransformerProvider = DoubleCheck.provider(OnboardingTutorialScreenComponent_OnboardingTutorialScreenModule_ProvideLifecycleTransformerFactory.create(builder.module, screenProvider));
    // Takes no screen input, only the module and the app's settings preferences.
    this.introPresenterProvider = DoubleCheck.provider(OnboardingTutorialScreenComponent_OnboardingTutorialScreenModule_ProvideIntroPresenterFactory.create(builder.module, appComponent.settingsSharedPrefsProvider));
    // This dialog receives the screen provider directly rather than a separate lifecycle source,
    // together with app-wide application, service manager and vibration providers.
    this.screenAlertDialogProvider = DoubleCheck.provider(OnboardingTutorialScreenComponent_OnboardingTutorialScreenModule_ProvideScreenAlertDialogFactory.create(builder.module, screenProvider, appComponent.androidApplicationProvider, appComponent.grabServiceManagerProvider, appComponent.vibrateUtilsProvider));
  }

  @Override
  public void inject(OnboardingTutorialScreen object) {
    // The screen is filled in place, so the helper's return value is not needed.
    injectOnboardingTutorialScreen(object);
  }

  private OnboardingTutorialScreen injectOnboardingTutorialScreen(OnboardingTutorialScreen instance) {
    // Base-class fragment injectors are set before any of the screen's own fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, appComponent.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
    // Each screen-level get() here builds its object on the first call, so the adapter,
    // transformer, presenter and dialog all come into existence during this injection.
    OnboardingTutorialScreen_MembersInjector.injectTutorialAdapter(instance, tutorialAdapterProvider.get());
    OnboardingTutorialScreen_MembersInjector.injectLifecycleTransformer(instance, lifecycleTransformerProvider.get());
    OnboardingTutorialScreen_MembersInjector.injectIntroPresenter(instance, introPresenterProvider.get());
    OnboardingTutorialScreen_MembersInjector.injectVibrateUtils(instance, appComponent.vibrateUtilsProvider.get());
    OnboardingTutorialScreen_MembersInjector.injectScreenAlertDialog(instance, screenAlertDialogProvider.get());
    // The vibration helper above and the analytics manager here come from the parent component
    // rather than from this component's providers.
    OnboardingTutorialScreen_MembersInjector.injectAnalyticsManager(instance, appComponent.analyticsManagerProvider.get());
    return instance;
  }
}
