/*
 * Injects one BenefitRedeemScreen with its view model. The constructor wraps the seeded screen and
 * makes a memoized ImageDownloader from it. It feeds both, along with app-level vibration,
 * calendar and main prefs providers, into a memoized view model factory. inject() sets the
 * app-wide fragment injectors and that view model on the screen.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.redeem.BenefitRedeemScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.redeem.BenefitRedeemScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.redeem.BenefitRedeemViewModel;
import com.pridatro.driver.di.screen.impl.partnerbenefits.BenefitRedeemScreenComponent;
import com.pridatro.driver.di.screen.impl.partnerbenefits.BenefitRedeemScreenComponent_BenefitRedeemModule_ProvideBenefitRedeemViewModelFactory;
import com.pridatro.driver.di.screen.impl.partnerbenefits.BenefitRedeemScreenComponent_BenefitRedeemModule_ProvideImageDownloaderFactory;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$BenefitRedeemScreenComponentImpl implements BenefitRedeemScreenComponent {

    private DaggerAppComponent$BenefitRedeemScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$BenefitRedeemScreenComponentBuilder builder)
    {
        this.appComponent = component;
        this.screenProvider = InstanceFactory.create(builder.screen);

        // Set before the view model line, whose factory keeps this provider object and would
        // otherwise receive null.
        this.imageDownloaderProvider = DoubleCheck.provider(BenefitRedeemScreenComponent_BenefitRedeemModule_ProvideImageDownloaderFactory.create(this.screenProvider));
        // DoubleCheck means the first get() builds the view model, and every later get() on this
        // component returns that same instance.
        this.viewModelProvider = DoubleCheck.provider(BenefitRedeemScreenComponent_BenefitRedeemModule_ProvideBenefitRedeemViewModelFactory.create(this.screenProvider, this.appComponent.vibrateUtilsProvider, this.appComponent.calendarUtilsProvider, this.imageDownloaderProvider, this.appComponent.mainSharedPrefsProvider));
    }

    // The byte parameter only sets this package-visible constructor apart from the private one.
    DaggerAppComponent$BenefitRedeemScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$BenefitRedeemScreenComponentBuilder builder, byte b)
    {
        this(component, builder);
    }

    private Provider<ImageDownloader> imageDownloaderProvider;
    private Provider<BenefitRedeemViewModel> viewModelProvider;
    final DaggerAppComponent appComponent;
    private Provider<BenefitRedeemScreen> screenProvider;


    @Override
    public final void inject(BenefitRedeemScreen benefitRedeemScreen)
    {
        // This component has no fragment map of its own, so fragments in this screen resolve
        // through the app component's injector.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(benefitRedeemScreen, this.appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(benefitRedeemScreen, DaggerAppComponent.getFrameworkFragmentInjector());
        BenefitRedeemScreen_MembersInjector.injectViewModel(benefitRedeemScreen, viewModelProvider.get());
    }
}
