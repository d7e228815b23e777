/*
 * Android activity that shows a captured selfie for review and hands the user's retake or use
 * choice to a presenter, which in turn drives this screen through the view methods. Callers build
 * the launch intent with createIntent, and the presenter reads mode, session id and payload back
 * from its extras. View updates that can arrive after an asynchronous step check isAlive first, so
 * late results do not touch a finished screen.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.processing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.capture.SelfieCaptureScreen;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.faceidUtil.SelfieDialogUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

public class SelfieProcessScreen extends ScreenActivity implements ISelfieProcessContract$SelfieProcessView {
    /**
     * The click handlers and the back press call this without a null check, so it must be set
     * before the screen takes any input.
     */
    @VisibleForTesting
    ISelfieProcessContract$SelfieProcessPresenter presenter;
    @BindView(R.id.photo_preview)
    @VisibleForTesting
    ImageView imageView;
    @BindView(R.id.photo_retake_or_use)
    @VisibleForTesting
    View photoRetakeViewContainer; // container view which contains the retake and use this btn container.
    @BindView(R.id.screen_title)
    @VisibleForTesting
    TextView screenTitle;
    /**
     * Passed unchanged to the dialog helpers, for both the failure dialog and the skip dialog.
     */
    @VisibleForTesting
    ScreenAlertDialog alertDialog;

    /**
     * The three extra keys must match the keys the presenter reads. A mode of 0 or an empty
     * session id makes the presenter close the screen, and an empty payload in mode 5 shows an
     * error dialog.
     */
    public static Intent createIntent(@NonNull Context context,
            int mode,
            @NonNull String sessionId,
            String payload) {
        Intent intent = new Intent(context, SelfieProcessScreen.class);
        intent.putExtra("ebotph123asd", mode);
        intent.putExtra("asdnsamdsmd", sessionId);
        intent.putExtra("exfimg125", payload);
        return intent;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_selfie_process;
    }

    @Override
    public final void showTitle(@NonNull String title) {
        if (isAlive()) {
            screenTitle.setText(title);
        }
    }

    @Override
    public final void showPhoto(@NonNull Bitmap photoBitmap) {
        if (isAlive()) {
            imageView.setImageBitmap(photoBitmap);
        }
    }

    @OnClick(R.id.photo_retake)
    public void onClickPhotoRetake(View view) {
        presenter.retakePhoto();
    }

    @OnClick(R.id.photo_use_this)
    public void onClickUsePhoto(View view) {
        presenter.usePhoto();
    }

    /**
     * Starts the capture screen with the same session and mode, then finishes so this review
     * screen does not stay on the back stack.
     */
    @Override
    public final void navigateToCapture(@NonNull String sessionId, int mode) {
        startActivity(SelfieCaptureScreen.createIntent(this, mode, sessionId));
        finish();
    }

    /**
     * Unlike the other view updates, this one does not check isAlive. GONE also removes the
     * container from the layout.
     */
    @Override
    public final void setRetakeVisible(boolean isVisible) {
        photoRetakeViewContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    @Override
    public final void showErrorDialog(@NonNull String sessionId, int mode, int errCode, @NonNull AnalyticsManager analyticsManager) {
        if (isAlive()) {
            SelfieDialogUtils.showAuthFailureDialog(alertDialog,
                    this,
                    sessionId,
                    mode,
                    errCode,
                    analyticsManager);
        }
    }

    @Override
    public final void showVerifyDialog(@NonNull AnalyticsManager analyticsManager, @NonNull String source) {
        if (isAlive()) {
            SelfieDialogUtils.showSkipDialog(alertDialog, this, analyticsManager, source);
        }
    }

    /**
     * Back does not finish the activity here. The presenter's dispose shows the verify or skip
     * dialog instead.
     */
    @Override
    public void onBackPressed() {
        presenter.dispose();
    }

}
