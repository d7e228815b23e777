/*
 * Builds one BenefitDetailScreen's view model and injects it. The constructor chains providers
 * from the seeded screen: an ImageDownloader and an Activity come from the screen, and a
 * ResourcesProviderImpl is made from that Activity. All three meet app-level vibration, position,
 * settings and calendar providers in the view model factory. inject() passes the app-wide fragment
 * injectors and the view model to the screen.
 */
package com.pridatro.driver.di.app;

import android.app.Activity;

import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.core.res.ResourcesProviderImpl;
import com.pridatro.core.res.ResourcesProviderImpl_Factory;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.detail.BenefitDetailScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.detail.BenefitDetailScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.detail.BenefitDetailViewModel;
import com.pridatro.driver.di.screen.impl.partnerbenefits.BenefitDetailScreenComponent;
import com.pridatro.driver.di.screen.impl.partnerbenefits.BenefitDetailScreenComponent_BenefitDetailModule_ProvideActivityFactory;
import com.pridatro.driver.di.screen.impl.partnerbenefits.BenefitDetailScreenComponent_BenefitDetailModule_ProvideBenefitDetailViewModelFactory;
import com.pridatro.driver.di.screen.impl.partnerbenefits.BenefitDetailScreenComponent_BenefitDetailModule_ProvideImageDownloaderFactory;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$BenefitDetailScreenComponentImpl implements BenefitDetailScreenComponent {

    private Provider<ResourcesProvider> resourcesProvider;

    private DaggerAppComponent$BenefitDetailScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$BenefitDetailScreenComponentBuilder builder)
    {
        this.appComponent = component;

        this.screenProvider = InstanceFactory.create(builder.screen);
        this.imageDownloaderProvider = DoubleCheck.provider(BenefitDetailScreenComponent_BenefitDetailModule_ProvideImageDownloaderFactory.create(screenProvider));
        this.activityProvider = DoubleCheck.provider(BenefitDetailScreenComponent_BenefitDetailModule_ProvideActivityFactory.create(this.screenProvider));
        // This impl factory is not memoized itself; each get() on it would make a new
        // ResourcesProviderImpl.
        this.resourcesProviderImplProvider = ResourcesProviderImpl_Factory.create(this.activityProvider);
        // The raw cast lets the impl factory stand in as a Provider<ResourcesProvider>, and
        // DoubleCheck turns it into one shared instance, so the view model and any other reader
        // get the same object.
        this.resourcesProvider = DoubleCheck.provider((Provider) this.resourcesProviderImplProvider);
        // Assigned last because it reads the screen, image downloader and resources providers set
        // above; two get() calls return the same view model.
        this.viewModelProvider = DoubleCheck.provider(BenefitDetailScreenComponent_BenefitDetailModule_ProvideBenefitDetailViewModelFactory.create(this.screenProvider, this.appComponent.vibrateUtilsProvider, this.imageDownloaderProvider, this.appComponent.positionManagerProvider, this.appComponent.settingsSharedPrefsProvider, this.resourcesProvider, this.appComponent.calendarUtilsProvider));
    }

    // The byte parameter only sets this package-visible constructor apart from the private one.
    DaggerAppComponent$BenefitDetailScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$BenefitDetailScreenComponentBuilder builder, byte b)
    {
        this(component, builder);
    }

    private Provider<BenefitDetailViewModel> viewModelProvider;
    private Provider<ImageDownloader> imageDownloaderProvider;
    final DaggerAppComponent appComponent;
    private Provider<BenefitDetailScreen> screenProvider;
    private Provider<Activity> activityProvider;
    private Provider<ResourcesProviderImpl> resourcesProviderImplProvider;


    @Override
    public final void inject(BenefitDetailScreen benefitDetailScreen)
    {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(benefitDetailScreen, this.appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(benefitDetailScreen, DaggerAppComponent.getFrameworkFragmentInjector());
        // On first use, get() runs the whole chain: screen to Activity to resources, plus the
        // image downloader, then the view model.
        BenefitDetailScreen_MembersInjector.injectViewModel(benefitDetailScreen, viewModelProvider.get());
    }
}
