/*
 * Dagger factory that supplies an InboxListAdapter. On each get it resolves the item view model
 * from its provider and passes it to the module's static provideAdapter. Instances come only from
 * create.
 */
package com.pridatro.driver.di.screen.impl.inbox;

import com.pridatro.driver.app.ui.v5.activities.inbox.InboxListAdapter;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxListItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxScreenComponent_InboxScreenModule_ProvideAdapterFactory implements Factory {
    private final Provider<InboxListItemViewModel> inboxListItemViewModelProvider;

    @Override // javax.inject.Provider
    public final Object get() {
        // Resolves the item view model on every call. A null adapter from the module becomes a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(InboxScreenComponent$InboxScreenModule.provideAdapter(this.inboxListItemViewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private InboxScreenComponent_InboxScreenModule_ProvideAdapterFactory(Provider<InboxListItemViewModel> provider) {
        this.inboxListItemViewModelProvider = provider;
    }

    /**
     * Stores the provider unresolved. The item view model is not created until get is called.
     */
    public static Factory<InboxListAdapter> create(Provider<InboxListItemViewModel> provider) {
        return new InboxScreenComponent_InboxScreenModule_ProvideAdapterFactory(provider);
    }
}
