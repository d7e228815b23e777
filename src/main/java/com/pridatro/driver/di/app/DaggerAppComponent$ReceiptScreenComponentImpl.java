/*
 * Injects one EnhancedReceiptDialogFragment. The constructor wraps the fragment and builds two
 * memoized providers from it. inject then sets nine fields, mixing those two with app-wide
 * providers such as the jobs DAO, socket sender and variables manager.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.EnhancedReceiptDialogFragment;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.EnhancedReceiptDialogFragment_MembersInjector;
import com.pridatro.driver.di.screen.impl.onjob.receipt.ReceiptScreenComponent;
import com.pridatro.driver.di.screen.impl.onjob.receipt.ReceiptScreenComponent_ReceiptScreenModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.onjob.receipt.ReceiptScreenComponent_ReceiptScreenModule_ProvideScreenProgressDialogFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Component for one EnhancedReceiptDialogFragment. The lifecycle transformer and progress dialog
 * are built once from the fragment; the other fields come straight from appComponent.
 */
final class DaggerAppComponent$ReceiptScreenComponentImpl implements ReceiptScreenComponent {
  final DaggerAppComponent appComponent;

  /**
   * Read only by the two factories below, not by inject.
   */
  private Provider<EnhancedReceiptDialogFragment> fragmentProvider;

  private Provider<LifecycleTransformer> lifecycleTransformerProvider;

  private Provider<ScreenProgressDialog> progressDialogProvider;

  DaggerAppComponent$ReceiptScreenComponentImpl(DaggerAppComponent appComponent, EnhancedReceiptDialogFragment fragment, byte unused) {
    this.appComponent = appComponent;
    // Must be set before the next two lines, because each factory captures fragmentProvider when
    // it is created.
    this.fragmentProvider = InstanceFactory.create(fragment);
    // DoubleCheck memoizes, so repeated inject calls on this component hand out the same
    // transformer and dialog. Both are built from the fragment passed to the constructor, not from
    // inject's argument.
    this.lifecycleTransformerProvider = DoubleCheck.provider(ReceiptScreenComponent_ReceiptScreenModule_ProvideLifecycleTransformerFactory.create(fragmentProvider));
    this.progressDialogProvider = DoubleCheck.provider(ReceiptScreenComponent_ReceiptScreenModule_ProvideScreenProgressDialogFactory.create(fragmentProvider));
  }

  @Override
  public void inject(EnhancedReceiptDialogFragment instance) {
    // The app-level providers are read on every call; whether they return shared instances is
    // decided by the app component.
    EnhancedReceiptDialogFragment_MembersInjector.injectVibrateUtils(instance, appComponent.vibrateUtilsProvider.get());
    EnhancedReceiptDialogFragment_MembersInjector.injectAnalyticsManager(instance, appComponent.analyticsManagerProvider.get());
    EnhancedReceiptDialogFragment_MembersInjector.injectJobsDao(instance, appComponent.rxJobsDAOProvider.get());
    EnhancedReceiptDialogFragment_MembersInjector.injectSocketSender(instance, appComponent.socketMessageSenderImplProvider.get());
    // These two are the only values built by this component; every other injected value comes from
    // appComponent.
    EnhancedReceiptDialogFragment_MembersInjector.injectLifecycleTransformer(instance, lifecycleTransformerProvider.get());
    EnhancedReceiptDialogFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    EnhancedReceiptDialogFragment_MembersInjector.injectCurrencyFormatter(instance, appComponent.currencyFormatterProvider.get());
    EnhancedReceiptDialogFragment_MembersInjector.injectConnectionStatusHolder(instance, appComponent.connectionStatusHolderProvider.get());
    EnhancedReceiptDialogFragment_MembersInjector.injectVariablesManager(instance, appComponent.variablesManagerProvider.get());
  }
}
