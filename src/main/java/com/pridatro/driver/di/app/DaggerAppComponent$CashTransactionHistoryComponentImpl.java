/*
 * Builds everything CashTransactionHistoryScreen needs and injects its adapter, presenter and
 * vibrator. The private constructor creates one module instance and a chain of DoubleCheck
 * providers. The item view model feeds the adapter, and the screen feeds the dialogs, toast and
 * lifecycle transformer. Those in turn feed an auth checker, and all of them feed the presenter.
 * inject delegates to a private helper that pulls the cached adapter and presenter, so repeated
 * injection on one component yields the same objects.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.google.signin.GoogleSignInDelegate;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.services.oauth2.IAuthCheckerDelegate;
import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionAdapter;
import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionHistoryPresenter;
import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionHistoryScreen;
import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionHistoryScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionItemViewModel;
import com.pridatro.driver.di.screen.impl.history.cash.CashTransactionHistoryComponent;
import com.pridatro.driver.di.screen.impl.history.cash.CashTransactionHistoryComponent$CashTransactionHistoryModule;
import com.pridatro.driver.di.screen.impl.history.cash.CashTransactionHistoryComponent_CashTransactionHistoryModule_ProviceCashTransactionAdapterFactory;
import com.pridatro.driver.di.screen.impl.history.cash.CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvideCashTransactionItemViewModelFactory;
import com.pridatro.driver.di.screen.impl.history.cash.CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvideGoogleSignInDelegateFactory;
import com.pridatro.driver.di.screen.impl.history.cash.CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvideOAuthCheckerDelegateFactory;
import com.pridatro.driver.di.screen.impl.history.cash.CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvidePresenterFactory;
import com.pridatro.driver.di.screen.impl.history.cash.CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvidesLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.history.cash.CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvidesScreenAlertDialogFactory;
import com.pridatro.driver.di.screen.impl.history.cash.CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvidesScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.history.cash.CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvidesScreenToastFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Per-screen graph for the cash transaction history screen.
 */
final class DaggerAppComponent$CashTransactionHistoryComponentImpl implements CashTransactionHistoryComponent {
    /**
     * Wraps the seeded screen; every other per-screen provider that needs the screen reads it from
     * here.
     */
    private Provider<CashTransactionHistoryScreen> screenProvider;

    private Provider<CashTransactionItemViewModel> itemViewModelProvider;

    /**
     * Shared by the presenter factory and the screen, so the adapter the presenter updates is the
     * one the screen shows.
     */
    private Provider<CashTransactionAdapter> adapterProvider;

    private Provider<ScreenProgressDialog> progressDialogProvider;

    /**
     * Used by both the auth checker and the presenter; because of DoubleCheck, both get the same
     * dialog instance.
     */
    private Provider<ScreenAlertDialog> alertDialogProvider;

    private Provider<LifecycleTransformer> lifecycleTransformerProvider;

    private Provider<ScreenToast> screenToastProvider;

    private Provider<GoogleSignInDelegate> googleSignInDelegateProvider;

    private Provider<IAuthCheckerDelegate> authCheckerDelegateProvider;

    private Provider<CashTransactionHistoryPresenter> presenterProvider;

    /**
     * App-level providers are read from this field in both the constructor and the inject helper.
     */
    final DaggerAppComponent appComponent;

    /**
     * Delegates to the private constructor, which does the wiring.
     */
    DaggerAppComponent$CashTransactionHistoryComponentImpl(DaggerAppComponent component,
            DaggerAppComponent$CashTransactionHistoryComponentBuilder builder, byte b) {
        this(component, builder);
    }

    @Override
    public final void inject(CashTransactionHistoryScreen instance) {
        // The helper's return value is discarded; the screen is changed in place.
        injectCashTransactionHistoryScreen(instance);
    }

    private CashTransactionHistoryScreen injectCashTransactionHistoryScreen(CashTransactionHistoryScreen instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
        CashTransactionHistoryScreen_MembersInjector.injectAdapter(instance, adapterProvider.get());
        // Getting the presenter here builds the auth checker, dialogs and sign-in delegate on
        // first use. The adapter it holds is the one injected just above.
        CashTransactionHistoryScreen_MembersInjector.injectPresenter(instance, presenterProvider.get());
        // The vibrator comes straight from the app component, not from a per-screen provider.
        CashTransactionHistoryScreen_MembersInjector.injectVibrator(instance, appComponent.vibrateUtilsProvider.get());
        return instance;
    }

    private DaggerAppComponent$CashTransactionHistoryComponentImpl(DaggerAppComponent component,
            DaggerAppComponent$CashTransactionHistoryComponentBuilder builder) {
        this.appComponent = component;
        // One module instance is shared by the factories that take it. The dialog, toast,
        // lifecycle and auth checker factories take no module and are passed only providers.
        CashTransactionHistoryComponent$CashTransactionHistoryModule module = new CashTransactionHistoryComponent$CashTransactionHistoryModule();
        this.screenProvider = InstanceFactory.create(builder.screen);
        // The item view model must be wired before the adapter, whose factory captures this
        // provider field as it is at that moment. A later assignment would leave the adapter
        // factory holding null.
        this.itemViewModelProvider =
        DoubleCheck.provider(CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvideCashTransactionItemViewModelFactory.create(module, appComponent.vibrateUtilsProvider, appComponent.currencyFormatterProvider, appComponent.calendarUtilsProvider));
        this.adapterProvider =
        DoubleCheck.provider(CashTransactionHistoryComponent_CashTransactionHistoryModule_ProviceCashTransactionAdapterFactory.create(module, itemViewModelProvider));
        this.progressDialogProvider =
        DoubleCheck.provider(CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvidesScreenProgressDialogFactory.create(screenProvider));
        this.alertDialogProvider =
        DoubleCheck.provider(CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvidesScreenAlertDialogFactory.create(screenProvider, appComponent.androidApplicationProvider, appComponent.grabServiceManagerProvider, appComponent.vibrateUtilsProvider));
        this.lifecycleTransformerProvider =
        DoubleCheck.provider(CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvidesLifecycleTransformerFactory.create(screenProvider));
        this.screenToastProvider =
        DoubleCheck.provider(CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvidesScreenToastFactory.create(screenProvider));
        // The sign-in delegate is wired before the auth checker, which takes it along with the
        // alert dialog, OAuth service and token storage providers.
        this.googleSignInDelegateProvider =
        DoubleCheck.provider(CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvideGoogleSignInDelegateFactory.create(module, screenProvider));
        this.authCheckerDelegateProvider =
        DoubleCheck.provider(CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvideOAuthCheckerDelegateFactory.create(screenProvider, appComponent.oAuthServiceProvider, appComponent.appTokenStorageProvider, googleSignInDelegateProvider, alertDialogProvider));
        // Wired last, since it takes every per-screen provider above except the item view model
        // and sign-in delegate, which it reaches only through the adapter and the auth checker.
        this.presenterProvider =
        DoubleCheck.provider(CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvidePresenterFactory.create(module, screenProvider, appComponent.rxCashTransactionHistoryDAOProvider, appComponent.grabMoneyServiceProvider, appComponent.currencyFormatterProvider, appComponent.calendarUtilsProvider, appComponent.analyticsManagerProvider, appComponent.connectionStatusHolderProvider, progressDialogProvider, alertDialogProvider, lifecycleTransformerProvider, screenToastProvider, authCheckerDelegateProvider, adapterProvider));
    }
}
