/*
 * Three independent static setters for the history screen's adapter, presenter and vibrator
 * fields.
 */
package com.pridatro.driver.app.ui.v5.activities.history.cash;

import com.pridatro.common.utils.VibrateUtils;

/**
 * Fills CashTransactionHistoryScreen's package-visible fields before its views are created.
 */
public final class CashTransactionHistoryScreen_MembersInjector {
  public static void injectAdapter(CashTransactionHistoryScreen instance, CashTransactionAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(CashTransactionHistoryScreen instance,
      CashTransactionHistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The parameter and field are named vibrator, though the type is VibrateUtils. Each setter
   * overwrites the field without checks.
   */
  public static void injectVibrator(CashTransactionHistoryScreen instance, VibrateUtils vibrator) {
    instance.vibrator = vibrator;
  }
}
