/*
 * Builds the providers for one BenefitsCategoryScreen and injects the screen with them. The
 * constructor wraps the seeded screen, then assembles the view model provider from three sources:
 * the screen, app-wide providers of DaggerAppComponent, and two screen-scoped providers made
 * inline. inject sets the fragment injectors and then the view model on the screen.
 */
package com.pridatro.driver.di.app;

import android.app.Activity;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.core.res.ResourcesProviderImpl_Factory;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.BenefitsCatalogueAdapter;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue.*;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.category.*;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.term.*;
import com.pridatro.driver.di.screen.impl.partnerbenefits.*;
import com.pridatro.driver.utils.ImageDownloader;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Per-screen component for BenefitsCategoryScreen, in the form of the detail screen's.
 */
final class DaggerAppComponent$BenefitsCategoryScreenComponentImpl implements BenefitsCategoryScreenComponent {
    final DaggerAppComponent appComponent;
    private Provider<BenefitsCategoryScreen> screenProvider;
    private Provider<BenefitsCategoryViewModel> viewModelProvider;

    DaggerAppComponent$BenefitsCategoryScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$BenefitsCategoryScreenComponentBuilder builder, byte b) {
        this.appComponent = component;
        this.screenProvider = InstanceFactory.create(builder.screen);
        // The image downloader and adapter providers are created inline and held only by the view
        // model factory, so nothing else in this component can reach them. Each is double-checked,
        // and the view model itself is created once per component, on its first get.
        this.viewModelProvider = DoubleCheck.provider(BenefitsCategoryScreenComponent_BenefitsCategoryModule_ProvideBenefitsCategoryViewModelFactory.create(screenProvider, appComponent.vibrateUtilsProvider, DoubleCheck.provider(BenefitsCategoryScreenComponent_BenefitsCategoryModule_ProvideImageDownloaderFactory.create(screenProvider)), DoubleCheck.provider(BenefitsCategoryScreenComponent_BenefitsCategoryModule_ProvideBenefitsCatalogueAdapterFactory.create()), appComponent.mainThreadSchedulerProvider));
    }

    @Override
    public final void inject(BenefitsCategoryScreen instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
        // get here returns that cached view model, so injecting the screen twice leaves it with
        // the same instance.
        BenefitsCategoryScreen_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    }
}
