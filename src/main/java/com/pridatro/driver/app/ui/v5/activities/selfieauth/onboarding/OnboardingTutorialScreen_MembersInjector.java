/*
 * Static setters that each write one dependency of OnboardingTutorialScreen into a package-visible
 * field. Nothing ties them together: the caller decides the order, and each can be called alone,
 * for example from a test.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.onboarding;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

/**
 * Fills the adapter, lifecycle transformer, presenter, vibration helper, alert dialog and analytics of the tutorial screen.
 */
public final class OnboardingTutorialScreen_MembersInjector {
  /**
   * The tutorialAdapter argument is stored in the field adapter.
   */
  public static void injectTutorialAdapter(OnboardingTutorialScreen instance, OnboardingTutorialAdapter tutorialAdapter) {
    instance.adapter = tutorialAdapter;
  }

  public static void injectLifecycleTransformer(OnboardingTutorialScreen instance, LifecycleTransformer lifecycleTransformer) {
    instance.lifecycleTransformer = lifecycleTransformer;
  }

  /**
   * introPresenter is stored in the field presenter.
   */
  public static void injectIntroPresenter(OnboardingTutorialScreen instance, OnboardingTutorialPresenter introPresenter) {
    instance.presenter = introPresenter;
  }

  public static void injectVibrateUtils(OnboardingTutorialScreen instance, VibrateUtils vibrateUtils) {
    instance.vibrateUtils = vibrateUtils;
  }

  /**
   * The dialog goes to alertDialog. Every setter here assigns its argument as given, null
   * included.
   */
  public static void injectScreenAlertDialog(OnboardingTutorialScreen instance, ScreenAlertDialog screenAlertDialog) {
    instance.alertDialog = screenAlertDialog;
  }

  public static void injectAnalyticsManager(OnboardingTutorialScreen instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
