/*
 * Gives a WalletTransactionResultScreen its VibrateUtils by assigning the package-private field
 * that the OK tap later uses.
 */
package com.pridatro.driver.app.ui.v5.activities.wallet.v2;

import com.pridatro.common.utils.VibrateUtils;

public final class WalletTransactionResultScreen_MembersInjector {
  public static void injectVibrateUtils(WalletTransactionResultScreen instance, VibrateUtils vibrateUtils) {
    instance.vibrateUtils = vibrateUtils;
  }
}
