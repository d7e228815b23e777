/*
 * Builds the graph for one cash transaction review screen and injects its view model. The
 * constructor wraps the seeded screen and builds the image downloader provider from it. It then
 * builds the view model provider from the screen, that downloader and three app-level providers
 * from the parent. The inject call pulls the view model, which creates both screen-level objects
 * on first use.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionReviewScreen;
import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionReviewScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionReviewViewModel;
import com.pridatro.driver.di.screen.impl.cashout.CashTransactionReviewScreenComponent;
import com.pridatro.driver.di.screen.impl.cashout.CashTransactionReviewScreenComponent_CashTransactionReviewScreenModule_ProvideCashTransactionReviewViewModelFactory;
import com.pridatro.driver.di.screen.impl.cashout.CashTransactionReviewScreenComponent_CashTransactionReviewScreenModule_ProvideImageDownloaderFactory;
import com.pridatro.driver.utils.ImageDownloader;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Per-screen graph for CashTransactionReviewScreen. Each provider is wrapped in DoubleCheck, so each dependency is built
 * once per component instance.
 */
final class DaggerAppComponent$CashTransactionReviewScreenComponentImpl implements CashTransactionReviewScreenComponent {
    private Provider<CashTransactionReviewScreen> screenProvider;
    private Provider<ImageDownloader> imageDownloaderProvider;
    private Provider<CashTransactionReviewViewModel> viewModelProvider;

    /**
     * Parent component that supplies the formatter, vibration and analytics providers and the
     * fragment injector.
     */
    final DaggerAppComponent appComponent;

    DaggerAppComponent$CashTransactionReviewScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$CashTransactionReviewScreenComponentBuilder builder, byte b) {
        this.appComponent = component;
        // The builder only builds with a seeded, non-null screen, so this provider always returns
        // that screen.
        this.screenProvider = InstanceFactory.create(builder.screen);
        this.imageDownloaderProvider = DoubleCheck.provider(CashTransactionReviewScreenComponent_CashTransactionReviewScreenModule_ProvideImageDownloaderFactory.create(screenProvider));
        // Stays after the image downloader assignment because the factory keeps the provider
        // reference it is given. A null reference there would fail when the view model is built.
        this.viewModelProvider = DoubleCheck.provider(CashTransactionReviewScreenComponent_CashTransactionReviewScreenModule_ProvideCashTransactionReviewViewModelFactory.create(screenProvider, imageDownloaderProvider, component.currencyFormatterProvider, component.vibrateUtilsProvider, component.analyticsManagerProvider));
    }

    @Override
    public final void inject(CashTransactionReviewScreen instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
        // The first get creates the view model and the image downloader, and later calls reuse
        // them.
        CashTransactionReviewScreen_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    }
}
