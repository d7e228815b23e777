/*
 * Turns the seeded CashOutChooseAccountScreen into a view model and injects it. The constructor
 * wraps the screen and builds toast and image downloader providers from it. It combines these with
 * app-level analytics, vibration and preference providers in the view model factory. inject then
 * asks for the view model, which is built once per component and reused on any later injection.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutChooseAccountScreen;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutChooseAccountScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutChooseAccountViewModel;
import com.pridatro.driver.di.screen.impl.cashout.CashOutChooseAccountScreenComponent;
import com.pridatro.driver.di.screen.impl.cashout.CashOutChooseAccountScreenComponent_CashOutChooseAccountScreenModule_ProvideImageDownloaderFactory;
import com.pridatro.driver.di.screen.impl.cashout.CashOutChooseAccountScreenComponent_CashOutChooseAccountScreenModule_ProvideScreenToastFactory;
import com.pridatro.driver.di.screen.impl.cashout.CashOutChooseAccountScreenComponent_CashOutChooseAccountScreenModule_ProvideViewModelFactory;
import com.pridatro.driver.utils.ImageDownloader;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Per-screen graph for CashOutChooseAccountScreen. Each provider is wrapped in DoubleCheck, so each dependency is built
 * once per component instance.
 */
final class DaggerAppComponent$CashOutChooseAccountScreenComponentImpl implements CashOutChooseAccountScreenComponent {
    private Provider<CashOutChooseAccountScreen> screenProvider;
    /**
     * The toast and image downloader providers are consumed only by the view model factory below;
     * inject never reads them directly.
     */
    private Provider<ScreenToast> toastProvider;
    private Provider<ImageDownloader> imageDownloaderProvider;
    private Provider<CashOutChooseAccountViewModel> viewModelProvider;

    final DaggerAppComponent appComponent;

    DaggerAppComponent$CashOutChooseAccountScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$CashOutChooseAccountScreenComponentBuilder builder, byte b) {
        this.appComponent = component;
        this.screenProvider = InstanceFactory.create(builder.screen);
        this.toastProvider = DoubleCheck.provider(CashOutChooseAccountScreenComponent_CashOutChooseAccountScreenModule_ProvideScreenToastFactory.create(screenProvider));
        this.imageDownloaderProvider = DoubleCheck.provider(CashOutChooseAccountScreenComponent_CashOutChooseAccountScreenModule_ProvideImageDownloaderFactory.create(screenProvider));
        // Must come after the toast and image downloader lines, since the factory captures those
        // fields as they are at this point.
        this.viewModelProvider = DoubleCheck.provider(CashOutChooseAccountScreenComponent_CashOutChooseAccountScreenModule_ProvideViewModelFactory.create(screenProvider, component.analyticsManagerProvider, component.vibrateUtilsProvider, component.configSharedPreferencesProvider, component.mainSharedPrefsProvider, toastProvider, imageDownloaderProvider));
    }

    @Override
    public final void inject(CashOutChooseAccountScreen instance) {
        // The support fragment injector comes from the app component instance, while the framework
        // one is obtained statically.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
        // The first get() creates the view model along with its toast and image downloader; a
        // repeated inject reuses all three.
        CashOutChooseAccountScreen_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    }
}
