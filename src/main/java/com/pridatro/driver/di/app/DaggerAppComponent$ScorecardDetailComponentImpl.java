/*
 * Builds the graph behind one ScorecardDetailScreen and injects it. The constructor wraps the
 * seeded screen and derives a memoized lifecycle transformer and progress dialog from it. It feeds
 * those, the screen, and the app-level socket sender, calendar utils and analytics manager into a
 * memoized presenter. inject then sets the fragment injectors, vibrate utils and that presenter.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.ScorecardDetailPresenter;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.ScorecardDetailScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.ScorecardDetailScreen_MembersInjector;
import com.pridatro.driver.di.screen.impl.incentive.detail.ScorecardDetailComponent;
import com.pridatro.driver.di.screen.impl.incentive.detail.ScorecardDetailComponent_ScorecardDetailScreenModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.incentive.detail.ScorecardDetailComponent_ScorecardDetailScreenModule_ProvideScorecardDetailPresenterFactory;
import com.pridatro.driver.di.screen.impl.incentive.detail.ScorecardDetailComponent_ScorecardDetailScreenModule_ProvideScreenProgressDialogFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$ScorecardDetailComponentImpl implements ScorecardDetailComponent {
  private Provider<ScorecardDetailScreen> screenProvider;

  private Provider<LifecycleTransformer> lifecycleTransformerProvider;

  private Provider<ScreenProgressDialog> progressDialogProvider;

  /**
   * Memoized, so every inject on this component hands out the same presenter.
   */
  private Provider<ScorecardDetailPresenter> presenterProvider;

  final DaggerAppComponent component;

  DaggerAppComponent$ScorecardDetailComponentImpl(DaggerAppComponent component, DaggerAppComponent$ScorecardDetailComponentBuilder builder, byte unused) {
    // The byte argument is dropped; setup happens in the private constructor.
    this(component, builder);
  }

  private DaggerAppComponent$ScorecardDetailComponentImpl(DaggerAppComponent component, DaggerAppComponent$ScorecardDetailComponentBuilder builder) {
    this.component = component;
    // Order matters: the screen provider must exist before the transformer and dialog factories
    // capture it, and both of those must exist before the presenter factory takes them.
    this.screenProvider = InstanceFactory.create(builder.screen);
    this.lifecycleTransformerProvider = DoubleCheck.provider(ScorecardDetailComponent_ScorecardDetailScreenModule_ProvideLifecycleTransformerFactory.create(this.screenProvider));
    this.progressDialogProvider = DoubleCheck.provider(ScorecardDetailComponent_ScorecardDetailScreenModule_ProvideScreenProgressDialogFactory.create(this.screenProvider));
    // Only the presenter reaches the screen; the transformer and dialog are used solely as its
    // inputs inside this component.
    this.presenterProvider = DoubleCheck.provider(ScorecardDetailComponent_ScorecardDetailScreenModule_ProvideScorecardDetailPresenterFactory.create(this.screenProvider, component.socketMessageSenderImplProvider, component.calendarUtilsProvider, this.lifecycleTransformerProvider, this.progressDialogProvider, component.analyticsManagerProvider));
  }

  @Override
  public final void inject(ScorecardDetailScreen screen) {
    // Fragments hosted here resolve through the app component's dispatching injector.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(screen, this.component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(screen, DaggerAppComponent.getFrameworkFragmentInjector());
    ScorecardDetailScreen_MembersInjector.injectVibrateUtils(screen, this.component.vibrateUtilsProvider.get());
    ScorecardDetailScreen_MembersInjector.injectPresenter(screen, this.presenterProvider.get());
  }
}
