/*
 * Wires the credit wallet screen and hosts the nested TopUpTypePin subcomponent. initialize wraps
 * the CreditWalletScreenV2 given to the builder as a provider. It then builds memoized providers
 * that feed into a single view model provider, and sets up a builder provider for the nested
 * fragment subcomponent. inject gives the screen a fragment injector map that routes
 * TopUpTypePinV2Fragment to that nested builder, plus the memoized view model. Children reach this
 * component's progress dialog through its package-visible field, so one dialog object is shared
 * per component.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.google.signin.GoogleSignInDelegate;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.services.oauth2.IAuthCheckerDelegate;
import com.pridatro.driver.app.ui.v5.activities.onjob.JobDialogFragment;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.EnhancedReceiptDialogFragment;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.FareInputDialog;
import com.pridatro.driver.app.ui.v5.activities.scheduledjob.ScheduledJobDetailScreen;
import com.pridatro.driver.app.ui.v5.activities.topup.type.TopUpTypePinV2Fragment;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.CreditWalletScreenV2;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.CreditWalletScreenV2_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.CreditWalletViewModelV2;
import com.pridatro.driver.di.screen.impl.topup.CreditWalletScreenComponentV2;
import com.pridatro.driver.di.screen.impl.topup.CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideGoogleSignInDelegateFactory;
import com.pridatro.driver.di.screen.impl.topup.CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.topup.CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideOAuthCheckerDelegateFactory;
import com.pridatro.driver.di.screen.impl.topup.CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideScreenAlertDialogFactory;
import com.pridatro.driver.di.screen.impl.topup.CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.topup.CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideViewModelFactory;
import com.pridatro.driver.di.screen.impl.topup.type.TopUpTypePinScreenComponent;
import com.pridatro.driver.di.screen.impl.topup.type.TopUpTypePinScreenComponent$Builder;
import com.pridatro.transitdetails.fragment.TransitDetailsFragment;

import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import javax.inject.Provider;

final class DaggerAppComponent$CreditWalletScreenComponentV2Impl implements CreditWalletScreenComponentV2 {
    /**
     * Not memoized; each get yields a new builder, as the anonymous class in initialize shows.
     */
    private Provider<TopUpTypePinScreenComponent$Builder> topUpTypePinScreenComponentBuilderProvider;

    private Provider<CreditWalletScreenV2> creditWalletScreenV2Provider;

    /**
     * Package-visible, unlike its sibling fields, so the nested TopUpTypePin subcomponent can
     * share this memoized dialog.
     */
    Provider<ScreenProgressDialog> screenProgressDialogProvider;

    private Provider<LifecycleTransformer> lifecycleTransformerProvider;

    private Provider<GoogleSignInDelegate> googleSignInDelegateProvider;

    private Provider<ScreenAlertDialog> screenAlertDialogProvider;

    private Provider<IAuthCheckerDelegate> oAuthCheckerDelegateProvider;

    private Provider<CreditWalletViewModelV2> creditWalletViewModelProvider;

    final DaggerAppComponent appComponent;

    /**
     * Assignment order follows the dependency chain. The screen provider comes first, then the
     * dialogs, transformer and sign-in delegate, then the OAuth checker that takes two of them,
     * and finally the view model that takes the OAuth checker among its twelve inputs. Any
     * reordering would hand a factory a null provider.
     */
    private void initialize(final DaggerAppComponent$CreditWalletScreenComponentV2Builder builder) {
        // Hands out a fresh subcomponent builder for every TopUpTypePinV2Fragment
        this.topUpTypePinScreenComponentBuilderProvider = new Provider<TopUpTypePinScreenComponent$Builder>() {
            @Override
            public TopUpTypePinScreenComponent$Builder get() {
                return new TopUpTypePinScreenComponent$Builder() {
                    TopUpTypePinV2Fragment fragment;

                    @Override
                    public TopUpTypePinScreenComponent build() {
                        // build refuses to run unless seedInstance stored a fragment, and reports
                        // the missing type by its canonical name.
                        if (this.fragment == null) {
                            throw new IllegalStateException(TopUpTypePinV2Fragment.class.getCanonicalName() + " must be set");
                        }
                        // Only this parent component is passed on; the new subcomponent reads all
                        // its providers through it.
                        return new DaggerAppComponent$CreditWalletScreenComponentV2Impl$TopUpTypePinScreenComponentImpl(DaggerAppComponent$CreditWalletScreenComponentV2Impl.this, (byte)0);
                    }

                    @Override
                    public void seedInstance(final TopUpTypePinV2Fragment o) {
                        // A null argument fails here, before build can be reached.
                        this.fragment = Preconditions.checkNotNull(o);
                    }
                };
            }
        };
        // Wraps the screen from the builder; every screen-scoped factory below depends on this
        // provider.
        this.creditWalletScreenV2Provider = InstanceFactory.create(builder.creditWalletScreenV2);
        this.screenProgressDialogProvider = DoubleCheck.provider(CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideScreenProgressDialogFactory.create(this.creditWalletScreenV2Provider));
        this.lifecycleTransformerProvider = DoubleCheck.provider(CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideLifecycleTransformerFactory.create(this.creditWalletScreenV2Provider));
        this.googleSignInDelegateProvider = DoubleCheck.provider(CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideGoogleSignInDelegateFactory.create(this.creditWalletScreenV2Provider));
        this.screenAlertDialogProvider = DoubleCheck.provider(CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideScreenAlertDialogFactory.create(this.appComponent.androidApplicationProvider, this.appComponent.grabServiceManagerProvider, this.creditWalletScreenV2Provider, this.appComponent.vibrateUtilsProvider));
        // Depends on two memoized providers assigned just above, so the OAuth checker shares its
        // sign-in delegate and alert dialog with anything else in this component that asks for
        // them.
        this.oAuthCheckerDelegateProvider = DoubleCheck.provider(CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideOAuthCheckerDelegateFactory.create(this.creditWalletScreenV2Provider, this.appComponent.oAuthServiceProvider, this.appComponent.appTokenStorageProvider, this.googleSignInDelegateProvider, this.screenAlertDialogProvider));
        // The first get on this provider cascades. It creates the progress dialog, the transformer
        // and the OAuth checker, and the checker in turn creates the sign-in delegate and alert
        // dialog. Every later get returns the same view model.
        this.creditWalletViewModelProvider = DoubleCheck.provider(CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideViewModelFactory.create(this.creditWalletScreenV2Provider, this.appComponent.currencyFormatterProvider, this.appComponent.paysiServiceProvider, this.appComponent.configSharedPreferencesProvider, this.appComponent.analyticsManagerProvider, this.appComponent.vibrateUtilsProvider, this.appComponent.socketMessageSenderImplProvider, this.appComponent.networkConnectivityManagerProvider, this.screenProgressDialogProvider, this.lifecycleTransformerProvider, this.oAuthCheckerDelegateProvider, this.appComponent.mainSharedPrefsProvider));
    }

    @Override
    public void inject(final CreditWalletScreenV2 instance) {
        this.injectCreditWalletScreenV2(instance);
    }

    /**
     * Sets the two fragment injectors, then the view model; nothing else is injected into the
     * screen directly.
     */
    private CreditWalletScreenV2 injectCreditWalletScreenV2(final CreditWalletScreenV2 instance) {
        // Builds a fresh dispatching injector on each inject call from a six-entry map. Five
        // entries reuse the app component's fragment builder providers and the sixth maps
        // TopUpTypePinV2Fragment to this component's own builder provider. The raw Provider casts
        // let the differently typed builder providers share one map value type.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(6).put(ScheduledJobDetailScreen.class, (Provider) this.appComponent.scheduledJobDetailScreenComponentBuilderProvider).put(TransitDetailsFragment.class, (Provider) this.appComponent.transitDetailsComponentBuilderProvider).put(FareInputDialog.class, (Provider) this.appComponent.fareInputComponentBuilderProvider).put(EnhancedReceiptDialogFragment.class, (Provider) this.appComponent.receiptScreenComponentBuilderProvider).put(JobDialogFragment.class, (Provider) this.appComponent.jobDialogComponentBuilderProvider).put(TopUpTypePinV2Fragment.class, (Provider) this.topUpTypePinScreenComponentBuilderProvider).build()));
        // The framework fragment injector comes from a static method on DaggerAppComponent rather
        // than from this component's providers.
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
        // Same view model object on every inject call for this component, because its provider is
        // memoized.
        CreditWalletScreenV2_MembersInjector.injectViewModel(instance, this.creditWalletViewModelProvider.get());
        return instance;
    }

    private DaggerAppComponent$CreditWalletScreenComponentV2Impl(final DaggerAppComponent appComponent, final DaggerAppComponent$CreditWalletScreenComponentV2Builder builder) {
        // Must be set before initialize, which reads app-wide providers through it.
        this.appComponent = appComponent;
        this.initialize(builder);
    }

    /**
     * The byte argument is ignored; it only selects this package-visible overload, which forwards
     * to the private constructor.
     */
    DaggerAppComponent$CreditWalletScreenComponentV2Impl(final DaggerAppComponent appComponent, final DaggerAppComponent$CreditWalletScreenComponentV2Builder builder, final byte b) {
        this(appComponent, builder);
    }
}
