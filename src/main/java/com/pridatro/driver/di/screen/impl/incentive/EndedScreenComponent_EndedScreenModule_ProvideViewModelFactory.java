/*
 * Dagger factory for the ended screen's view model, typed as IncentiveViewModel. On each get it
 * resolves the screen, adapter, socket message sender and GrabServiceManager, in that order, then
 * the LifecycleTransformer provider. It passes the first four to the module's provideViewModel.
 * The static create takes those four resolved values and calls the module directly, without
 * providers or a null check.
 */
package com.pridatro.driver.di.screen.impl.incentive;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.incentive.EndedAdapter;
import com.pridatro.driver.app.ui.v5.activities.incentive.EndedScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.IncentiveViewModel;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EndedScreenComponent_EndedScreenModule_ProvideViewModelFactory implements Factory {
    /**
     * Resolved second in get, so the adapter's own provider chain runs after the screen is
     * obtained.
     */
    private Provider<EndedAdapter> endedAdapterProvider;
    private Provider<EndedScreen> endedScreenProvider;
    private Provider<GrabServiceManager> grabServiceManagerProvider;
    /**
     * Supplies a LifecycleTransformer bound to the ended screen.
     */
    private Provider<LifecycleTransformer> lifecycleTransformerProvider;
    private Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

    /**
     * Fields are set positionally: adapter, screen, GrabServiceManager, transformer, socket
     * sender. The module method takes them in a different order, and get does the reordering.
     */
    public EndedScreenComponent_EndedScreenModule_ProvideViewModelFactory(Provider<EndedAdapter> endedAdapterProvider, Provider<EndedScreen> endedScreenProvider, Provider<GrabServiceManager> grabServiceManagerProvider, Provider<LifecycleTransformer> lifecycleTransformerProvider, Provider<SocketMessageSenderImpl> socketMessageSenderProvider) {
        this.endedAdapterProvider = endedAdapterProvider;
        this.endedScreenProvider = endedScreenProvider;
        this.grabServiceManagerProvider = grabServiceManagerProvider;
        this.lifecycleTransformerProvider = lifecycleTransformerProvider;
        this.socketMessageSenderProvider = socketMessageSenderProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Resolution order matches the module's parameter order, so side effects of each provider
        // happen screen first, then adapter, sender, and service manager.
        EndedScreen endedScreen = this.endedScreenProvider.get();
        EndedAdapter endedAdapter = this.endedAdapterProvider.get();
        SocketMessageSenderImpl socketMessageSenderImpl = this.socketMessageSenderProvider.get();
        GrabServiceManager grabServiceManager = this.grabServiceManagerProvider.get();
        // requested, but not passed to the module method
        this.lifecycleTransformerProvider.get();
        // A null view model from the module becomes a NullPointerException with this message
        // instead of being returned.
        return Preconditions.checkNotNull(EndedScreenComponent$EndedScreenModule.provideViewModel(endedScreen, endedAdapter, socketMessageSenderImpl, grabServiceManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns the view model directly, built from already resolved arguments, with no null check.
     */
    public static IncentiveViewModel create(EndedScreen endedScreen, EndedAdapter endedAdapter, SocketMessageSenderImpl socketMessageSenderImpl, GrabServiceManager grabServiceManager) {
        return EndedScreenComponent$EndedScreenModule.provideViewModel(endedScreen, endedAdapter, socketMessageSenderImpl, grabServiceManager);
    }
}
