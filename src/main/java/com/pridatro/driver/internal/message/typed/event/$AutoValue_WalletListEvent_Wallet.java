/*
 * Abstract layer whose constructor hands the wallet id, type, and optional name and icon to its
 * superclass in that order.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $AutoValue_WalletListEvent_Wallet extends $$AutoValue_WalletListEvent_Wallet {

  $AutoValue_WalletListEvent_Wallet(
      long id,
      int type,
      @Nullable String name,
      @Nullable String icon) {
    super(id, type, name, icon);
  }
}
