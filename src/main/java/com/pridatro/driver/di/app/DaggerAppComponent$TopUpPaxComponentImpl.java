/*
 * Wires the view model for the pax top-up screen together with the UI helpers it drives. From the
 * screen and the builder's module, the constructor builds a lifecycle transformer, a progress
 * dialog, an alert dialog and a success toast, each cached with DoubleCheck. It then builds a view
 * model that takes all four plus six providers from the parent component. inject(TopUpPaxScreen)
 * sets the base-activity fragment injectors and then only the view model. The helpers are
 * therefore built when the view model is first requested.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.topuppax.TopUpPaxScreen;
import com.pridatro.driver.app.ui.v5.activities.topuppax.TopUpPaxScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.topuppax.TopUpPaxViewModel;
import com.pridatro.driver.app.ui.v5.activities.topuppax.widget.TopUpPaxSuccessToast;
import com.pridatro.driver.di.screen.impl.topuppax.TopUpPaxComponent;
import com.pridatro.driver.di.screen.impl.topuppax.TopUpPaxComponent_TopUpPaxScreenModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.topuppax.TopUpPaxComponent_TopUpPaxScreenModule_ProvidePaxTopUpSuccessToastFactory;
import com.pridatro.driver.di.screen.impl.topuppax.TopUpPaxComponent_TopUpPaxScreenModule_ProvideScreenAlertDialogFactory;
import com.pridatro.driver.di.screen.impl.topuppax.TopUpPaxComponent_TopUpPaxScreenModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.topuppax.TopUpPaxComponent_TopUpPaxScreenModule_ProvideViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$TopUpPaxComponentImpl implements TopUpPaxComponent {

  final DaggerAppComponent component;

  private Provider<LifecycleTransformer> lifecycleTransformer;

  private Provider<ScreenProgressDialog> progressDialog;

  private Provider<ScreenAlertDialog> screenAlertDialog;

  private Provider<TopUpPaxSuccessToast> successToast;

  private Provider<TopUpPaxViewModel> viewModel;

  private Provider<TopUpPaxScreen> screenProvider;

  // Entry point for the builder; the extra parameter only distinguishes it from the private constructor.
  DaggerAppComponent$TopUpPaxComponentImpl(DaggerAppComponent component, DaggerAppComponent$TopUpPaxComponentBuilder builder, byte accessMarker) {
    this(component, builder);
  }

  @SuppressWarnings("unchecked")
  private DaggerAppComponent$TopUpPaxComponentImpl(DaggerAppComponent component, final DaggerAppComponent$TopUpPaxComponentBuilder builder) {
    this.component = component;


    // Set before the four helper factories and the view model, because each of them takes it.
    this.screenProvider = InstanceFactory.create(builder.screen);
    this.lifecycleTransformer = DoubleCheck.provider(TopUpPaxComponent_TopUpPaxScreenModule_ProvideLifecycleTransformerFactory.create(builder.module, screenProvider ));
    this.progressDialog = DoubleCheck.provider(TopUpPaxComponent_TopUpPaxScreenModule_ProvideScreenProgressDialogFactory.create(builder.module, screenProvider ));
    // Unlike the other helpers, the alert dialog also takes three providers from the parent
    // component besides the module and the screen.
    this.screenAlertDialog = DoubleCheck.provider(TopUpPaxComponent_TopUpPaxScreenModule_ProvideScreenAlertDialogFactory.create(builder.module, component.androidApplicationProvider, component.grabServiceManagerProvider, screenProvider, component.vibrateUtilsProvider ));
    this.successToast = DoubleCheck.provider(TopUpPaxComponent_TopUpPaxScreenModule_ProvidePaxTopUpSuccessToastFactory.create(screenProvider ));
    // Placed last because it captures all four helper providers. builder.module is passed here as
    // in the helper factories, so every provide method runs on the same module instance.
    this.viewModel = DoubleCheck.provider(TopUpPaxComponent_TopUpPaxScreenModule_ProvideViewModelFactory.create(builder.module, screenProvider, component.socketMessageSenderImplProvider, component.vibrateUtilsProvider, component.topUpPaxSharedPrefsProvider, lifecycleTransformer, progressDialog, screenAlertDialog, successToast, component.analyticsManagerProvider, component.currencyFormatterProvider, component.settingsSharedPrefsProvider ));
  }

  @Override
  public final void inject(TopUpPaxScreen injectee) {
    injectTopUpPaxScreen(injectee);
  }

  /**
   * The first viewModel.get() here builds the view model and, through it, the transformer, both
   * dialogs and the toast; later injections on this component reuse them.
   */
  private TopUpPaxScreen injectTopUpPaxScreen(TopUpPaxScreen instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());


    TopUpPaxScreen_MembersInjector.injectViewModel(instance, viewModel.get());
    return instance;
  }

}
