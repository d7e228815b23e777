/*
 * Declares the calls a selfie capture view makes into its presenter: preview and movement phase
 * events, lost face, raw preview frames with size and rotation, camera failure, face quality error
 * codes and the capture tap.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.capture;

import android.support.annotation.NonNull;

import com.pridatro.driver.app.ui.v5.activities.selfieauth.IselfieContract$BasicPresenterControl;

public interface ISelfieCaptureContract$SelfieCapturePresenter extends IselfieContract$BasicPresenterControl {

    void onPreviewStarted();

    void onMovementPhaseStarted();

    void onFaceLost();

    void processFrame(@NonNull byte[] frame, int frameWidth, int frameHeight, int frameRotation);

    void onCameraUnavailable();

    void onFaceQualityError(@NonNull String errorCode);

    void onCaptureClicked(int dottedBoxLength);

}
