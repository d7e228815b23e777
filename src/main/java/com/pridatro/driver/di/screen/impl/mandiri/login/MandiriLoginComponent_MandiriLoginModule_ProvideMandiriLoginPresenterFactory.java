/*
 * Assembles a MandiriLoginPresenter from seven providers: the activity, shared preferences, the
 * Paysi service, vibration utilities and three activity-bound helpers. Each get() resolves every
 * provider and forwards the values to the module's static provideMandiriLoginPresenter. That
 * method reorders the toast and the progress dialog for the presenter constructor. Each call
 * yields a new presenter, while whether its dependencies are shared depends on the providers given
 * to create().
 */
package com.pridatro.driver.di.screen.impl.mandiri.login;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.mandiri.login.MandiriLoginActivity;
import com.pridatro.driver.app.ui.v5.activities.mandiri.login.MandiriLoginPresenter;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MandiriLoginComponent_MandiriLoginModule_ProvideMandiriLoginPresenterFactory
    implements Factory<MandiriLoginPresenter> {

  private final Provider<MandiriLoginActivity> activityProvider;

  private final Provider<MainSharedPrefs> mainSharedPrefsProvider;

  private final Provider<PaysiService> paysiServiceProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  /**
   * This provider is resolved on every get(). When it is backed by the module method, which
   * constructs a new transformer, each presenter receives its own instance.
   */
  private final Provider<LifecycleTransformer> lifecycleTransformerProvider;

  private final Provider<ScreenProgressDialog> screenProgressDialogProvider;

  private final Provider<ScreenToast> screenToastProvider;

  private MandiriLoginComponent_MandiriLoginModule_ProvideMandiriLoginPresenterFactory(Provider<MandiriLoginActivity> activityProvider, Provider<MainSharedPrefs> mainSharedPrefsProvider, Provider<PaysiService> paysiServiceProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<LifecycleTransformer> lifecycleTransformerProvider, Provider<ScreenProgressDialog> screenProgressDialogProvider, Provider<ScreenToast> screenToastProvider) {
    this.activityProvider = activityProvider;
    this.mainSharedPrefsProvider = mainSharedPrefsProvider;
    this.paysiServiceProvider = paysiServiceProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.lifecycleTransformerProvider = lifecycleTransformerProvider;
    this.screenProgressDialogProvider = screenProgressDialogProvider;
    this.screenToastProvider = screenToastProvider;
  }

  @Override
  public MandiriLoginPresenter get() {
    // Arguments are evaluated left to right, so the activity provider runs first and the toast
    // provider last. The values follow the module method's order, progress dialog before toast. A
    // null presenter throws a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(MandiriLoginComponent$MandiriLoginModule.provideMandiriLoginPresenter(activityProvider.get(), mainSharedPrefsProvider.get(), paysiServiceProvider.get(), vibrateUtilsProvider.get(), lifecycleTransformerProvider.get(), screenProgressDialogProvider.get(), screenToastProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the only entry point, because the constructor is private. The seven providers are
   * stored positionally, and since all of their types differ, passing them in the wrong order
   * fails to compile.
   */
  public static Factory<MandiriLoginPresenter> create(Provider<MandiriLoginActivity> activityProvider, Provider<MainSharedPrefs> mainSharedPrefsProvider, Provider<PaysiService> paysiServiceProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<LifecycleTransformer> lifecycleTransformerProvider, Provider<ScreenProgressDialog> screenProgressDialogProvider, Provider<ScreenToast> screenToastProvider) {
    return new MandiriLoginComponent_MandiriLoginModule_ProvideMandiriLoginPresenterFactory(activityProvider, mainSharedPrefsProvider, paysiServiceProvider, vibrateUtilsProvider, lifecycleTransformerProvider, screenProgressDialogProvider, screenToastProvider);
  }
}
