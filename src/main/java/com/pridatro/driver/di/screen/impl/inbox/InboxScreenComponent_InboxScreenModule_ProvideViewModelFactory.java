/*
 * Dagger factory that supplies an InboxListViewModel. On each get it resolves five providers in
 * order: list screen, inbox manager, adapter, vibrate helper, analytics manager. It hands them
 * straight to the module's static provideViewModel. Because the adapter comes from its own
 * provider, the adapter's factory chain and, through it, the item view model's chain run inside
 * this get whenever that provider creates a fresh adapter.
 */
package com.pridatro.driver.di.screen.impl.inbox;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxListAdapter;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxListScreen;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxListViewModel;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.message.InboxManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxScreenComponent_InboxScreenModule_ProvideViewModelFactory implements Factory {
    private final Provider<AnalyticsManager> eVCAnalyticsManagerProvider;
    /**
     * Its get may itself build an item view model and adapter, depending on how the adapter is
     * bound.
     */
    private final Provider<InboxListAdapter> inboxListAdapterProvider;
    private final Provider<InboxManager> inboxManagerProvider;
    private final Provider<InboxListScreen> screenProvider;
    private final Provider<VibrateUtils> vibrateUtilsProvider;

    @Override // javax.inject.Provider
    public final Object get() {
        // Arguments are resolved left to right, screen first and analytics last. A null view model
        // from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(InboxScreenComponent$InboxScreenModule.provideViewModel(this.screenProvider.get(), this.inboxManagerProvider.get(), this.inboxListAdapterProvider.get(), this.vibrateUtilsProvider.get(), this.eVCAnalyticsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Positional order is screen, inbox manager, adapter, vibrate, analytics. Each type differs,
     * so misordered arguments fail to compile.
     */
    private InboxScreenComponent_InboxScreenModule_ProvideViewModelFactory(Provider<InboxListScreen> provider, Provider<InboxManager> provider2, Provider<InboxListAdapter> provider3, Provider<VibrateUtils> provider4, Provider<AnalyticsManager> provider5) {
        this.screenProvider = provider;
        this.inboxManagerProvider = provider2;
        this.inboxListAdapterProvider = provider3;
        this.vibrateUtilsProvider = provider4;
        this.eVCAnalyticsManagerProvider = provider5;
    }

    /**
     * Public entry point. The private constructor keeps instances from being made any other way.
     */
    public static Factory<InboxListViewModel> create(Provider<InboxListScreen> provider, Provider<InboxManager> provider2, Provider<InboxListAdapter> provider3, Provider<VibrateUtils> provider4, Provider<AnalyticsManager> provider5) {
        return new InboxScreenComponent_InboxScreenModule_ProvideViewModelFactory(provider, provider2, provider3, provider4, provider5);
    }
}
