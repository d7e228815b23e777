/*
 * Supplies a FaceQualityManager, with its minimum face size already set by the module, through a
 * fresh call to provideFaceQualityManager on every get().
 */
package com.pridatro.driver.di.screen.impl.selfieauth;

import com.megvii.livenessdetection.FaceQualityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideFaceQualityManagerFactory implements Factory<FaceQualityManager> {
  /**
   * Stateless, so create() hands back this single instance instead of allocating a new factory.
   */
  private static final SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideFaceQualityManagerFactory INSTANCE = new SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideFaceQualityManagerFactory();

  @Override
  public FaceQualityManager get() {
    return Preconditions.checkNotNull(SelfieCaptureScreenComponent$SelfieCaptureScreenModule.provideFaceQualityManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FaceQualityManager> create() {
    return INSTANCE;
  }
}
