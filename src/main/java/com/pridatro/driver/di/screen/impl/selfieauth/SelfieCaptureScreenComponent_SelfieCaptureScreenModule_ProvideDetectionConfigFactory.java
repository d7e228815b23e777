/*
 * Supplies a DetectionConfig by calling the module's static provideDetectionConfig on each get(),
 * so every call builds a new config.
 */
package com.pridatro.driver.di.screen.impl.selfieauth;

import com.megvii.livenessdetection.DetectionConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideDetectionConfigFactory implements Factory<DetectionConfig> {
  /**
   * The factory holds no state, so this one shared instance serves every create() call.
   */
  private static final SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideDetectionConfigFactory INSTANCE = new SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideDetectionConfigFactory();

  @Override
  public DetectionConfig get() {
    return Preconditions.checkNotNull(SelfieCaptureScreenComponent$SelfieCaptureScreenModule.provideDetectionConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetectionConfig> create() {
    return INSTANCE;
  }
}
