/*
 * Static setters that store PairSuccessScreen's five dependencies in its package-private fields.
 * vibrateUtils, sounds, lifecycleTransformer and jobAdWindow are used in onViewCreated when a job
 * is present, so they must be set before that call; analyticsManager is first used on resume.
 */
package com.pridatro.driver.app.ui.v5.activities.grabnow;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdWindow;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

public final class PairSuccessScreen_MembersInjector {
  public static void injectVibrateUtils(PairSuccessScreen instance, VibrateUtils vibrateUtils) {
    instance.vibrateUtils = vibrateUtils;
  }

  public static void injectSounds(PairSuccessScreen instance, Sounds sounds) {
    instance.sounds = sounds;
  }

  public static void injectLifecycleTransformer(PairSuccessScreen instance,
      LifecycleTransformer lifecycleTransformer) {
    instance.lifecycleTransformer = lifecycleTransformer;
  }

  public static void injectAnalyticsManager(PairSuccessScreen instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectJobAdWindow(PairSuccessScreen instance, JobAdWindow jobAdWindow) {
    instance.jobAdWindow = jobAdWindow;
  }
}
