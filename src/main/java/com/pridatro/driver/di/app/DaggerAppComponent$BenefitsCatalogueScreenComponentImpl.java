/*
 * Wires the object graph for one BenefitsCatalogueScreen and injects it. The constructor builds
 * providers in dependency order. The seeded screen feeds the image downloader, progress dialog and
 * activity providers, and the activity feeds the resources provider. All of these, plus app-wide
 * providers from DaggerAppComponent, feed the view model. inject then gives the screen its
 * fragment injectors and one view model instance.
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
 * Per-screen component for BenefitsCatalogueScreen, in the form of the detail screen's.
 */
final class DaggerAppComponent$BenefitsCatalogueScreenComponentImpl implements BenefitsCatalogueScreenComponent {
    final DaggerAppComponent appComponent;
    private Provider<BenefitsCatalogueScreen> screenProvider;
    private Provider<ImageDownloader> imageDownloaderProvider;
    private Provider<BenefitsCatalogueAdapter> adapterProvider;
    private Provider<ScreenProgressDialog> progressDialogProvider;
    private Provider<Activity> activityProvider;
    private Provider<ResourcesProvider> resourcesProvider;
    private Provider<BenefitsCatalogueViewModel> viewModelProvider;

    DaggerAppComponent$BenefitsCatalogueScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$BenefitsCatalogueScreenComponentBuilder builder, byte b) {
        this.appComponent = component;
        // InstanceFactory returns the same seeded screen on every get, so every screen-scoped
        // object below is built around that one screen.
        this.screenProvider = InstanceFactory.create(builder.screen);
        // DoubleCheck wraps each factory so that its object is created on the first get and reused
        // afterwards. This gives one downloader, adapter, dialog, activity, resources provider and
        // view model per component.
        this.imageDownloaderProvider = DoubleCheck.provider(BenefitsCatalogueScreenComponent_BenefitsCatalogueModule_ProvideImageDownloaderFactory.create(screenProvider));
        this.adapterProvider = DoubleCheck.provider(BenefitsCatalogueScreenComponent_BenefitsCatalogueModule_ProvideBenefitsCatalogueAdapterFactory.create());
        this.progressDialogProvider = DoubleCheck.provider(BenefitsCatalogueScreenComponent_BenefitsCatalogueModule_ProvideScreenProgressDialogFactory.create(screenProvider));
        this.activityProvider = DoubleCheck.provider(BenefitsCatalogueScreenComponent_BenefitsCatalogueModule_ProvideActivityFactory.create(screenProvider));
        // The raw Provider cast lets the ResourcesProviderImpl factory stand in for
        // Provider<ResourcesProvider>. This line must come after activityProvider is assigned,
        // because it reads that field.
        this.resourcesProvider = DoubleCheck.provider((Provider) ResourcesProviderImpl_Factory.create(activityProvider));
        // This is assigned last because every provider it receives has to be set already. A field
        // still null at this point would be passed to the factory as null.
        this.viewModelProvider = DoubleCheck.provider(BenefitsCatalogueScreenComponent_BenefitsCatalogueModule_ProvideBenefitsCatalogueViewModelFactory.create(screenProvider, appComponent.vibrateUtilsProvider, imageDownloaderProvider, adapterProvider, appComponent.partnerBenefitsServiceProvider, appComponent.positionManagerProvider, appComponent.mainThreadSchedulerProvider, progressDialogProvider, resourcesProvider, appComponent.grabServiceManagerProvider));
    }

    @Override
    public final void inject(BenefitsCatalogueScreen instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
        // Each inject on this component receives the same view model, since viewModelProvider is
        // double-checked.
        BenefitsCatalogueScreen_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    }
}
