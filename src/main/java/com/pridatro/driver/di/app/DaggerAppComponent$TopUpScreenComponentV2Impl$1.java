/*
 * Supplies builders for the result dialog's child component under a TopUpScreenComponentV2Impl.
 * Each get() makes a fresh builder tied to the same outer component, so every dialog injected
 * through it gets its own component while sharing that parent.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.di.screen.impl.wallet.WalletTransactionResultScreenComponent$Builder;

import javax.inject.Provider;

/**
 * Hands out a new builder of the result dialog's child component on every call.
 */
final class DaggerAppComponent$TopUpScreenComponentV2Impl$1 implements Provider<WalletTransactionResultScreenComponent$Builder> {
    final DaggerAppComponent$TopUpScreenComponentV2Impl outer;

    DaggerAppComponent$TopUpScreenComponentV2Impl$1(DaggerAppComponent$TopUpScreenComponentV2Impl outer) {
        this.outer = outer;
    }

    @Override
    public WalletTransactionResultScreenComponent$Builder get() {
        return new DaggerAppComponent$TopUpScreenComponentV2Impl$WalletTransactionResultScreenComponentBuilder(outer);
    }
}
