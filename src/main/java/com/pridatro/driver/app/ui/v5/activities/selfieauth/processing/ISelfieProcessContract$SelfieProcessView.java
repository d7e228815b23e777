/*
 * Callbacks the selfie processing presenter sends to its screen. They cover the title and photo to
 * show and whether retake is offered. They also cover going back to capture with a session ID and
 * mode, closing, and the error or verify dialogs.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.processing;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

/**
 * What the processing presenter tells its screen.
 */
public interface ISelfieProcessContract$SelfieProcessView {
    void showTitle(@NonNull String title);

    void showPhoto(@NonNull Bitmap photoBitmap);

    void navigateToCapture(@NonNull String sessionId, int mode);

    void setRetakeVisible(boolean isVisible);

    void closeScreen();

    void showErrorDialog(@NonNull String sessionId, int mode, int errCode, @NonNull AnalyticsManager analyticsManager);

    void showVerifyDialog(@NonNull AnalyticsManager analyticsManager, @NonNull String source);
}
