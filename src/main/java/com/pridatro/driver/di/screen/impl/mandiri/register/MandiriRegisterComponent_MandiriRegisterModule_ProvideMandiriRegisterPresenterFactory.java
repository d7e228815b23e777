/*
 * Dagger Factory that produces a MandiriRegisterPresenter on demand by resolving all nine of its
 * dependencies through providers. The constructor is private, so create is the only way in; it
 * stores the module and one provider per presenter argument. get() then calls every provider and
 * forwards the results to the module's static provideMandiriRegisterPresenter, refusing a null
 * presenter.
 */
package com.pridatro.driver.di.screen.impl.mandiri.register;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.mandiri.register.MandiriRegisterActivity;
import com.pridatro.driver.app.ui.v5.activities.mandiri.register.MandiriRegisterPresenter;
import com.pridatro.driver.app.utils.InputMethodHelper;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MandiriRegisterComponent_MandiriRegisterModule_ProvideMandiriRegisterPresenterFactory implements Factory<MandiriRegisterPresenter> {
  private final MandiriRegisterComponent$MandiriRegisterModule module;
  /**
   * There is one provider per presenter parameter, held in the presenter's parameter order.
   * Nothing is resolved when the factory is built; resolution waits until get() runs.
   */
  private final Provider<MandiriRegisterActivity> activityProvider;
  private final Provider<PaysiService> paysiServiceProvider;
  private final Provider<AppTokenStorage> appTokenStorageProvider;
  private final Provider<MainSharedPrefs> mainSharedPrefsProvider;
  private final Provider<VibrateUtils> vibrateUtilsProvider;
  private final Provider<LifecycleTransformer> lifecycleTransformerProvider;
  private final Provider<ScreenProgressDialog> screenProgressDialogProvider;
  private final Provider<ScreenToast> screenToastProvider;
  private final Provider<InputMethodHelper> inputMethodHelperProvider;

  /**
   * Only stores references; no provider is called here.
   */
  private MandiriRegisterComponent_MandiriRegisterModule_ProvideMandiriRegisterPresenterFactory(MandiriRegisterComponent$MandiriRegisterModule module,
      Provider<MandiriRegisterActivity> activityProvider, Provider<PaysiService> paysiServiceProvider,
      Provider<AppTokenStorage> appTokenStorageProvider, Provider<MainSharedPrefs> mainSharedPrefsProvider,
      Provider<VibrateUtils> vibrateUtilsProvider, Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<ScreenProgressDialog> screenProgressDialogProvider, Provider<ScreenToast> screenToastProvider,
      Provider<InputMethodHelper> inputMethodHelperProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.paysiServiceProvider = paysiServiceProvider;
    this.appTokenStorageProvider = appTokenStorageProvider;
    this.mainSharedPrefsProvider = mainSharedPrefsProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.lifecycleTransformerProvider = lifecycleTransformerProvider;
    this.screenProgressDialogProvider = screenProgressDialogProvider;
    this.screenToastProvider = screenToastProvider;
    this.inputMethodHelperProvider = inputMethodHelperProvider;
  }

  @Override
  public MandiriRegisterPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order, from
    // activity first to input method helper last. Every call to get() asks all nine again, so
    // whether instances are shared between calls depends on the providers given to create, not on
    // this class. A null presenter makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(MandiriRegisterComponent$MandiriRegisterModule.provideMandiriRegisterPresenter(activityProvider.get(),
        paysiServiceProvider.get(), appTokenStorageProvider.get(), mainSharedPrefsProvider.get(), vibrateUtilsProvider.get(),
        lifecycleTransformerProvider.get(), screenProgressDialogProvider.get(), screenToastProvider.get(),
        inputMethodHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Sole public way to obtain the factory; the arguments go straight to the private constructor in
   * the same order. Each provider has a distinct type, so the compiler rejects any swapped pair.
   */
  public static Factory<MandiriRegisterPresenter> create(MandiriRegisterComponent$MandiriRegisterModule module,
      Provider<MandiriRegisterActivity> activityProvider, Provider<PaysiService> paysiServiceProvider,
      Provider<AppTokenStorage> appTokenStorageProvider, Provider<MainSharedPrefs> mainSharedPrefsProvider,
      Provider<VibrateUtils> vibrateUtilsProvider, Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<ScreenProgressDialog> screenProgressDialogProvider, Provider<ScreenToast> screenToastProvider,
      Provider<InputMethodHelper> inputMethodHelperProvider) {
    return new MandiriRegisterComponent_MandiriRegisterModule_ProvideMandiriRegisterPresenterFactory(module, activityProvider,
        paysiServiceProvider, appTokenStorageProvider, mainSharedPrefsProvider, vibrateUtilsProvider, lifecycleTransformerProvider,
        screenProgressDialogProvider, screenToastProvider, inputMethodHelperProvider);
  }
}
