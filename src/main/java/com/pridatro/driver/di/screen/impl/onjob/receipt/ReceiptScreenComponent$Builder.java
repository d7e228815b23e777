package com.pridatro.driver.di.screen.impl.onjob.receipt;

import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.EnhancedReceiptDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link EnhancedReceiptDialogFragment}
 */
public abstract class ReceiptScreenComponent$Builder extends AndroidInjector.Builder<EnhancedReceiptDialogFragment> {}
