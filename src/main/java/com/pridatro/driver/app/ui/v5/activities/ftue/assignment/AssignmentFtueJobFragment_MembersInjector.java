/*
 * Five independent static setters, each writing one package-visible field of the sample job
 * fragment; they can run in any order.
 */
package com.pridatro.driver.app.ui.v5.activities.ftue.assignment;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.ftue.IFtueCallback;

/**
 * Fills the sample job step: currency formatter, sounds, vibration, tutorial callback and alert
 * dialog.
 */
public final class AssignmentFtueJobFragment_MembersInjector {
  /**
   * Each setter stores the reference as given, with no null check, and a repeated call overwrites
   * the earlier value.
   */
  public static void injectCurrencyFormatter(AssignmentFtueJobFragment instance,
      CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  public static void injectSounds(AssignmentFtueJobFragment instance, Sounds sounds) {
    instance.sounds = sounds;
  }

  public static void injectVibrateUtils(AssignmentFtueJobFragment instance, VibrateUtils vibrateUtils) {
    instance.vibrateUtils = vibrateUtils;
  }

  public static void injectCallback(AssignmentFtueJobFragment instance, IFtueCallback callback) {
    instance.callback = callback;
  }

  /**
   * The parameter is named screenAlertDialog, but the field it fills is alertDialog.
   */
  public static void injectScreenAlertDialog(AssignmentFtueJobFragment instance,
      ScreenAlertDialog screenAlertDialog) {
    instance.alertDialog = screenAlertDialog;
  }
}
