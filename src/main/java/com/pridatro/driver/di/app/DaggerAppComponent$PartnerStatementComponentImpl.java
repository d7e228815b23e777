/*
 * Wires the partner statement screen to its view model, which depends on a toast, a progress
 * dialog and an alert dialog, all tied to the same screen. The constructor builds one cached
 * provider per screen-bound object and chains them, so the view model factory receives the dialog
 * providers. inject sets the two fragment injectors and then hands the screen only that view
 * model.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.history.job.PartnerStatementScreen;
import com.pridatro.driver.app.ui.v5.activities.history.job.PartnerStatementScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.history.job.PartnerStatementViewModel;
import com.pridatro.driver.di.screen.impl.history.job.PartnerStatementComponent;
import com.pridatro.driver.di.screen.impl.history.job.PartnerStatementComponent_PartnerStatementScreenModule_ProvidePartnerStatementViewModelFactory;
import com.pridatro.driver.di.screen.impl.history.job.PartnerStatementComponent_PartnerStatementScreenModule_ProvideScreenAlertDialogFactory;
import com.pridatro.driver.di.screen.impl.history.job.PartnerStatementComponent_PartnerStatementScreenModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.history.job.PartnerStatementComponent_PartnerStatementScreenModule_ProvideScreenToastFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$PartnerStatementComponentImpl implements PartnerStatementComponent {
  private Provider<PartnerStatementScreen> partnerStatementScreenProvider;

  private Provider<ScreenAlertDialog> provideScreenAlertDialogProvider;

  private Provider<PartnerStatementViewModel> providePartnerStatementViewModelProvider;

  private Provider<ScreenProgressDialog> provideScreenProgressDialogProvider;

  private Provider<ScreenToast> provideScreenToastProvider;

  final DaggerAppComponent component;

  private DaggerAppComponent$PartnerStatementComponentImpl(DaggerAppComponent paramDaggerAppComponent, DaggerAppComponent$PartnerStatementComponentBuilder paramDaggerAppComponent$PartnerStatementComponentBuilder) {
    this.component = paramDaggerAppComponent;
    // Every screen-bound provider below is built on top of this one, so it has to be created
    // first.
    this.partnerStatementScreenProvider = InstanceFactory.create(paramDaggerAppComponent$PartnerStatementComponentBuilder.partnerStatementScreen);
    // The toast, progress and alert providers must exist before the view model provider is made,
    // since it captures them; creating them after it would hand the factory null providers.
    this.provideScreenToastProvider = DoubleCheck.provider(PartnerStatementComponent_PartnerStatementScreenModule_ProvideScreenToastFactory.create(this.partnerStatementScreenProvider));
    this.provideScreenProgressDialogProvider = DoubleCheck.provider(PartnerStatementComponent_PartnerStatementScreenModule_ProvideScreenProgressDialogFactory.create(this.partnerStatementScreenProvider));
    // The alert dialog combines the screen with three app-wide providers, so it is the only dialog
    // here that also depends on parent state.
    this.provideScreenAlertDialogProvider = DoubleCheck.provider(PartnerStatementComponent_PartnerStatementScreenModule_ProvideScreenAlertDialogFactory.create(this.partnerStatementScreenProvider, paramDaggerAppComponent.androidApplicationProvider, paramDaggerAppComponent.grabServiceManagerProvider, paramDaggerAppComponent.vibrateUtilsProvider));
    // Ten providers feed the view model: six from the parent component and four from this one (the
    // screen and the three dialogs). Because the result is cached, the first get builds the view
    // model and later gets on this component return that same object.
    this.providePartnerStatementViewModelProvider = DoubleCheck.provider(PartnerStatementComponent_PartnerStatementScreenModule_ProvidePartnerStatementViewModelFactory.create(this.partnerStatementScreenProvider, paramDaggerAppComponent.socketMessageSenderImplProvider, paramDaggerAppComponent.currencyFormatterProvider, paramDaggerAppComponent.vibrateUtilsProvider, paramDaggerAppComponent.analyticsManagerProvider, this.provideScreenToastProvider, this.provideScreenProgressDialogProvider, this.provideScreenAlertDialogProvider, paramDaggerAppComponent.calendarUtilsProvider, paramDaggerAppComponent.grabServiceManagerProvider));
  }

  DaggerAppComponent$PartnerStatementComponentImpl(DaggerAppComponent paramDaggerAppComponent, DaggerAppComponent$PartnerStatementComponentBuilder paramDaggerAppComponent$PartnerStatementComponentBuilder, byte paramByte) {
    this(paramDaggerAppComponent, paramDaggerAppComponent$PartnerStatementComponentBuilder);
  }

  @Override
  public final void inject(PartnerStatementScreen screen) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(screen, this.component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(screen, DaggerAppComponent.getFrameworkFragmentInjector());
    // Calling inject twice on one component gives the screen the same view model both times.
    PartnerStatementScreen_MembersInjector.injectViewModel(screen, this.providePartnerStatementViewModelProvider.get());
  }
}
