/*
 * Dagger factory that supplies an ImageDownloader. On each get it pulls the screen from its
 * provider and hands it to the module's static provideImageDownloader. Outside code obtains
 * instances only through create, because the constructor is private.
 */
package com.pridatro.driver.di.screen.impl.inbox;

import com.pridatro.driver.app.ui.v5.activities.inbox.InboxDetailsScreen;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxDetailsScreenComponent_InboxDetailsScreenModule_ProvideImageDownloaderFactory implements Factory {
    private final Provider<InboxDetailsScreen> screenProvider;

    @Override // javax.inject.Provider
    public final Object get() {
        // The screen provider is queried on every get. If the module method returned null,
        // Preconditions.checkNotNull would throw a NullPointerException with the given message
        // instead of passing null on.
        return Preconditions.checkNotNull(InboxDetailsScreenComponent$InboxDetailsScreenModule.provideImageDownloader(this.screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private InboxDetailsScreenComponent_InboxDetailsScreenModule_ProvideImageDownloaderFactory(Provider<InboxDetailsScreen> provider) {
        this.screenProvider = provider;
    }

    /**
     * Wraps the provider without resolving it, so no screen is needed until get is first called.
     */
    public static Factory<ImageDownloader> create(Provider<InboxDetailsScreen> provider) {
        return new InboxDetailsScreenComponent_InboxDetailsScreenModule_ProvideImageDownloaderFactory(provider);
    }
}
