/*
 * Wires CashOutScreenV2 to its view model. From the seeded screen, the constructor makes alert
 * dialog, toast, progress dialog and image downloader providers. It then passes them, together
 * with many app-level service, formatting and preference providers, into the view model factory.
 * inject reads only the view model; the other per-screen objects reach the screen only through it,
 * and each is built at most once per component.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutScreenV2;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutScreenV2_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutViewModelV2;
import com.pridatro.driver.di.screen.impl.cashout.CashOutScreenComponentV2;
import com.pridatro.driver.di.screen.impl.cashout.CashOutScreenComponentV2_CashOutScreenModule_ProvideCashOutViewModelFactory;
import com.pridatro.driver.di.screen.impl.cashout.CashOutScreenComponentV2_CashOutScreenModule_ProvideImageDownloaderFactory;
import com.pridatro.driver.di.screen.impl.cashout.CashOutScreenComponentV2_CashOutScreenModule_ProvideScreenAlertDialogFactory;
import com.pridatro.driver.di.screen.impl.cashout.CashOutScreenComponentV2_CashOutScreenModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.cashout.CashOutScreenComponentV2_CashOutScreenModule_ProvideScreenToastFactory;
import com.pridatro.driver.utils.ImageDownloader;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Per-screen graph for CashOutScreenV2. Each provider is wrapped in DoubleCheck, so each dependency is built
 * once per component instance.
 */
final class DaggerAppComponent$CashOutScreenComponentV2Impl implements CashOutScreenComponentV2 {
    private Provider<CashOutScreenV2> screenProvider;
    /**
     * The alert dialog depends on more than the screen: it also takes the application, service
     * manager and vibrate utils providers from the app component.
     */
    private Provider<ScreenAlertDialog> alertDialogProvider;
    private Provider<ScreenToast> toastProvider;
    private Provider<ScreenProgressDialog> progressDialogProvider;
    private Provider<ImageDownloader> imageDownloaderProvider;
    private Provider<CashOutViewModelV2> viewModelProvider;

    final DaggerAppComponent appComponent;

    /**
     * Copies the screen out of the builder and builds every provider in dependency order. Apart
     * from the wrappers, nothing is instantiated yet.
     */
    DaggerAppComponent$CashOutScreenComponentV2Impl(DaggerAppComponent component, DaggerAppComponent$CashOutScreenComponentV2Builder builder, byte b) {
        this.appComponent = component;
        this.screenProvider = InstanceFactory.create(builder.screen);
        this.alertDialogProvider = DoubleCheck.provider(CashOutScreenComponentV2_CashOutScreenModule_ProvideScreenAlertDialogFactory.create(screenProvider, component.androidApplicationProvider, component.grabServiceManagerProvider, component.vibrateUtilsProvider));
        this.toastProvider = DoubleCheck.provider(CashOutScreenComponentV2_CashOutScreenModule_ProvideScreenToastFactory.create(screenProvider));
        this.progressDialogProvider = DoubleCheck.provider(CashOutScreenComponentV2_CashOutScreenModule_ProvideScreenProgressDialogFactory.create(screenProvider));
        this.imageDownloaderProvider = DoubleCheck.provider(CashOutScreenComponentV2_CashOutScreenModule_ProvideImageDownloaderFactory.create(screenProvider));
        // Created last. Its sixteen provider arguments include the four per-screen ones above, so
        // those must already be assigned, and the argument order must match the factory's create
        // signature exactly.
        this.viewModelProvider = DoubleCheck.provider(CashOutScreenComponentV2_CashOutScreenModule_ProvideCashOutViewModelFactory.create(screenProvider, component.grabMoneyServiceProvider, component.paysiServiceProvider, component.analyticsManagerProvider, component.vibrateUtilsProvider, component.currencyFormatterProvider, component.settingsSharedPrefsProvider, component.calendarUtilsProvider, alertDialogProvider, toastProvider, progressDialogProvider, component.configSharedPreferencesProvider, component.mainSharedPrefsProvider, component.inputMethodHelperProvider, imageDownloaderProvider, component.socketMessageSenderImplProvider));
    }

    @Override
    public final void inject(CashOutScreenV2 instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
        // The first call builds the view model and, through its providers, the dialogs, toast and
        // image downloader. Later calls on this component return the cached view model.
        CashOutScreenV2_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    }
}
