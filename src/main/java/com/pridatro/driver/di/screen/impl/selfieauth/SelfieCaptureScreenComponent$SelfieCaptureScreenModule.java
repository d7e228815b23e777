/*
 * Supplies what the selfie capture screen needs: liveness-detection settings (a face quality
 * manager and a detection config), the capture presenter that combines them with the screen and
 * analytics, plus a camera helper, toast and alert dialog. All methods are static and return new
 * objects on each call. The face quality manager and detection config match the parameter types
 * provideSelfieCapturePresenter takes.
 */
package com.pridatro.driver.di.screen.impl.selfieauth;

import android.app.Application;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.capture.ISelfieCaptureContract$SelfieCapturePresenter;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.capture.SelfieCaptureScreen;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.capture.SelfieCaptureScreenPresenter;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.faceidUtil.CameraHelper;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.faceidUtil.SensorUtil;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.megvii.livenessdetection.DetectionConfig;
import com.megvii.livenessdetection.Detector;
import com.megvii.livenessdetection.FaceQualityManager;

public class SelfieCaptureScreenComponent$SelfieCaptureScreenModule {
    static FaceQualityManager provideFaceQualityManager() {
        FaceQualityManager faceQualityManager = new FaceQualityManager();
        // Only minFaceSize is changed, set to 65; every other setting stays as the
        // FaceQualityManager constructor leaves it.
        faceQualityManager.minFaceSize = 65f;
        return faceQualityManager;
    }

    static DetectionConfig provideDetectionConfig() {
        DetectionConfig.Builder builder = new DetectionConfig.Builder();
        // 15 * 1000 gives 15000 as the detection timeout value; all other options keep the
        // builder's defaults.
        builder.setDetectionTimeout(15 * 1000);
        return builder.build();
    }

    static ISelfieCaptureContract$SelfieCapturePresenter provideSelfieCapturePresenter(
            SelfieCaptureScreen selfieCaptureScreen,
            Application application,
            FaceQualityManager faceQualityManager,
            DetectionConfig detectionConfig,
            AnalyticsManager analyticsManager) {
        // The same screen object fills the first two constructor parameters. A new SensorUtil and
        // Detector are built here on each call rather than injected, and the Detector is
        // configured with the injected detectionConfig.
        return new SelfieCaptureScreenPresenter(
                selfieCaptureScreen,
                selfieCaptureScreen,
                application,
                new SensorUtil(application),
                new Detector(application, detectionConfig),
                faceQualityManager,
                analyticsManager);
    }

    static CameraHelper provideCameraHelper(Application app) {
        return new CameraHelper(app);
    }

    static ScreenToast provideScreenToast(SelfieCaptureScreen screen) {
        return new ScreenToast(screen);
    }

    static ScreenAlertDialog provideScreenAlertDialog(SelfieCaptureScreen screen,
                                                      Application app,
                                                      GrabServiceManager grabServiceManager,
                                                      VibrateUtils vibrateUtils) {
        return new ScreenAlertDialog(screen, app, grabServiceManager, vibrateUtils);
    }
}
