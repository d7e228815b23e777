/*
 * Injects the pooling tutorial receipt fragment through the enhanced receipt dialog's member
 * injector, so it receives exactly the fields that injector sets. Data sources and helpers come
 * from the app-wide component reached through the parent. The lifecycle transformer and progress
 * dialog are made from this fragment on each inject call. Unlike the pick-up and drop-off
 * component, it sets no fragment injector.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.ftue.pooling.PoolingFtueReceiptFragment;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.EnhancedReceiptDialogFragment_MembersInjector;
import com.pridatro.driver.di.screen.impl.ftue.pooling.PoolingFtueReceiptScreenComponent;
import com.pridatro.driver.di.screen.impl.ftue.pooling.PoolingFtueReceiptScreenComponent_PoolingFtueReceiptScreenModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.ftue.pooling.PoolingFtueReceiptScreenComponent_PoolingFtueReceiptScreenModule_ProvideScreenProgressDialogFactory;

import dagger.internal.Preconditions;

final class DaggerAppComponent$PoolingFtueScreenComponentImpl$PoolingFtueReceiptScreenComponentImpl implements PoolingFtueReceiptScreenComponent {
  /**
   * Captured from the builder once; both per-fragment factories in inject are given this
   * reference.
   */
  private PoolingFtueReceiptFragment fragment;

  final DaggerAppComponent$PoolingFtueScreenComponentImpl parent;

  private DaggerAppComponent$PoolingFtueScreenComponentImpl$PoolingFtueReceiptScreenComponentImpl(DaggerAppComponent$PoolingFtueScreenComponentImpl paramDaggerAppComponent$PoolingFtueScreenComponentImpl, DaggerAppComponent$PoolingFtueScreenComponentImpl$PoolingFtueReceiptScreenComponentBuilder paramDaggerAppComponent$PoolingFtueScreenComponentImpl$PoolingFtueReceiptScreenComponentBuilder) {
    this.parent = paramDaggerAppComponent$PoolingFtueScreenComponentImpl;
    this.fragment = paramDaggerAppComponent$PoolingFtueScreenComponentImpl$PoolingFtueReceiptScreenComponentBuilder.fragment;
  }

  DaggerAppComponent$PoolingFtueScreenComponentImpl$PoolingFtueReceiptScreenComponentImpl(DaggerAppComponent$PoolingFtueScreenComponentImpl paramDaggerAppComponent$PoolingFtueScreenComponentImpl, DaggerAppComponent$PoolingFtueScreenComponentImpl$PoolingFtueReceiptScreenComponentBuilder paramDaggerAppComponent$PoolingFtueScreenComponentImpl$PoolingFtueReceiptScreenComponentBuilder, byte paramByte) {
    this(paramDaggerAppComponent$PoolingFtueScreenComponentImpl, paramDaggerAppComponent$PoolingFtueScreenComponentImpl$PoolingFtueReceiptScreenComponentBuilder);
  }

  @Override
  public final void inject(PoolingFtueReceiptFragment target) {
    // The jobs store and socket sender are reached through parent.component, so they come from the
    // top-level component rather than from the parent itself.
    EnhancedReceiptDialogFragment_MembersInjector.injectJobsDao(target, this.parent.component.rxJobsDAOProvider.get());
    EnhancedReceiptDialogFragment_MembersInjector.injectSocketSender(target, this.parent.component.socketMessageSenderImplProvider.get());
    // Neither the lifecycle transformer nor the progress dialog is cached, so a second inject
    // creates new ones. A null from either factory raises a NullPointerException with the given
    // message.
    EnhancedReceiptDialogFragment_MembersInjector.injectLifecycleTransformer(target, Preconditions.checkNotNull(PoolingFtueReceiptScreenComponent_PoolingFtueReceiptScreenModule_ProvideLifecycleTransformerFactory.lifecycleTransformer(this.fragment), "Cannot return null from a non-@Nullable @Provides method"));
    EnhancedReceiptDialogFragment_MembersInjector.injectProgressDialog(target, Preconditions.checkNotNull(PoolingFtueReceiptScreenComponent_PoolingFtueReceiptScreenModule_ProvideScreenProgressDialogFactory.screenProgressDialog(this.fragment), "Cannot return null from a non-@Nullable @Provides method"));
    // The last five values all come from top-level providers, so their lifetime is decided there,
    // not by this component.
    EnhancedReceiptDialogFragment_MembersInjector.injectVibrateUtils(target, this.parent.component.vibrateUtilsProvider.get());
    EnhancedReceiptDialogFragment_MembersInjector.injectAnalyticsManager(target, this.parent.component.analyticsManagerProvider.get());
    EnhancedReceiptDialogFragment_MembersInjector.injectCurrencyFormatter(target, this.parent.component.currencyFormatterProvider.get());
    EnhancedReceiptDialogFragment_MembersInjector.injectConnectionStatusHolder(target, this.parent.component.connectionStatusHolderProvider.get());
    EnhancedReceiptDialogFragment_MembersInjector.injectVariablesManager(target, this.parent.component.variablesManagerProvider.get());
  }
}
