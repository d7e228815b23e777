/*
 * Builds the graph for the cash-out base choice screen and injects a presenter plus a currency
 * formatter. The builder's screen is wrapped as a fixed provider. From it the constructor derives
 * memoized progress dialog, toast and alert dialog providers, and the alert dialog also uses
 * app-level application, service manager and vibrate providers. The presenter combines those three
 * screen helpers with seven app-level providers, including payment service, config preferences,
 * calendar and input method helper. Everything is created lazily on the first inject() and then
 * reused for the life of this component.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.cashout.WithdrawBaseChoicePresenter;
import com.pridatro.driver.app.ui.v5.activities.cashout.WithdrawBaseChoiceScreen;
import com.pridatro.driver.app.ui.v5.activities.cashout.WithdrawBaseChoiceScreen_MembersInjector;
import com.pridatro.driver.di.screen.impl.cashout.WithdrawBaseChoiceComponent;
import com.pridatro.driver.di.screen.impl.cashout.WithdrawBaseChoiceComponent_WithdrawBaseChoiceModule_ProvidePresenterFactory;
import com.pridatro.driver.di.screen.impl.cashout.WithdrawBaseChoiceComponent_WithdrawBaseChoiceModule_ProvideScreenAlertDialogFactory;
import com.pridatro.driver.di.screen.impl.cashout.WithdrawBaseChoiceComponent_WithdrawBaseChoiceModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.cashout.WithdrawBaseChoiceComponent_WithdrawBaseChoiceModule_ProvideScreenToastFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$WithdrawBaseChoiceComponentImpl implements WithdrawBaseChoiceComponent {
    private Provider<WithdrawBaseChoiceScreen> screenProvider;

    private Provider<ScreenProgressDialog> provideScreenProgressDialogProvider;

    private Provider<ScreenToast> provideScreenToastProvider;

    private Provider<ScreenAlertDialog> provideScreenAlertDialogProvider;

    private Provider<WithdrawBaseChoicePresenter> providePresenterProvider;

    /**
     * Source of the app-level providers; assigned first in the constructor because later lines
     * read its fields.
     */
    final DaggerAppComponent appComponent;

    /**
     * Forwards to the private constructor; the byte argument is not used.
     */
    DaggerAppComponent$WithdrawBaseChoiceComponentImpl(DaggerAppComponent component,
            DaggerAppComponent$WithdrawBaseChoiceComponentBuilder builder, byte b) {
        this(component, builder);
    }

    @Override
    public final void inject(WithdrawBaseChoiceScreen instance) {
        injectWithdrawBaseChoiceScreen(instance);
    }

    private WithdrawBaseChoiceScreen injectWithdrawBaseChoiceScreen(WithdrawBaseChoiceScreen instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
        // The first get() builds the presenter along with the progress dialog, toast and alert
        // dialog it takes; later injections through this component receive the same presenter.
        WithdrawBaseChoiceScreen_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        // The currency formatter is read from the app component on each injection, not from this
        // component.
        WithdrawBaseChoiceScreen_MembersInjector.injectCurrencyFormatter(instance, appComponent.currencyFormatterProvider.get());
        return instance;
    }

    private DaggerAppComponent$WithdrawBaseChoiceComponentImpl(DaggerAppComponent component,
            DaggerAppComponent$WithdrawBaseChoiceComponentBuilder builder) {
        this.appComponent = component;
        // The screen from the builder, handed unchanged to every screen-level factory below.
        this.screenProvider = InstanceFactory.create(builder.screen);
        this.provideScreenProgressDialogProvider =
        DoubleCheck.provider(WithdrawBaseChoiceComponent_WithdrawBaseChoiceModule_ProvideScreenProgressDialogFactory.create(screenProvider));
        this.provideScreenToastProvider =
        DoubleCheck.provider(WithdrawBaseChoiceComponent_WithdrawBaseChoiceModule_ProvideScreenToastFactory.create(screenProvider));
        // Takes the screen together with three app-level providers; assigned before the presenter,
        // whose factory captures this field.
        this.provideScreenAlertDialogProvider =
        DoubleCheck.provider(WithdrawBaseChoiceComponent_WithdrawBaseChoiceModule_ProvideScreenAlertDialogFactory.create(screenProvider, appComponent.androidApplicationProvider, appComponent.grabServiceManagerProvider, appComponent.vibrateUtilsProvider));
        // Assigned last because it captures all three screen helpers above. The currency formatter
        // provider given here is the same app-level provider that inject reads for the screen
        // itself.
        this.providePresenterProvider =
        DoubleCheck.provider(WithdrawBaseChoiceComponent_WithdrawBaseChoiceModule_ProvidePresenterFactory.create(screenProvider, appComponent.vibrateUtilsProvider, appComponent.analyticsManagerProvider, appComponent.paysiServiceProvider, appComponent.configSharedPreferencesProvider, appComponent.calendarUtilsProvider, appComponent.currencyFormatterProvider, provideScreenProgressDialogProvider, provideScreenToastProvider, provideScreenAlertDialogProvider, appComponent.inputMethodHelperProvider));
    }
}
