/*
 * Provides the inbox details screen's dependencies. The constructor wraps the seed screen, builds
 * a cached image downloader from it, then a cached view model that takes that downloader plus
 * inbox, calendar, vibration and analytics providers from the parent. inject() sets the parent's
 * fragment injectors, then the view model and the image downloader, which share one downloader
 * through DoubleCheck.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.inbox.InboxDetailsScreen;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxDetailsScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxDetailsViewModel;
import com.pridatro.driver.di.screen.impl.inbox.InboxDetailsScreenComponent;
import com.pridatro.driver.di.screen.impl.inbox.InboxDetailsScreenComponent_InboxDetailsScreenModule_ProvideImageDownloaderFactory;
import com.pridatro.driver.di.screen.impl.inbox.InboxDetailsScreenComponent_InboxDetailsScreenModule_ProvideViewModelFactory;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$InboxDetailsScreenComponentImpl implements InboxDetailsScreenComponent {
    private Provider<InboxDetailsScreen> screenProvider;
    private Provider<ImageDownloader> imageDownloaderProvider;
    private Provider<InboxDetailsViewModel> viewModelProvider;
    final DaggerAppComponent appComponent;

    // Access constructor used by the enclosing app component.
    DaggerAppComponent$InboxDetailsScreenComponentImpl(DaggerAppComponent component,
            DaggerAppComponent$InboxDetailsScreenComponentBuilder builder, byte unused) {
        // Ignores the byte and delegates; the build order lives in the private constructor.
        this(component, builder);
    }

    private DaggerAppComponent$InboxDetailsScreenComponentImpl(DaggerAppComponent component,
            DaggerAppComponent$InboxDetailsScreenComponentBuilder builder) {
        this.appComponent = component;
        this.screenProvider = InstanceFactory.create(builder.seedInstance);
        // Must precede the view model, whose factory stores this provider object when create()
        // runs.
        this.imageDownloaderProvider = DoubleCheck.provider(InboxDetailsScreenComponent_InboxDetailsScreenModule_ProvideImageDownloaderFactory.create(
                this.screenProvider));
        this.viewModelProvider = DoubleCheck.provider(InboxDetailsScreenComponent_InboxDetailsScreenModule_ProvideViewModelFactory.create(
                this.screenProvider, appComponent.inboxManagerProvider, appComponent.vibrateUtilsProvider,
                appComponent.calendarUtilsProvider, appComponent.analyticsManagerProvider, this.imageDownloaderProvider));
    }

    @Override
    public final void inject(InboxDetailsScreen inboxDetailsScreen) {
        // Takes the parent's app-wide fragment injector, since this component holds no fragment
        // bindings of its own.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(inboxDetailsScreen, this.appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(inboxDetailsScreen, DaggerAppComponent.getFrameworkFragmentInjector());
        // Getting the view model first also creates the image downloader it depends on.
        InboxDetailsScreen_MembersInjector.injectViewModel(inboxDetailsScreen, this.viewModelProvider.get());
        // Returns the cached downloader, the same object the view model holds.
        InboxDetailsScreen_MembersInjector.injectImageDownloader(inboxDetailsScreen, this.imageDownloaderProvider.get());
    }
}
