/*
 * Builds the object graph for a TopUpScreenV2 and injects it. The constructor wraps the screen in
 * a provider and derives cached alert dialog, progress dialog and lifecycle transformer providers
 * from it. It feeds these, with many app-level providers, into a cached view model. Unlike the
 * sibling screen components, inject assembles its own fragment injector. A
 * WalletTransactionResultScreen shown in this screen is therefore injected through a child
 * component that holds this one, while five other fragment types still use the app component's
 * builders.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.onjob.JobDialogFragment;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.EnhancedReceiptDialogFragment;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.FareInputDialog;
import com.pridatro.driver.app.ui.v5.activities.scheduledjob.ScheduledJobDetailScreen;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpScreenV2;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpScreenV2_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpViewModelV2;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletTransactionResultScreen;
import com.pridatro.driver.di.screen.impl.topup.TopUpScreenComponentV2;
import com.pridatro.driver.di.screen.impl.topup.TopUpScreenComponentV2_TopUpScreenModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.topup.TopUpScreenComponentV2_TopUpScreenModule_ProvideScreenAlertDialogFactory;
import com.pridatro.driver.di.screen.impl.topup.TopUpScreenComponentV2_TopUpScreenModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.topup.TopUpScreenComponentV2_TopUpScreenModule_ProvideViewModelFactory;
import com.pridatro.driver.di.screen.impl.wallet.WalletTransactionResultScreenComponent$Builder;
import com.pridatro.transitdetails.fragment.TransitDetailsFragment;

import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;

import javax.inject.Provider;

final class DaggerAppComponent$TopUpScreenComponentV2Impl
        implements TopUpScreenComponentV2 {
    private Provider<TopUpScreenV2> screenProvider;
    private Provider<ScreenAlertDialog> alertDialogProvider;
    private Provider<ScreenProgressDialog> progressDialogProvider;
    private Provider<LifecycleTransformer> lifecycleTransformerProvider;
    private Provider<TopUpViewModelV2> viewModelProvider;
    /**
     * Supplies builders for the child result-screen component, whose implementation is constructed
     * with this component as its parent.
     */
    private Provider<WalletTransactionResultScreenComponent$Builder> walletResultBuilderProvider;
    final DaggerAppComponent appComponent;

    @Override
    public final void inject(TopUpScreenV2 obj) {
        // A new map and DispatchingAndroidInjector are built on every inject call. The map is
        // sized for its six entries, each mapping a fragment class to the provider of the builder
        // that injects it. The raw Provider casts let the typed builder providers fit the map's
        // wildcard value type.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                obj,
                DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(6)
                        .put(ScheduledJobDetailScreen.class, (Provider) appComponent.scheduledJobDetailScreenComponentBuilderProvider)
                        .put(TransitDetailsFragment.class, (Provider) appComponent.transitDetailsComponentBuilderProvider)
                        .put(FareInputDialog.class, (Provider) appComponent.fareInputComponentBuilderProvider)
                        .put(EnhancedReceiptDialogFragment.class, (Provider) appComponent.receiptScreenComponentBuilderProvider)
                        .put(JobDialogFragment.class, (Provider) appComponent.jobDialogComponentBuilderProvider)
                        .put(WalletTransactionResultScreen.class, (Provider) walletResultBuilderProvider).build()));
        // The framework fragment injector still comes from the app component; only the support
        // fragment map is local to this screen.
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                obj,
                DaggerAppComponent.getFrameworkFragmentInjector());
        // viewModelProvider is cached, so every inject on this component gets the same
        // TopUpViewModelV2.
        TopUpScreenV2_MembersInjector.injectViewModel(obj,
                viewModelProvider.get());
    }

    private DaggerAppComponent$TopUpScreenComponentV2Impl(DaggerAppComponent component, DaggerAppComponent$TopUpScreenComponentV2Builder builder) {
        super();
        appComponent = component;
        // Assigned first and given this, so the child component can later reach this component's
        // fields, including appComponent set just above.
        walletResultBuilderProvider = new DaggerAppComponent$TopUpScreenComponentV2Impl$1(this);
        screenProvider = InstanceFactory.create(builder.screen);
        // The alert, progress and transformer providers are created before the view model factory,
        // which takes them as arguments; in the reverse order it would be handed null fields.
        alertDialogProvider = DoubleCheck.provider(
                TopUpScreenComponentV2_TopUpScreenModule_ProvideScreenAlertDialogFactory.create(
                        screenProvider, component.androidApplicationProvider, component.grabServiceManagerProvider, component.vibrateUtilsProvider));
        progressDialogProvider = DoubleCheck.provider(
                TopUpScreenComponentV2_TopUpScreenModule_ProvideScreenProgressDialogFactory.create(
                        screenProvider));
        lifecycleTransformerProvider = DoubleCheck.provider(
                TopUpScreenComponentV2_TopUpScreenModule_ProvideLifecycleTransformerFactory.create(
                        screenProvider));
        // The view model factory mixes the three screen-local cached providers with app-level
        // ones, so every dialog the view model uses is tied to this screen.
        viewModelProvider = DoubleCheck.provider(
                TopUpScreenComponentV2_TopUpScreenModule_ProvideViewModelFactory.create(
                        screenProvider, component.socketMessageSenderImplProvider, component.grabMoneyServiceProvider, component.paysiServiceProvider, component.analyticsManagerProvider, component.vibrateUtilsProvider, component.currencyFormatterProvider, component.settingsSharedPrefsProvider, component.calendarUtilsProvider, alertDialogProvider, progressDialogProvider, lifecycleTransformerProvider, component.configSharedPreferencesProvider, component.mainSharedPrefsProvider, component.networkConnectivityManagerProvider, component.inputMethodHelperProvider));
    }

    /**
     * Ignores the byte and delegates to the private constructor.
     */
    DaggerAppComponent$TopUpScreenComponentV2Impl(DaggerAppComponent component, DaggerAppComponent$TopUpScreenComponentV2Builder builder, byte unused) {
        this(component, builder);
    }
}
