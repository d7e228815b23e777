package com.pridatro.driver.di.screen.impl.onjob.receipt;

import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.EnhancedReceiptDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link EnhancedReceiptDialogFragment}
 */
public interface ReceiptScreenComponent extends AndroidInjector<EnhancedReceiptDialogFragment> {}
