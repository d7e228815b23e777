/*
 * Injects a WalletTransactionResultScreen opened under a top-up screen, as a child of that top-up
 * component. It keeps the parent only to reach the app component's vibration helper, which inject
 * reads from the provider on each call.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletTransactionResultScreen;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletTransactionResultScreen_MembersInjector;
import com.pridatro.driver.di.screen.impl.wallet.WalletTransactionResultScreenComponent;

final class DaggerAppComponent$TopUpScreenComponentV2Impl$WalletTransactionResultScreenComponentImpl
        implements WalletTransactionResultScreenComponent {
    final DaggerAppComponent$TopUpScreenComponentV2Impl topUpComponent;

    @Override
    public final void inject(WalletTransactionResultScreen obj) {
        WalletTransactionResultScreen_MembersInjector.injectVibrateUtils(
                obj, topUpComponent.appComponent.vibrateUtilsProvider.get());
    }

    private DaggerAppComponent$TopUpScreenComponentV2Impl$WalletTransactionResultScreenComponentImpl(DaggerAppComponent$TopUpScreenComponentV2Impl parent) {
        super();
        topUpComponent = parent;
    }

    /**
     * Ignores the byte and delegates, exposing construction to the package while the one-argument
     * constructor stays private.
     */
    DaggerAppComponent$TopUpScreenComponentV2Impl$WalletTransactionResultScreenComponentImpl(DaggerAppComponent$TopUpScreenComponentV2Impl parent, byte unused) {
        this(parent);
    }
}
