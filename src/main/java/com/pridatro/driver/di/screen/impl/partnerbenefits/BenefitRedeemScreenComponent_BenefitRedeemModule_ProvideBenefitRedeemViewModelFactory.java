/*
 * Supplies a BenefitRedeemViewModel through Dagger's Factory interface by handing five
 * dependencies to the static provideBenefitRedeemViewModel of
 * BenefitRedeemScreenComponent$BenefitRedeemModule. create stores the Providers once, and only get
 * reads them. Every get call asks each Provider again and passes the results in this order:
 * screen, vibrate utils, calendar utils, image downloader, shared prefs. Whether the objects are
 * new or reused is decided by those Providers and by the module method, not by this class.
 */
package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.redeem.BenefitRedeemScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.redeem.BenefitRedeemViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BenefitRedeemScreenComponent_BenefitRedeemModule_ProvideBenefitRedeemViewModelFactory implements Factory<BenefitRedeemViewModel> {
    private final Provider<BenefitRedeemScreen> screenProvider;
    private final Provider<VibrateUtils> vibrateUtilsProvider;
    private final Provider<CalendarUtils> calendarUtilsProvider;
    private final Provider<ImageDownloader> imageDownloaderProvider;
    private final Provider<MainSharedPrefs> mainSharedPrefsProvider;

    /**
     * Private, so instances come only from create; it stores the Providers without calling them,
     * so nothing is resolved until get runs.
     */
    private BenefitRedeemScreenComponent_BenefitRedeemModule_ProvideBenefitRedeemViewModelFactory(Provider<BenefitRedeemScreen> screenProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<CalendarUtils> calendarUtilsProvider, Provider<ImageDownloader> imageDownloaderProvider, Provider<MainSharedPrefs> mainSharedPrefsProvider) {
        this.screenProvider = screenProvider;
        this.vibrateUtilsProvider = vibrateUtilsProvider;
        this.calendarUtilsProvider = calendarUtilsProvider;
        this.imageDownloaderProvider = imageDownloaderProvider;
        this.mainSharedPrefsProvider = mainSharedPrefsProvider;
    }

    @Override
    public BenefitRedeemViewModel get() {
        // Java evaluates the arguments left to right, so screenProvider is resolved first and
        // mainSharedPrefsProvider last, and an exception in one Provider skips the later ones. If
        // the module method returns null, checkNotNull throws a NullPointerException with this
        // message instead of passing null on.
        return Preconditions.checkNotNull(BenefitRedeemScreenComponent$BenefitRedeemModule.provideBenefitRedeemViewModel(this.screenProvider.get(), this.vibrateUtilsProvider.get(), this.calendarUtilsProvider.get(), this.imageDownloaderProvider.get(), this.mainSharedPrefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BenefitRedeemViewModel> create(Provider<BenefitRedeemScreen> screenProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<CalendarUtils> calendarUtilsProvider, Provider<ImageDownloader> imageDownloaderProvider, Provider<MainSharedPrefs> mainSharedPrefsProvider) {
        return new BenefitRedeemScreenComponent_BenefitRedeemModule_ProvideBenefitRedeemViewModelFactory(screenProvider, vibrateUtilsProvider, calendarUtilsProvider, imageDownloaderProvider, mainSharedPrefsProvider);
    }
}
