/*
 * Dagger factory for the inbox details view model. It stores six providers, one per dependency
 * type. On each get it resolves them in a fixed order: screen, inbox manager, vibrate helper,
 * calendar helper, analytics manager, then the image downloader. It then calls the module's static
 * provideViewModel with the screen, inbox manager, vibrate, calendar and analytics values. Callers
 * build it through create, which forwards the providers positionally to the private constructor.
 */
package com.pridatro.driver.di.screen.impl.inbox;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxDetailsScreen;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxDetailsViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.message.InboxManager;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxDetailsScreenComponent_InboxDetailsScreenModule_ProvideViewModelFactory implements Factory {
    private final Provider<CalendarUtils> calendarUtilsProvider;
    /**
     * Supplies the AnalyticsManager that get passes as the last argument to provideViewModel.
     */
    private final Provider<AnalyticsManager> eVCAnalyticsManagerProvider;
    private final Provider<InboxManager> inboxManagerProvider;
    private final Provider<InboxDetailsScreen> screenProvider;
    private final Provider<ImageDownloader> showPictureProvider;
    private final Provider<VibrateUtils> vibrateUtilsProvider;

    @Override // javax.inject.Provider
    public final Object get() {
        // Each provider is resolved anew on every get. Whether these values are shared or fresh
        // depends on how each provider was bound, not on this class.
        InboxDetailsScreen inboxDetailsScreen = this.screenProvider.get();
        InboxManager inboxManager = this.inboxManagerProvider.get();
        VibrateUtils vibrateUtils = this.vibrateUtilsProvider.get();
        CalendarUtils calendarUtils = this.calendarUtilsProvider.get();
        AnalyticsManager analyticsManager = this.eVCAnalyticsManagerProvider.get();
        // requested, but not passed to the module method
        this.showPictureProvider.get();
        // Guards the module result. A null view model becomes a NullPointerException carrying this
        // message rather than reaching the caller.
        return Preconditions.checkNotNull(InboxDetailsScreenComponent$InboxDetailsScreenModule.provideViewModel(inboxDetailsScreen, inboxManager, vibrateUtils, calendarUtils, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Arguments are positional: provider is the screen, provider2 the inbox manager, provider3
     * vibrate, provider4 calendar, provider5 analytics, and provider6 the image downloader. All
     * six have distinct generic types, so a swapped argument fails to compile. Nothing here checks
     * for null providers; a null one only fails once get calls it.
     */
    private InboxDetailsScreenComponent_InboxDetailsScreenModule_ProvideViewModelFactory(Provider<InboxDetailsScreen> provider, Provider<InboxManager> provider2, Provider<VibrateUtils> provider3, Provider<CalendarUtils> provider4, Provider<AnalyticsManager> provider5, Provider<ImageDownloader> provider6) {
        this.screenProvider = provider;
        this.inboxManagerProvider = provider2;
        this.vibrateUtilsProvider = provider3;
        this.calendarUtilsProvider = provider4;
        this.eVCAnalyticsManagerProvider = provider5;
        this.showPictureProvider = provider6;
    }

    /**
     * The only way to obtain this factory from outside, since the constructor is private. It
     * resolves nothing until get runs.
     */
    public static Factory<InboxDetailsViewModel> create(Provider<InboxDetailsScreen> provider, Provider<InboxManager> provider2, Provider<VibrateUtils> provider3, Provider<CalendarUtils> provider4, Provider<AnalyticsManager> provider5, Provider<ImageDownloader> provider6) {
        return new InboxDetailsScreenComponent_InboxDetailsScreenModule_ProvideViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }
}
