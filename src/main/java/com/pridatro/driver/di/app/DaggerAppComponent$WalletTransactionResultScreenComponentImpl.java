/*
 * Injects a WalletTransactionResultScreen from the app component alone: inject() sets the screen's
 * VibrateUtils from DaggerAppComponent's vibrateUtilsProvider. That provider is memoized with
 * DoubleCheck, so every screen injected here gets the same VibrateUtils, built on the first get()
 * from the Application and SettingsSharedPrefs.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletTransactionResultScreen;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletTransactionResultScreen_MembersInjector;
import com.pridatro.driver.di.screen.impl.wallet.WalletTransactionResultScreenComponent;

/**
 * App-level component of the result dialog: its only dependency comes from the app component.
 */
final class DaggerAppComponent$WalletTransactionResultScreenComponentImpl implements WalletTransactionResultScreenComponent {
    final DaggerAppComponent appComponent;

    DaggerAppComponent$WalletTransactionResultScreenComponentImpl(DaggerAppComponent appComponent, byte unused) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(WalletTransactionResultScreen instance) {
        WalletTransactionResultScreen_MembersInjector.injectVibrateUtils(instance, appComponent.vibrateUtilsProvider.get());
    }
}
