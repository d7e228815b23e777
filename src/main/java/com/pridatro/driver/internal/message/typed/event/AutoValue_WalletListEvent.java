/*
 * Concrete value class for the wallet list reply. It passes a message id, a status, an error and
 * the list of wallets, all nullable, straight to its parent.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_WalletListEvent extends $AutoValue_WalletListEvent {

  AutoValue_WalletListEvent(
      @Nullable String msgID,
      @Nullable String status,
      @Nullable String error,
      @Nullable List<WalletListEvent$Wallet> result) {
    super(msgID, status, error, result);
  }
}
