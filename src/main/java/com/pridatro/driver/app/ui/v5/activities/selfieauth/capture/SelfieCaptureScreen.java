/*
 * Runs the camera side of a selfie liveness capture and shows the user what to do next. On resume
 * it opens the camera and sizes the preview texture and face mask to fit the display. When the
 * texture's surface is ready it starts the preview and registers itself for frames, passing each
 * frame with a rotation to the presenter. The presenter calls back into this screen with face
 * status, countdown ticks, the head movement phase, capture results and dialogs.
 * `cameraHelper.camera` is shared by these callbacks and is null when no camera is open. On stop
 * the camera is released and the screen finishes.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.capture;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.media.MediaActionSound;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.annotation.VisibleForTesting;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.faceidUtil.CameraHelper;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.faceidUtil.FaceMask;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.faceidUtil.SelfieDialogUtils;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.processing.SelfieProcessScreen;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.megvii.livenessdetection.DetectionFrame;

import java.io.IOException;

import timber.log.Timber;

public class SelfieCaptureScreen extends ScreenActivity
        implements Camera.PreviewCallback, TextureView.SurfaceTextureListener,
        ISelfieCaptureContract$SelfieCaptureView {

    @VisibleForTesting
    ISelfieCaptureContract$SelfieCapturePresenter presenter;

    @BindView(R.id.camera_icon)
    ImageView cameraIcon;

    @VisibleForTesting
    @BindView(R.id.liveness_layout_textureview)
    TextureView cameraTextureView;

    @VisibleForTesting
    CameraHelper cameraHelper;

    @BindView(R.id.liveness_layout_facemask)
    FaceMask faceMask;

    @BindView(R.id.instruction_image)
    ImageView instructionImage;

    @BindView(R.id.screen_title)
    TextView screenTitle;

    @BindView(R.id.instruction_text)
    TextView instructionText;

    @BindView(R.id.timer_text)
    TextView timerText;

    @BindView(R.id.user_instruction_container)
    View userInstructionContainer;

    /**
     * Height in pixels of the scaled preview, set on resume and sent to the presenter as the
     * dotted box length when the camera icon is tapped.
     */
    private int previewHeight;

    private final MediaActionSound shutterSound = new MediaActionSound();

    @VisibleForTesting
    ScreenToast toast;

    @VisibleForTesting
    ScreenAlertDialog alertDialog;

    /**
     * Once true, face status updates stop changing the instructions, so the head movement prompts
     * stay on screen.
     */
    @VisibleForTesting
    public boolean isHeadMovementPhase;

    /**
     * Packs the source and notification message as extras under two fixed keys that the reader of
     * this intent must use unchanged.
     */
    public static Intent createIntent(@NonNull Context context, int source,
                                      @NonNull String notificationMessage) {
        Intent intent = new Intent(context, SelfieCaptureScreen.class);
        intent.putExtra("ebotph123asd", source);
        intent.putExtra("asdnsamdsmd", notificationMessage);
        return intent;
    }

    @Nullable
    @Override
    public final Object[] getStateObjects() {
        // The presenter is the only object handed to the base screen's state handling.
        return new Object[]{presenter};
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_selfie_capture;
    }

    @Override
    public final void onContentViewCreated(@NonNull View contentView,
                                           @Nullable Bundle extras,
                                           @Nullable Bundle savedInstanceState,
                                           @Nullable ViewDataBinding binding) {
        super.onContentViewCreated(contentView, extras, savedInstanceState, binding);
        // Registers for surface events before any surface exists, so the preview can start in
        // `onSurfaceTextureAvailable`.
        cameraTextureView.setSurfaceTextureListener(this);
    }

    @Override
    public final void onScreenResume() {
        super.onScreenResume();
        // A null result means no camera, and the presenter is told instead of sizing the preview.
        if (cameraHelper.openCamera(this) != null) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            // The face mask is told whether the opened camera faces front, so its overlay
            // orientation matches the preview.
            Camera.getCameraInfo(cameraHelper.getCameraId(), cameraInfo);
            faceMask.setFrontal(cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT);
            Camera.Size size = cameraHelper.camera.getParameters().getPreviewSize();
            int displayWidth =
                    cameraHelper.context.getResources().getDisplayMetrics().widthPixels;
            int displayHeight =
                    cameraHelper.context.getResources().getDisplayMetrics().heightPixels;

            // The preview is treated as rotated, so its height is matched to the display width.
            // The smaller scale keeps it inside the screen. For a 1080x2160 display and a 1280x720
            // preview, min(1080/720=1.5, 2160/1280=1.6875)=1.5 gives 1080x1920.
            float ratio = Math.min(displayWidth * 1.0f / size.height, displayHeight * 1.0f / size.width);
            int width = (int) (size.height * ratio);
            int height = (int) (size.width * ratio);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            cameraTextureView.setLayoutParams(params);
            previewHeight = params.height;
            // The mask gets the same params so its overlay lines up pixel for pixel with the
            // preview.
            faceMask.setLayoutParams(params);
        } else {
            presenter.onCameraUnavailable();
        }
    }

    @Override
    public final void onScreenStop() {
        super.onScreenStop();
        try {
            // The callback is cleared and the field nulled so no frame or later callback reaches a
            // released camera.
            if (cameraHelper.camera != null) {
                cameraHelper.camera.stopPreview();
                cameraHelper.camera.setPreviewCallback(null);
                cameraHelper.camera.release();
                cameraHelper.camera = null;
            }
        } catch (Exception e) {
            Timber.w(e, "Failed to closeCamera");
        }
        // The screen always finishes when stopped, so coming back needs a fresh launch.
        finish();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The texture is read from the view rather than from the parameter.
        SurfaceTexture surfaceTexture = cameraTextureView.getSurfaceTexture();
        try {
            // If the camera was not opened by now, no preview starts, but the presenter is still
            // told the preview started.
            if (cameraHelper.camera != null) {
                try {
                    // The texture must be attached before `startPreview` for frames to be drawn to
                    // it.
                    cameraHelper.camera.setPreviewTexture(surfaceTexture);
                    cameraHelper.camera.startPreview();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Timber.w(e, "Failed to startPreview");
        }
        presenter.onPreviewStarted();
        try {
            if (cameraHelper.camera != null) {
                // Registering after the preview starts routes every frame into `onPreviewFrame`.
                cameraHelper.camera.setPreviewCallback(this);
            }
        } catch (Exception e) {
            Timber.w(e, "Failed to setPreviewCallback");
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        //not needed
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false leaves releasing the SurfaceTexture to the app, per the TextureView
        // contract.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        //not needed
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        boolean isCameraFront = false;
        // Scans every camera on the device and treats the frame as front facing if any camera
        // faces front, not only the one that is open.
        if (CameraHelper.getSdkVersion() >= 9) {
            int cameraCount = Camera.getNumberOfCameras();
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            for (int idx = 0; idx < cameraCount; idx++) {
                Camera.getCameraInfo(idx, cameraInfo);
                if (Camera.CameraInfo.CAMERA_FACING_FRONT == cameraInfo.facing) {
                    isCameraFront = true;
                    break;
                }
            }
        }
        // The rotation is `360` minus the display orientation for front, or `180` minus it
        // otherwise. With an orientation of 90 that gives 270 for front and 90 for back.
        if (isCameraFront) {
            presenter.processFrame(data, size.width, size.height,
                    360 - cameraHelper.getDisplayOrientation(this));
        } else {
            presenter.processFrame(data, size.width, size.height,
                    180 - cameraHelper.getDisplayOrientation(this));
        }
    }

    @Override
    public final void onFaceStatusChanged(int status, boolean isTypoGraphySet) {
        String errorCode = "";
        // During head movement every status is ignored, so the movement instructions are not
        // replaced.
        if (!isHeadMovementPhase) {
            int titleText = R.string.position_your_face_in_the_circle;
            int instructionText;
            int instructionImage;

            switch (status) {
                // Status 0 means the face is acceptable. With typography set, the capture icon is
                // shown and the instructions hidden. Otherwise the presenter treats it as a lost
                // face. Either way no error code is reported.
                case 0:
                    if (isTypoGraphySet) {
                        userInstructionContainer.setVisibility(View.INVISIBLE);
                        screenTitle.setText(R.string.selfie_take_reference_photo);
                        cameraIcon.setVisibility(View.VISIBLE);
                    } else {
                        presenter.onFaceLost();
                    }
                    return;
                case 1:
                    instructionText = R.string.user_instruction_center_the_phone;
                    instructionImage = R.drawable.selfie_instruction_adjust_center;
                    errorCode = "FACE_UNDETERMINED";
                    break;
                case 2:
                    instructionText = R.string.user_instruction_move_insufficient_light;
                    instructionImage = R.drawable.selfie_instruction_insufficient_light;
                    errorCode= "FACE_TOO_DARK";
                    break;
                // Statuses 2 and 3 share text and image but report different codes.
                case 3:
                    instructionText = R.string.user_instruction_move_insufficient_light;
                    instructionImage = R.drawable.selfie_instruction_insufficient_light;
                    errorCode = "FACE_TOO_BRIGHT";
                    break;
                case 4:
                    instructionText = R.string.user_instruction_move_phone_closer;
                    instructionImage = R.drawable.selfie_instruction_move_closer;
                    errorCode = "FACE_TOO_SMALL";
                    break;
                case 5:
                    instructionText = R.string.user_instruction_move_phone_further;
                    instructionImage = R.drawable.selfie_instruction_move_further_away;
                    errorCode = "FACE_TOO_LARGE";
                    break;
                case 6:
                    instructionText = R.string.user_instruction_move_show_eyes;
                    instructionImage = R.drawable.selfie_instruction_show_eyes;
                    errorCode = "FACE_EYE_NOT_DETECTED";
                    break;
                case 7:
                    instructionText = R.string.user_instruction_move_show_mouth;
                    instructionImage = R.drawable.selfie_instruction_show_mouth;
                    errorCode = "FACE_MOUTH_NOT_DETECTED";
                    break;
                case 8:
                    instructionText = R.string.user_instruction_hold_phone_straight;
                    instructionImage = R.drawable.selfie_instruction_hold_straight;
                    errorCode = "FACE_DEVIATED";
                    break;
                // Unknown statuses reuse the status 1 instructions and code. For example, 12 shows
                // "center the phone" and reports FACE_UNDETERMINED.
                default:
                    instructionText = R.string.user_instruction_center_the_phone;
                    instructionImage = R.drawable.selfie_instruction_adjust_center;
                    errorCode = "FACE_UNDETERMINED";
            }

            // Each non-zero status first reports its code, then shows the fixed title with the
            // matching instruction. For example, status 4 reports FACE_TOO_SMALL and asks to move
            // the phone closer.
            presenter.onFaceQualityError(errorCode);
            setInstructionText(titleText, instructionText, instructionImage);
        }
    }

    @Override
    @UiThread
    public final void onCountdownTick(long countDownTime) {
        timerText.setVisibility(View.VISIBLE);
        instructionImage.setVisibility(View.INVISIBLE);
        // The animation resource is set here while the image stays hidden, and the head movement
        // phase shows it.
        setInstructionText(R.string.get_ready, R.string.hold_the_phone_still,
                R.drawable.animation_head_up_down);
        timerText.setText(String.valueOf(countDownTime));
    }

    @Override
    @VisibleForTesting
    public final void onHeadMovementStart() {
        timerText.setVisibility(View.GONE);
        instructionImage.setVisibility(View.VISIBLE);
        // Set before the presenter hears of the phase, so face status updates arriving from then
        // on are dropped.
        isHeadMovementPhase = true;
        presenter.onMovementPhaseStarted();
        // Passing null clears the face overlay, which is not used in this phase.
        faceMask.setFaceInfo(null);
        setInstructionText(R.string.move_your_head_up_and_down, R.string.almost_there,
                R.drawable.animation_head_up_down);
        // The cast relies on `setInstructionText` just having set an animation drawable as the
        // image.
        AnimationDrawable animationDrawable = (AnimationDrawable) instructionImage.getDrawable();
        // `AnimationDrawable.start()` has no effect while running, so stopping first makes it
        // restart from the first frame.
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        animationDrawable.start();
    }

    private void setInstructionText(int screenTitle, int userInstruction, int instructionImage) {
        // Showing any instruction hides the capture icon, so capture is offered only in the status
        // 0 case.
        cameraIcon.setVisibility(View.GONE);
        userInstructionContainer.setVisibility(View.VISIBLE);
        this.screenTitle.setText(screenTitle);
        this.instructionText.setText(userInstruction);
        this.instructionImage.setImageResource(instructionImage);
    }

    @Override
    public final void onFrameDetected(DetectionFrame frame) {
        // Each detection result is drawn over the preview by the face mask.
        faceMask.setFaceInfo(frame);
    }

    @OnClick(R.id.camera_icon)
    public void onClickCamera(View view) {
        presenter.onCaptureClicked(previewHeight);
    }

    @Override
    public final void playShutterSound() {
        shutterSound.play(MediaActionSound.SHUTTER_CLICK);
    }

    @Override
    public final void onCaptureSuccess(String photoPath, @NonNull String detectionSessionID,
                                       int faceMeshQualityReason) {
        // The processing screen gets the quality reason, session id and photo path. Finishing
        // removes this screen from the back stack.
        startActivity(
                SelfieProcessScreen.createIntent(this, faceMeshQualityReason, detectionSessionID,
                        photoPath));
        finish();
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    @Override
    public final void showErrorDialog(@NonNull String errorMessage, int errorDialogTitleId,
                                      int errorDialogTitleDrawableId,
                                      @NonNull AnalyticsManager analyticsManager) {
        // Dialogs are shown only while the screen is alive, through the shared `alertDialog`
        // field.
        if (isAlive()) {
            SelfieDialogUtils.showAuthFailureDialog(alertDialog, this, errorMessage,
                    errorDialogTitleId, errorDialogTitleDrawableId, analyticsManager);
        }
    }

    @Override
    public final void showDialog(@NonNull AnalyticsManager analyticsManager,
                                 @NonNull String authType) {
        if (isAlive()) {
            SelfieDialogUtils.showSkipDialog(alertDialog, this, analyticsManager, authType);
        }
    }

    @Override
    public void onBackPressed() {
        // `super` is not called, so the default back action of finishing the activity does not run
        // here; the presenter's dispose is the only effect.
        presenter.dispose();
    }
}
