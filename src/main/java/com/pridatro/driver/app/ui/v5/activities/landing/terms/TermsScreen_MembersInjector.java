/*
 * Static setters that write the presenter, toast and vibrator into TermsScreen's package-private
 * fields. Each replaces any earlier value and accepts null without a check.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.terms;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;

/**
 * Field setters for the injector. Each writes a package-private TermsScreen field.
 */
public final class TermsScreen_MembersInjector {
  public static void injectPresenter(TermsScreen instance, TermsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToast(TermsScreen instance, ScreenToast toast) {
    instance.toast = toast;
  }

  public static void injectVibrator(TermsScreen instance, VibrateUtils vibrator) {
    instance.vibrator = vibrator;
  }
}
