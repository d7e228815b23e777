/*
 * Dagger factory that hands out the chat preset alert dialog owned by the fragment's OnJobActivity
 * host instead of creating a dialog.
 */
package com.pridatro.transitdetails.di;

import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatPresetScreenAlertDialog;
import com.pridatro.transitdetails.fragment.TransitDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransitDetailsComponent_TransitDetailsModule_ProvideScreenAlertDialogFactory implements Factory<ChatPresetScreenAlertDialog> {
    private final Provider<TransitDetailsFragment> fragmentProvider;

    private TransitDetailsComponent_TransitDetailsModule_ProvideScreenAlertDialogFactory(Provider<TransitDetailsFragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override
    public final ChatPresetScreenAlertDialog get() {
        // Throws ClassCastException if the host is not an OnJobActivity, and NullPointerException
        // if its chatPresetAlertDialog field is null at this moment.
        return Preconditions.checkNotNull(TransitDetailsComponent$TransitDetailsModule.provideScreenAlertDialog(this.fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChatPresetScreenAlertDialog> create(Provider<TransitDetailsFragment> provider) {
        return new TransitDetailsComponent_TransitDetailsModule_ProvideScreenAlertDialogFactory(provider);
    }
}
