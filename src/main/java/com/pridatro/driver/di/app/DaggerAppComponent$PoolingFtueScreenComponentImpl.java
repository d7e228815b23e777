/*
 * Injects one PoolingFtueScreen activity and acts as the parent of its tutorial fragments. The
 * constructor turns the seeded screen into a memoized IFtueCallback and sets up providers for the
 * two nested tutorial builders. inject fills the screen's fields, mostly from app-wide providers
 * on component, and gives it a fragment injector whose map mixes five app-level builders with the
 * two nested ones.
 */
package com.pridatro.driver.di.app;

import android.support.v4.app.Fragment;

import com.pridatro.driver.app.ui.v5.activities.ftue.FtuePickUpDropOffFragment;
import com.pridatro.driver.app.ui.v5.activities.ftue.IFtueCallback;
import com.pridatro.driver.app.ui.v5.activities.ftue.pooling.PoolingFtueReceiptFragment;
import com.pridatro.driver.app.ui.v5.activities.ftue.pooling.PoolingFtueScreen;
import com.pridatro.driver.app.ui.v5.activities.ftue.pooling.PoolingFtueScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.onjob.JobDialogFragment;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.EnhancedReceiptDialogFragment;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.FareInputDialog;
import com.pridatro.driver.app.ui.v5.activities.scheduledjob.ScheduledJobDetailScreen;
import com.pridatro.driver.di.screen.impl.ftue.FtuePickUpDropOffScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.ftue.pooling.PoolingFtueReceiptScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.ftue.pooling.PoolingFtueScreenComponent;
import com.pridatro.driver.di.screen.impl.ftue.pooling.PoolingFtueScreenComponent_PoolingFtueScreenModule_ProvideIFtueCallbackFactory;
import com.pridatro.driver.di.screen.impl.ftue.pooling.PoolingFtueScreenComponent_PoolingFtueScreenModule_ProvidePoolingFtuePresenterFactory;
import com.pridatro.transitdetails.fragment.TransitDetailsFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;

import javax.inject.Provider;

/**
 * Component for one PoolingFtueScreen: the screen is the callback of its pick-up/drop-off steps,
 * and its fragments (steps, sample receipt, job dialog) are injected through fragmentInjector().
 */
final class DaggerAppComponent$PoolingFtueScreenComponentImpl implements PoolingFtueScreenComponent {
  /**
   * The app-level component; every binding not built here, such as the service manager or sounds,
   * is read from its providers.
   */
  final DaggerAppComponent component;

  /**
   * Memoized by DoubleCheck, so every get returns the same callback made from this component's
   * screen. Unlike the two builder providers below, it is package-visible.
   */
  Provider<IFtueCallback> provideFtueCallbackProvider;

  /**
   * Each get returns a new builder bound to this component, so a fragment seeded into one builder
   * never carries over to a later get.
   */
  private Provider<FtuePickUpDropOffScreenComponent$Builder> pickUpDropOffScreenBuilderProvider;

  private Provider<PoolingFtueReceiptScreenComponent$Builder> receiptScreenBuilderProvider;

  DaggerAppComponent$PoolingFtueScreenComponentImpl(DaggerAppComponent component,
      DaggerAppComponent$PoolingFtueScreenComponentBuilder builder, byte marker) {
    this.component = component;
    // InstanceFactory wraps the seeded screen, which build has already checked is set; the
    // callback factory derives the IFtueCallback from that wrapped screen.
    this.provideFtueCallbackProvider = DoubleCheck.provider(
        PoolingFtueScreenComponent_PoolingFtueScreenModule_ProvideIFtueCallbackFactory.create(InstanceFactory.create(builder.screen)));
    // The lambdas capture this; no nested builder is created until a provider's get is called.
    this.pickUpDropOffScreenBuilderProvider = () -> new DaggerAppComponent$PoolingFtueScreenComponentImpl$FtuePickUpDropOffScreenComponentBuilder(this, (byte) 0);
    this.receiptScreenBuilderProvider = () -> new DaggerAppComponent$PoolingFtueScreenComponentImpl$PoolingFtueReceiptScreenComponentBuilder(this, (byte) 0);
  }

  @Override
  public void inject(PoolingFtueScreen instance) {
    // fragmentInjector builds a new dispatching injector on every call, so the screen keeps the
    // one made during this inject.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
    PoolingFtueScreen_MembersInjector.injectServiceManager(instance, component.grabServiceManagerProvider.get());
    // Unlike the callback, the presenter is not memoized by this component: each inject creates
    // the factory and asks it once.
    PoolingFtueScreen_MembersInjector.injectPresenter(instance, PoolingFtueScreenComponent_PoolingFtueScreenModule_ProvidePoolingFtuePresenterFactory.create().get());
    PoolingFtueScreen_MembersInjector.injectSettingsPrefs(instance, component.settingsSharedPrefsProvider.get());
    PoolingFtueScreen_MembersInjector.injectSounds(instance, component.soundsProvider.get());
    PoolingFtueScreen_MembersInjector.injectCurrencyFormatter(instance, component.currencyFormatterProvider.get());
    PoolingFtueScreen_MembersInjector.injectConnectionStatusHolder(instance, component.connectionStatusHolderProvider.get());
    PoolingFtueScreen_MembersInjector.injectVibrateUtils(instance, component.vibrateUtilsProvider.get());
  }

  /**
   * The raw Provider casts let the differently typed builder providers share one map value type.
   * The key class decides which builder injects a given fragment, and a fragment class with no key
   * here is not served by this map.
   */
  @SuppressWarnings("unchecked")
  final DispatchingAndroidInjector<Fragment> fragmentInjector() {
    // The 7 only sizes the map for the seven entries below. The first five builder providers come
    // from the app component and the last two from this one, so those two fragments get nested
    // components tied to this screen.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(7)
            .put(ScheduledJobDetailScreen.class, (Provider) component.scheduledJobDetailScreenComponentBuilderProvider)
            .put(TransitDetailsFragment.class, (Provider) component.transitDetailsComponentBuilderProvider)
            .put(FareInputDialog.class, (Provider) component.fareInputComponentBuilderProvider)
            .put(EnhancedReceiptDialogFragment.class, (Provider) component.receiptScreenComponentBuilderProvider)
            .put(JobDialogFragment.class, (Provider) component.jobDialogComponentBuilderProvider)
            .put(FtuePickUpDropOffFragment.class, (Provider) pickUpDropOffScreenBuilderProvider)
            .put(PoolingFtueReceiptFragment.class, (Provider) receiptScreenBuilderProvider)
            .build());
  }
}
