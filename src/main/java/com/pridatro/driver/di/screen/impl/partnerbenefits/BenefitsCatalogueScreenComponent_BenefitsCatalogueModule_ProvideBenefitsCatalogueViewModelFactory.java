/*
 * Supplies a BenefitsCatalogueViewModel by collecting ten dependencies from Providers and passing
 * them to the catalogue module's provideBenefitsCatalogueViewModel, which forwards them unchanged
 * to the view model constructor. The constructor is private, so create is the only entry point,
 * and it stores the Providers without calling any of them. Each get call asks every Provider
 * again. When the image downloader, adapter and progress dialog Providers are the module-backed
 * factories in this package, every call therefore builds a new view model together with a new
 * downloader, adapter and dialog.
 */
package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.BenefitsCatalogueAdapter;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue.BenefitsCatalogueScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue.BenefitsCatalogueViewModel;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.rest.benefits.PartnerBenefitsService;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class BenefitsCatalogueScreenComponent_BenefitsCatalogueModule_ProvideBenefitsCatalogueViewModelFactory implements Factory<BenefitsCatalogueViewModel> {
    /**
     * The fields are declared in the same order in which get passes their values to the module
     * method, which matches the parameter order of provideBenefitsCatalogueViewModel.
     */
    private final Provider<BenefitsCatalogueScreen> screenProvider;
    private final Provider<VibrateUtils> vibrateUtilsProvider;
    private final Provider<ImageDownloader> imageDownloaderProvider;
    private final Provider<BenefitsCatalogueAdapter> adapterProvider;
    private final Provider<PartnerBenefitsService> partnerBenefitsServiceProvider;
    private final Provider<PositionManager> positionManagerProvider;
    /**
     * This is an RxJava 1 rx.Scheduler. Which thread it targets is fixed by whatever binding
     * supplies it, not by this class.
     */
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<ScreenProgressDialog> screenProgressDialogProvider;
    /**
     * Despite its name, this is a javax.inject Provider that wraps a ResourcesProvider, so calling
     * get on it returns the ResourcesProvider itself.
     */
    private final Provider<ResourcesProvider> resourcesProvider;
    private final Provider<GrabServiceManager> grabServiceManagerProvider;

    /**
     * Every parameter has a different Provider type, so passing them in the wrong order fails to
     * compile rather than quietly wiring the wrong dependency.
     */
    private BenefitsCatalogueScreenComponent_BenefitsCatalogueModule_ProvideBenefitsCatalogueViewModelFactory(Provider<BenefitsCatalogueScreen> screenProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<ImageDownloader> imageDownloaderProvider, Provider<BenefitsCatalogueAdapter> adapterProvider, Provider<PartnerBenefitsService> partnerBenefitsServiceProvider, Provider<PositionManager> positionManagerProvider, Provider<Scheduler> schedulerProvider, Provider<ScreenProgressDialog> screenProgressDialogProvider, Provider<ResourcesProvider> resourcesProvider, Provider<GrabServiceManager> grabServiceManagerProvider) {
        this.screenProvider = screenProvider;
        this.vibrateUtilsProvider = vibrateUtilsProvider;
        this.imageDownloaderProvider = imageDownloaderProvider;
        this.adapterProvider = adapterProvider;
        this.partnerBenefitsServiceProvider = partnerBenefitsServiceProvider;
        this.positionManagerProvider = positionManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.screenProgressDialogProvider = screenProgressDialogProvider;
        this.resourcesProvider = resourcesProvider;
        this.grabServiceManagerProvider = grabServiceManagerProvider;
    }

    @Override
    public BenefitsCatalogueViewModel get() {
        // Arguments resolve left to right, screen first and grabServiceManager last, so an
        // exception from one Provider stops the later ones from being called. A null view model
        // from the module method ends in a NullPointerException with this message.
        return Preconditions.checkNotNull(BenefitsCatalogueScreenComponent$BenefitsCatalogueModule.provideBenefitsCatalogueViewModel(this.screenProvider.get(), this.vibrateUtilsProvider.get(), this.imageDownloaderProvider.get(), this.adapterProvider.get(), this.partnerBenefitsServiceProvider.get(), this.positionManagerProvider.get(), this.schedulerProvider.get(), this.screenProgressDialogProvider.get(), this.resourcesProvider.get(), this.grabServiceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BenefitsCatalogueViewModel> create(Provider<BenefitsCatalogueScreen> screenProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<ImageDownloader> imageDownloaderProvider, Provider<BenefitsCatalogueAdapter> adapterProvider, Provider<PartnerBenefitsService> partnerBenefitsServiceProvider, Provider<PositionManager> positionManagerProvider, Provider<Scheduler> schedulerProvider, Provider<ScreenProgressDialog> screenProgressDialogProvider, Provider<ResourcesProvider> resourcesProvider, Provider<GrabServiceManager> grabServiceManagerProvider) {
        return new BenefitsCatalogueScreenComponent_BenefitsCatalogueModule_ProvideBenefitsCatalogueViewModelFactory(screenProvider, vibrateUtilsProvider, imageDownloaderProvider, adapterProvider, partnerBenefitsServiceProvider, positionManagerProvider, schedulerProvider, screenProgressDialogProvider, resourcesProvider, grabServiceManagerProvider);
    }
}
