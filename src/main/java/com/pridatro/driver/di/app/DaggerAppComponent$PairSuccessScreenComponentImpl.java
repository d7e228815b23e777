/*
 * Injects a pair success screen with app-wide helpers taken from the parent component, plus one
 * lifecycle transformer built for this screen. The constructor turns the builder's screen and
 * module into providers. inject then pulls each dependency in a fixed order, starting with the two
 * fragment injectors the base activity needs.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.grabnow.PairSuccessScreen;
import com.pridatro.driver.app.ui.v5.activities.grabnow.PairSuccessScreen_MembersInjector;
import com.pridatro.driver.di.screen.impl.streethailing.PairSuccessScreenComponent;
import com.pridatro.driver.di.screen.impl.streethailing.PairSuccessScreenComponent_PairSuccessScreenModule_ProvideLifecycleTransformerFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$PairSuccessScreenComponentImpl implements PairSuccessScreenComponent {
  private Provider<PairSuccessScreen> pairSuccessScreenProvider;

  private Provider<LifecycleTransformer> provideLifecycleTransformerProvider;

  final DaggerAppComponent component;

  private DaggerAppComponent$PairSuccessScreenComponentImpl(DaggerAppComponent paramDaggerAppComponent, DaggerAppComponent$PairSuccessScreenComponentBuilder paramDaggerAppComponent$PairSuccessScreenComponentBuilder) {
    this.component = paramDaggerAppComponent;
    // Wraps the already-seeded screen so it can be passed to factories that expect a provider;
    // every get returns this same screen.
    this.pairSuccessScreenProvider = InstanceFactory.create(paramDaggerAppComponent$PairSuccessScreenComponentBuilder.pairSuccessScreen);
    // DoubleCheck caches the first result, so every inject on this component gets one shared
    // lifecycle transformer, built from the module and the screen on first use.
    this.provideLifecycleTransformerProvider = DoubleCheck.provider(PairSuccessScreenComponent_PairSuccessScreenModule_ProvideLifecycleTransformerFactory.create(paramDaggerAppComponent$PairSuccessScreenComponentBuilder.pairSuccessScreenModule, this.pairSuccessScreenProvider));
  }

  DaggerAppComponent$PairSuccessScreenComponentImpl(DaggerAppComponent paramDaggerAppComponent, DaggerAppComponent$PairSuccessScreenComponentBuilder paramDaggerAppComponent$PairSuccessScreenComponentBuilder, byte paramByte) {
    this(paramDaggerAppComponent, paramDaggerAppComponent$PairSuccessScreenComponentBuilder);
  }

  @Override
  public final void inject(PairSuccessScreen screen) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(screen, this.component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(screen, DaggerAppComponent.getFrameworkFragmentInjector());
    // Each remaining value comes from a parent component provider, so its lifetime and sharing
    // follow that provider; only the lifecycle transformer is owned by this component.
    PairSuccessScreen_MembersInjector.injectVibrateUtils(screen, this.component.vibrateUtilsProvider.get());
    PairSuccessScreen_MembersInjector.injectSounds(screen, this.component.soundsProvider.get());
    PairSuccessScreen_MembersInjector.injectLifecycleTransformer(screen, this.provideLifecycleTransformerProvider.get());
    PairSuccessScreen_MembersInjector.injectAnalyticsManager(screen, this.component.analyticsManagerProvider.get());
    PairSuccessScreen_MembersInjector.injectJobAdWindow(screen, this.component.jobAdWindowProvider.get());
  }
}
