/*
 * Static provider methods for the receipt dialog. Each call wraps the given
 * EnhancedReceiptDialogFragment in a new object, so repeated calls yield distinct transformer or
 * progress dialog instances, all bound to that one fragment.
 */
package com.pridatro.driver.di.screen.impl.onjob.receipt;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.EnhancedReceiptDialogFragment;

/**
 * Bindings for the receipt dialog: its lifecycle transformer and progress dialog follow the
 * fragment itself.
 */
public class ReceiptScreenComponent$ReceiptScreenModule {

  static LifecycleTransformer provideLifecycleTransformer(EnhancedReceiptDialogFragment fragment) {
    return new LifecycleTransformer(fragment);
  }

  static ScreenProgressDialog provideScreenProgressDialog(EnhancedReceiptDialogFragment fragment) {
    return new ScreenProgressDialog(fragment);
  }
}
