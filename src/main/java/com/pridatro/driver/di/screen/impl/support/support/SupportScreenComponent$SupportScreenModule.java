package com.pridatro.driver.di.screen.impl.support.support;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.support.support.SupportScreen;
import com.pridatro.driver.app.ui.v5.activities.support.support.SupportViewModel;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.config.Config;

public class SupportScreenComponent$SupportScreenModule {

  /**
   * The third constructor argument comes from Config.getCountry() at call time, not from a provider, so it
   * is not among this module's injected inputs.
   */
  static SupportViewModel provideSupportViewModel(SupportScreen screen,
                                                  AnalyticsManager analyticsManager,
                                                  VibrateUtils vibrateUtils) {
    return new SupportViewModel(screen, analyticsManager, Config.getCountry(), vibrateUtils);
  }
}
