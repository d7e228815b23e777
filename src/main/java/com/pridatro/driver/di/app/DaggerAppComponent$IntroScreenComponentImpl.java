/*
 * Builds the dependencies of the IntroScreen activity. The constructor wraps the builder's seeded
 * screen and module into providers, and each injection reads them together with application-wide
 * services. The presenter, adapter and lifecycle transformer are each wrapped in DoubleCheck, so
 * one instance of each is created per component, even if inject is called repeatedly.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.landing.intro.IntroAdapter;
import com.pridatro.driver.app.ui.v5.activities.landing.intro.IntroPresenter;
import com.pridatro.driver.app.ui.v5.activities.landing.intro.IntroScreen;
import com.pridatro.driver.app.ui.v5.activities.landing.intro.IntroScreen_MembersInjector;
import com.pridatro.driver.di.screen.impl.intro.IntroScreenComponent;
import com.pridatro.driver.di.screen.impl.intro.IntroScreenComponent_IntroScreenModule_ProvideIntroAdapterFactory;
import com.pridatro.driver.di.screen.impl.intro.IntroScreenComponent_IntroScreenModule_ProvideIntroPresenterFactory;
import com.pridatro.driver.di.screen.impl.intro.IntroScreenComponent_IntroScreenModule_ProvideLifecycleTransformerFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$IntroScreenComponentImpl implements IntroScreenComponent {
  /**
   * Wraps the seeded screen so the presenter and lifecycle transformer factories can take it as a
   * dependency.
   */
  private Provider<IntroScreen> screenProvider;
  
  private Provider<IntroPresenter> presenterProvider;
  
  private Provider<IntroAdapter> adapterProvider;
  
  private Provider<LifecycleTransformer> lifecycleTransformerProvider;
  
  final DaggerAppComponent component;
  
  // Entry point for the builder; the byte argument is unused.
  DaggerAppComponent$IntroScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$IntroScreenComponentBuilder builder, byte unused) {
    this(component, builder);
  }
  
  private DaggerAppComponent$IntroScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$IntroScreenComponentBuilder builder) {
    this.component = component;
    this.screenProvider = InstanceFactory.create(builder.screen);
    // screenProvider must already be assigned here, because both this factory and the transformer
    // factory capture it. The analytics provider is passed as a provider, not a value, so it is
    // resolved only when the presenter is first built.
    this.presenterProvider = DoubleCheck.provider(IntroScreenComponent_IntroScreenModule_ProvideIntroPresenterFactory.create(builder.module, this.screenProvider, component.analyticsManagerProvider));
    this.adapterProvider = DoubleCheck.provider(IntroScreenComponent_IntroScreenModule_ProvideIntroAdapterFactory.create(builder.module));
    this.lifecycleTransformerProvider = DoubleCheck.provider(IntroScreenComponent_IntroScreenModule_ProvideLifecycleTransformerFactory.create(builder.module, this.screenProvider));
  }
  
  @Override
  public final void inject(IntroScreen introScreen) {
    injectMembers(introScreen);
  }
  
  /**
   * The framework fragment injectors are set first, then network, analytics and vibrate services,
   * then the three cached screen objects, and finally the settings preferences. The first inject
   * triggers creation of the presenter, adapter and transformer; later injects reuse them.
   */
  private IntroScreen injectMembers(IntroScreen instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
    IntroScreen_MembersInjector.injectNetworkConnectivityManager(instance, this.component.networkConnectivityManagerProvider.get());
    IntroScreen_MembersInjector.injectAnalyticsManager(instance, this.component.analyticsManagerProvider.get());
    IntroScreen_MembersInjector.injectVibrateUtils(instance, this.component.vibrateUtilsProvider.get());
    IntroScreen_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
    IntroScreen_MembersInjector.injectAdapter(instance, this.adapterProvider.get());
    IntroScreen_MembersInjector.injectLifecycleTransformer(instance, this.lifecycleTransformerProvider.get());
    IntroScreen_MembersInjector.injectSettingsSharedPrefs(instance, this.component.settingsSharedPrefsProvider.get());
    return instance;
  }
}
