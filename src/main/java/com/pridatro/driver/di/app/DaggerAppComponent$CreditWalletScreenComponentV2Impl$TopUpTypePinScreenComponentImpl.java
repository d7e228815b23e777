/*
 * Injects a TopUpTypePinV2Fragment from a subcomponent nested under the credit wallet component.
 * It owns no providers, so each inject call reads every dependency through the parent. Most come
 * from the parent's app component, while the progress dialog comes from the parent's own memoized
 * provider.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.topup.type.TopUpTypePinV2Fragment;
import com.pridatro.driver.app.ui.v5.activities.topup.type.TopUpTypePinV2Fragment_MembersInjector;
import com.pridatro.driver.di.screen.impl.topup.type.TopUpTypePinScreenComponent;

final class DaggerAppComponent$CreditWalletScreenComponentV2Impl$TopUpTypePinScreenComponentImpl implements TopUpTypePinScreenComponent {
    /**
     * Parent component, reached for both the app-wide providers and the credit-wallet-scoped
     * progress dialog.
     */
    final DaggerAppComponent$CreditWalletScreenComponentV2Impl creditWalletComponent;

    @Override
    public void inject(final TopUpTypePinV2Fragment instance) {
        this.injectTopUpTypePinV2Fragment(instance);
    }

    private TopUpTypePinV2Fragment injectTopUpTypePinV2Fragment(final TopUpTypePinV2Fragment instance) {
        TopUpTypePinV2Fragment_MembersInjector.injectSocketMessageSender(instance, this.creditWalletComponent.appComponent.socketMessageSenderImplProvider.get());
        TopUpTypePinV2Fragment_MembersInjector.injectAnalyticsManager(instance, this.creditWalletComponent.appComponent.analyticsManagerProvider.get());
        TopUpTypePinV2Fragment_MembersInjector.injectMainSharedPrefs(instance, this.creditWalletComponent.appComponent.mainSharedPrefsProvider.get());
        TopUpTypePinV2Fragment_MembersInjector.injectVibrateUtils(instance, this.creditWalletComponent.appComponent.vibrateUtilsProvider.get());
        TopUpTypePinV2Fragment_MembersInjector.injectConnectionStatusHolder(instance, this.creditWalletComponent.appComponent.connectionStatusHolderProvider.get());
        // Drawn from the credit wallet scope, so this fragment gets the same ScreenProgressDialog
        // that the parent's view model factory is wired with, for as long as that parent component
        // lives.
        TopUpTypePinV2Fragment_MembersInjector.injectProgressDialog(instance, this.creditWalletComponent.screenProgressDialogProvider.get());
        TopUpTypePinV2Fragment_MembersInjector.injectInputMethodHelper(instance, this.creditWalletComponent.appComponent.inputMethodHelperProvider.get());
        return instance;
    }

    /**
     * Only the parent is stored; injection needs nothing from the fragment beyond the instance
     * passed to inject.
     */
    private DaggerAppComponent$CreditWalletScreenComponentV2Impl$TopUpTypePinScreenComponentImpl(final DaggerAppComponent$CreditWalletScreenComponentV2Impl creditWalletComponent) {
        this.creditWalletComponent = creditWalletComponent;
    }

    /**
     * The byte argument is ignored and only distinguishes this package-visible constructor from
     * the private one.
     */
    DaggerAppComponent$CreditWalletScreenComponentV2Impl$TopUpTypePinScreenComponentImpl(final DaggerAppComponent$CreditWalletScreenComponentV2Impl creditWalletComponent, final byte b) {
        this(creditWalletComponent);
    }
}
