/*
 * Injects the pick-up and drop-off tutorial fragment as a child of the pooling tutorial component.
 * It mixes app-wide helpers reached through the parent's component, a callback owned by the
 * parent, and a map presenter made for this fragment. The fragment is copied from the builder at
 * construction and passed to the presenter factory. Nothing is cached here, so each inject call
 * asks the factories again.
 */
package com.pridatro.driver.di.app;


import com.pridatro.driver.app.ui.v5.activities.ftue.FtuePickUpDropOffFragment;
import com.pridatro.driver.app.ui.v5.activities.ftue.FtuePickUpDropOffFragment_MembersInjector;
import com.pridatro.driver.di.screen.impl.ftue.FtuePickUpDropOffScreenComponent;
import com.pridatro.driver.di.screen.impl.ftue.FtuePickUpDropOffScreenComponent_FtuePickUpDropOffScreenModule_ProvideMapConfigFactory;
import com.pridatro.driver.di.screen.impl.ftue.FtuePickUpDropOffScreenComponent_FtuePickUpDropOffScreenModule_ProvideMapPresenterFactory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

final class DaggerAppComponent$PoolingFtueScreenComponentImpl$FtuePickUpDropOffScreenComponentImpl implements FtuePickUpDropOffScreenComponent {
  private FtuePickUpDropOffFragment fragment;

  final DaggerAppComponent$PoolingFtueScreenComponentImpl parent;

  private DaggerAppComponent$PoolingFtueScreenComponentImpl$FtuePickUpDropOffScreenComponentImpl(DaggerAppComponent$PoolingFtueScreenComponentImpl paramDaggerAppComponent$PoolingFtueScreenComponentImpl, DaggerAppComponent$PoolingFtueScreenComponentImpl$FtuePickUpDropOffScreenComponentBuilder paramDaggerAppComponent$PoolingFtueScreenComponentImpl$FtuePickUpDropOffScreenComponentBuilder) {
    this.parent = paramDaggerAppComponent$PoolingFtueScreenComponentImpl;
    // Held directly, not wrapped in a provider; it is read only by the map presenter call in
    // inject.
    this.fragment = paramDaggerAppComponent$PoolingFtueScreenComponentImpl$FtuePickUpDropOffScreenComponentBuilder.fragment;
  }

  DaggerAppComponent$PoolingFtueScreenComponentImpl$FtuePickUpDropOffScreenComponentImpl(DaggerAppComponent$PoolingFtueScreenComponentImpl paramDaggerAppComponent$PoolingFtueScreenComponentImpl, DaggerAppComponent$PoolingFtueScreenComponentImpl$FtuePickUpDropOffScreenComponentBuilder paramDaggerAppComponent$PoolingFtueScreenComponentImpl$FtuePickUpDropOffScreenComponentBuilder, byte paramByte) {
    this(paramDaggerAppComponent$PoolingFtueScreenComponentImpl, paramDaggerAppComponent$PoolingFtueScreenComponentImpl$FtuePickUpDropOffScreenComponentBuilder);
  }

  @Override
  public final void inject(FtuePickUpDropOffFragment target) {
    // The child fragment injector comes from the parent component, so fragments nested in this one
    // are resolved there.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(target, this.parent.fragmentInjector());
    FtuePickUpDropOffFragment_MembersInjector.injectCurrencyFormatter(target, this.parent.component.currencyFormatterProvider.get());
    FtuePickUpDropOffFragment_MembersInjector.injectVibrateUtils(target, this.parent.component.vibrateUtilsProvider.get());
    // A new map presenter is made on every inject call, from the application, this fragment, the
    // position manager, the vibration helper and a fresh map config. Each factory result is
    // null-checked, so a null from either one throws a NullPointerException with the given message
    // instead of being injected.
    FtuePickUpDropOffFragment_MembersInjector.injectMapPresenter(target, Preconditions.checkNotNull(FtuePickUpDropOffScreenComponent_FtuePickUpDropOffScreenModule_ProvideMapPresenterFactory.provideMapPresenter(this.parent.component.androidApplicationProvider.get(), this.fragment, this.parent.component.positionManagerProvider.get(), this.parent.component.vibrateUtilsProvider.get(), Preconditions.checkNotNull(FtuePickUpDropOffScreenComponent_FtuePickUpDropOffScreenModule_ProvideMapConfigFactory.provideMapConfig(), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method"));
    // The callback comes from the parent component, so this fragment shares it with whatever else
    // the parent injects.
    FtuePickUpDropOffFragment_MembersInjector.injectCallback(target, this.parent.provideFtueCallbackProvider.get());
    FtuePickUpDropOffFragment_MembersInjector.injectVariablesManager(target, this.parent.component.variablesManagerProvider.get());
    FtuePickUpDropOffFragment_MembersInjector.injectConfigSharedPreferences(target, this.parent.component.configSharedPreferencesProvider.get());
  }
}
