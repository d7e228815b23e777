/*
 * Assembles the selfie capture presenter from five providers: the capture screen, the Application,
 * a FaceQualityManager, a DetectionConfig and AnalyticsManager. get() resolves each one and passes
 * them to the module's static provideSelfieCapturePresenter, which adds its own sensor and
 * detector objects. The result is exposed as the ISelfieCaptureContract$SelfieCapturePresenter
 * type rather than the concrete class. The factory holds no module reference and is made only
 * through create().
 */
package com.pridatro.driver.di.screen.impl.selfieauth;

import android.app.Application;

import com.pridatro.driver.app.ui.v5.activities.selfieauth.capture.ISelfieCaptureContract$SelfieCapturePresenter;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.capture.SelfieCaptureScreen;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.megvii.livenessdetection.DetectionConfig;
import com.megvii.livenessdetection.FaceQualityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideSelfieCapturePresenterFactory
    implements Factory<ISelfieCaptureContract$SelfieCapturePresenter> {
  private final Provider<SelfieCaptureScreen> screenProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<FaceQualityManager> faceQualityManagerProvider;

  private final Provider<DetectionConfig> detectionConfigProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  @Override
  public ISelfieCaptureContract$SelfieCapturePresenter get() {
    // Every call resolves all five providers again in argument order, so each get() builds a new
    // presenter with its own Detector; a null presenter would throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(SelfieCaptureScreenComponent$SelfieCaptureScreenModule.provideSelfieCapturePresenter(screenProvider.get(), applicationProvider.get(), faceQualityManagerProvider.get(), detectionConfigProvider.get(), analyticsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideSelfieCapturePresenterFactory(
      Provider<SelfieCaptureScreen> screenProvider,
      Provider<Application> applicationProvider,
      Provider<FaceQualityManager> faceQualityManagerProvider,
      Provider<DetectionConfig> detectionConfigProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.screenProvider = screenProvider;
    this.applicationProvider = applicationProvider;
    this.faceQualityManagerProvider = faceQualityManagerProvider;
    this.detectionConfigProvider = detectionConfigProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * The five providers are only stored here, in the constructor's parameter order, and are
   * resolved later in get().
   */
  public static Factory<ISelfieCaptureContract$SelfieCapturePresenter> create(
      Provider<SelfieCaptureScreen> screenProvider,
      Provider<Application> applicationProvider,
      Provider<FaceQualityManager> faceQualityManagerProvider,
      Provider<DetectionConfig> detectionConfigProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideSelfieCapturePresenterFactory(screenProvider, applicationProvider, faceQualityManagerProvider, detectionConfigProvider, analyticsManagerProvider);
  }
}
