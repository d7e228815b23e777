/*
 * Callbacks the selfie capture presenter sends to its screen. While the camera runs it reports
 * face status and countdown and passes each detected frame for drawing. It then plays the shutter
 * sound and hands over the captured photo path with its session ID. The ways out are closing the
 * screen, an error dialog or the auth-type dialog.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.capture;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.megvii.livenessdetection.DetectionFrame;

/**
 * What the capture presenter tells its screen.
 */
public interface ISelfieCaptureContract$SelfieCaptureView {
    /** status 0 is a usable face; 1 to 8 name what is wrong with it. */
    void onFaceStatusChanged(int status, boolean isTypoGraphySet);

    void onCountdownTick(long countDownTime);

    void onHeadMovementStart();

    void onFrameDetected(DetectionFrame frame);

    void playShutterSound();

    void onCaptureSuccess(String photoPath, @NonNull String detectionSessionID, int faceMeshQualityReason);

    void closeScreen();

    void showErrorDialog(@NonNull String errorMessage, int errorDialogTitleId, int errorDialogTitleDrawableId,
            @NonNull AnalyticsManager analyticsManager);

    void showDialog(@NonNull AnalyticsManager analyticsManager, @NonNull String authType);
}
