/*
 * Assembles a MandiriOtpPresenter from six providers: the activity, the Paysi service, vibration
 * utilities and three activity-bound helpers. Each get() resolves them all and forwards the values
 * to the module's static provideMandiriOtpPresenter. That method swaps the toast and progress
 * dialog for the presenter constructor. A new presenter results from every call, while sharing of
 * its inputs depends on the providers passed to create().
 */
package com.pridatro.driver.di.screen.impl.mandiri.otp;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.mandiri.otp.MandiriOtpActivity;
import com.pridatro.driver.app.ui.v5.activities.mandiri.otp.MandiriOtpPresenter;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MandiriOtpComponent_MandiriOtpModule_ProvideMandiriOtpPresenterFactory
    implements Factory<MandiriOtpPresenter> {

  private final MandiriOtpComponent$MandiriOtpModule module;

  private final Provider<MandiriOtpActivity> activityProvider;

  private final Provider<PaysiService> paysiServiceProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  /**
   * This provider is resolved on each get(). When it is backed by the module method, each
   * presenter gets its own transformer, since that method always constructs a new one.
   */
  private final Provider<LifecycleTransformer> lifecycleTransformerProvider;

  private final Provider<ScreenProgressDialog> screenProgressDialogProvider;

  private final Provider<ScreenToast> screenToastProvider;

  private MandiriOtpComponent_MandiriOtpModule_ProvideMandiriOtpPresenterFactory(MandiriOtpComponent$MandiriOtpModule module, Provider<MandiriOtpActivity> activityProvider, Provider<PaysiService> paysiServiceProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<LifecycleTransformer> lifecycleTransformerProvider, Provider<ScreenProgressDialog> screenProgressDialogProvider, Provider<ScreenToast> screenToastProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.paysiServiceProvider = paysiServiceProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.lifecycleTransformerProvider = lifecycleTransformerProvider;
    this.screenProgressDialogProvider = screenProgressDialogProvider;
    this.screenToastProvider = screenToastProvider;
  }

  @Override
  public MandiriOtpPresenter get() {
    // Java evaluates the arguments left to right, so the activity is resolved first and the toast
    // last. The values follow the module method's order, progress dialog before toast. A null
    // presenter throws a NullPointerException.
    return Preconditions.checkNotNull(MandiriOtpComponent$MandiriOtpModule.provideMandiriOtpPresenter(activityProvider.get(), paysiServiceProvider.get(), vibrateUtilsProvider.get(), lifecycleTransformerProvider.get(), screenProgressDialogProvider.get(), screenToastProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the static entry point, as the constructor is private. The six providers have distinct
   * types and are stored positionally, so supplying them out of order fails to compile.
   */
  public static Factory<MandiriOtpPresenter> create(MandiriOtpComponent$MandiriOtpModule module, Provider<MandiriOtpActivity> activityProvider, Provider<PaysiService> paysiServiceProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<LifecycleTransformer> lifecycleTransformerProvider, Provider<ScreenProgressDialog> screenProgressDialogProvider, Provider<ScreenToast> screenToastProvider) {
    return new MandiriOtpComponent_MandiriOtpModule_ProvideMandiriOtpPresenterFactory(module, activityProvider, paysiServiceProvider, vibrateUtilsProvider, lifecycleTransformerProvider, screenProgressDialogProvider, screenToastProvider);
  }
}
