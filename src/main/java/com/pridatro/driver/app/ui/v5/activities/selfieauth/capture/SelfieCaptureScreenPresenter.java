/*
 * Drives a selfie liveness capture screen. It reads a mode and session id from the screen
 * arguments and initializes the liveness Detector. Camera frames then go in through processFrame,
 * and results come back through the Detector.DetectionListener callbacks. Each frame is checked
 * against the SensorUtil gravity reading, head pose and face quality; failures share a
 * consecutive-error counter that limits how often instructions reach the view, and the last good
 * frame is kept for a manual capture. Both a manual capture and a successful gesture detection end
 * in saveImages, which writes two images, logs the quality-error counts and then notifies the
 * view.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.capture;

import android.app.Application;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.faceidUtil.FaceIdUtils;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.faceidUtil.SensorUtil;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;
import com.megvii.livenessdetection.DetectionFrame;
import com.megvii.livenessdetection.Detector;
import com.megvii.livenessdetection.FaceQualityManager;
import com.megvii.livenessdetection.bean.FaceIDDataStruct;
import com.megvii.livenessdetection.bean.FaceInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SelfieCaptureScreenPresenter extends LifecycleInterractor implements ISelfieCaptureContract$SelfieCapturePresenter, Detector.DetectionListener {
    private final Application application;
    private final SensorUtil sensorUtil;
    final Detector detector;
    private final FaceQualityManager faceQualityManager;
    final ISelfieCaptureContract$SelfieCaptureView view;
    final AnalyticsManager analyticsManager;
    @VisibleForTesting
    Subscription saveSubscription;
    @VisibleForTesting
    String sessionId;
    @VisibleForTesting
    int mode;
    /**
     * Most recent frame that passed the pose and quality checks with a face present;
     * onCaptureClicked takes its images from it, and it stays null until such a frame arrives.
     */
    private DetectionFrame lastFrame;
    /**
     * Counts failed frames in a row; a good frame or a shown instruction sets it back to zero.
     */
    private int errorCount;
    private Subscription timeoutSubscription;
    /**
     * Per-code totals from onFaceQualityError, logged and then refilled with zeros from errorCodes
     * whenever images are saved.
     */
    final HashMap<String, Integer> errorCounts;
    final String[] errorCodes = {
            "FACE_DEVIATED",
            "FACE_EYE_NOT_DETECTED",
            "FACE_MOUTH_NOT_DETECTED",
            "FACE_TOO_LARGE",
            "FACE_TOO_SMALL",
            "FACE_TOO_BRIGHT",
            "FACE_TOO_DARK",
            "FACE_UNDETERMINED"
    };
    /**
     * True only for mode 4; it selects the analytics event group and is passed with every status
     * change.
     */
    boolean isBaseline;
    /**
     * Delta string passed to onCaptureSuccess; it is null for a manual capture.
     */
    String pendingResult;

    public SelfieCaptureScreenPresenter(@NonNull ScreenActivity screen, @NonNull ISelfieCaptureContract$SelfieCaptureView view,
                                        @NonNull Application application, @NonNull SensorUtil sensorUtil,
                                        @NonNull Detector detector, @NonNull FaceQualityManager faceQualityManager,
                                        @NonNull AnalyticsManager analyticsManager) {
        super(screen);
        this.view = view;
        this.application = application;
        this.sensorUtil = sensorUtil;
        this.detector = detector;
        this.faceQualityManager = faceQualityManager;
        this.analyticsManager = analyticsManager;
        errorCounts = new HashMap<>();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle arguments, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, arguments, savedInstanceState, binding);

        // Missing arguments, a zero mode or an empty session id close the screen before the
        // detector is touched.
        if (arguments == null) {
            this.view.closeScreen();
        } else {
            this.mode = arguments.getInt("ebotph123asd", 0);
            this.sessionId = arguments.getString("asdnsamdsmd");
            if (mode == 0 || StringUtils.isEmpty(sessionId)) {
                this.view.closeScreen();
            } else {
                isBaseline = 4 == mode;
                // A failed init shows error dialog 1 but leaves the screen open.
                if (!detector.init(application, FaceIdUtils.readLivenessModel(application), "")) {
                    Timber.e("Fail to initialize detector");
                    this.view.showErrorDialog(sessionId, mode, 1, analyticsManager);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        detector.release();
        // The listener is unregistered only when both the sensor and its manager exist.
        if (sensorUtil.sensor != null && sensorUtil.sensorManager != null) {
            sensorUtil.sensorManager.unregisterListener(sensorUtil);
        }
        lastFrame = null;

        // Stops any pending save and face-lost countdown so they cannot call the view after
        // destruction.
        RxUtils.unsubscribeAll(saveSubscription, timeoutSubscription);
        super.onDestroy();
    }

    @Override
    public void onPreviewStarted() {
        // Frames produce callbacks only after this point; onFaceLost detaches and later reattaches
        // the same listener.
        detector.setDetectionListener(this);
    }

    @Override
    public void processFrame(@NonNull byte[] nv21Data, int width, int height, int rotation) {
        detector.doDetection(nv21Data, width, height, rotation);
    }

    @Override
    public void onFrameDetected(DetectionFrame frame) {
        // Frames are judged only when gravity reads at least 9.0; any lower reading counts as an
        // error, except the Huawei case below.
        if (sensorUtil.gravity >= 9.0F) {
            if (frame != null) {
                FaceInfo faceInfo = frame.getFaceInfo();
                if (faceInfo != null) {
                    // Pitch or yaw above 0.5 reports code 6, and roll above 0.5 reports code 7;
                    // the frame is still shown, but face quality is not checked.
                    if (faceInfo.pitch > 0.5 || faceInfo.yaw > 0.5) {
                        reportError(6);
                        view.onFrameDetected(frame);
                        return;
                    }

                    if (faceInfo.roll > 0.5) {
                        reportError(7);
                        view.onFrameDetected(frame);
                        return;
                    }
                }

                // Only the first quality error picks the code. An empty list with a face present
                // stores the frame and resets the error streak.
                List<FaceQualityManager.FaceQualityErrorType> list = faceQualityManager.checkFaceQuality(frame);
                if (list.size() == 0) {
                    if (frame.getFaceInfo() != null) {
                        errorCount = 0;
                        lastFrame = frame;
                        view.onFaceStatusChanged(0, isBaseline);
                    }
                } else {
                    FaceQualityManager.FaceQualityErrorType errorType = list.get(0);
                    switch (errorType) {
                        case FACE_NOT_FOUND:
                            reportError(1);
                            break;
                        case FACE_TOO_DARK:
                            reportError(2);
                            break;
                        case FACE_TOO_BRIGHT:
                            reportError(3);
                            break;
                        case FACE_TOO_SMALL:
                            reportError(4);
                            break;
                        case FACE_TOO_LARGE:
                            reportError(5);
                            break;
                        case FACE_POS_DEVIATED:
                            reportError(8);
                            break;
                        // These types fall back to code 1, the same code as no face.
                        case FACE_TOO_BLURRY:
                        case FACE_NONINTEGRITY:
                        case FACE_OUT_OF_RECT:
                        default:
                            reportError(1);
                            break;
                    }
                }
            }
            // Every frame in this branch reaches the view, including a null one.
            view.onFrameDetected(frame);
        } else if (sensorUtil.gravity == 0.0F && "HUAWEI".equals(Build.MANUFACTURER)) {
            view.showErrorDialog(sessionId, mode, 7, analyticsManager);
        } else {
            reportError(1);
        }
    }

    // Shows the instruction only after more than 10 consecutive errors.
    private void reportError(int errorCode) {
        errorCount++;
        if (errorCount > 10) {
            errorCount = 0;
            view.onFaceStatusChanged(errorCode, isBaseline);
        }
    }

    @Override
    public void onCaptureClicked(int rotation) {
        analyticsManager.logStateEvent("AUTH_BASELINE", "BASELINE_CAMERA_TAP");
        // Two images come from the same frame, with the boolean flag false and then true, both at
        // quality 75. With no stored frame both are null, and the tap only logs the first event.
        byte[] outImg = lastFrame == null ? null : lastFrame.getImageData(new Rect(), false, 75, rotation);
        byte[] outImgToDelete = lastFrame == null ? null : lastFrame.getImageData(new Rect(), true, 75, rotation);

        if (outImg != null && outImgToDelete != null) {
            view.playShutterSound();
            // A null pendingResult marks this as a manual capture.
            saveImages(null, outImg, outImgToDelete);
            analyticsManager.logStateEvent("AUTH_BASELINE", "BASELINE_CAPTURED");
        }
    }

    @Override
    public void onFaceLost() {
        // Only one countdown runs at a time; calls made while it is active are ignored.
        if (timeoutSubscription == null || timeoutSubscription.isUnsubscribed()) {
            // interval emits 0, 1, 2 and so on, one per second. Dropping 0 and taking four gives
            // ticks 1 to 4, so onCompleted runs about five seconds after the face is lost.
            Observable<Long> timeout = Observable.interval(1, TimeUnit.SECONDS)
                    .filter(time -> time > 0)
                    .take(4)
                    .observeOn(AndroidSchedulers.mainThread());
            timeoutSubscription = timeout.subscribe(
                new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        detector.setDetectionListener(SelfieCaptureScreenPresenter.this);
                        view.onHeadMovementStart();
                    }

                    @Override
                    public void onNext(Long faceLostSecond) {
                        view.onCountdownTick(faceLostSecond);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showErrorDialog(sessionId, mode, 8, analyticsManager);
                    }

                    // Detach the detection listener until the countdown completes.
                    @Override
                    public final void onStart() {
                        detector.setDetectionListener((Detector.DetectionListener) null);
                    }
                }
            );
        }
    }

    @Override
    public Detector.DetectionType onDetectionSuccess() {
        // A non-empty delta and both the image_env and image_best entries are required; if any is
        // missing, dialog 8 is shown and NONE is returned to the detector.
        FaceIDDataStruct faceIDDataStruct = detector.getFaceIDDataStruct();

        byte[] imgObject = faceIDDataStruct.images.get("image_env");
        byte[] imgNeedToDelete = faceIDDataStruct.images.get("image_best");

        if (StringUtils.isEmpty(faceIDDataStruct.delta) || imgObject == null || imgNeedToDelete == null) {
            view.showErrorDialog(sessionId, mode, 8, analyticsManager);
            return Detector.DetectionType.NONE;
        }

        analyticsManager.logStateEvent("FACEPLUS_AUTHENTICATION", "GESTURE_COMPLETE");

        // The delta becomes pendingResult, and the view receives it once both files are written.
        saveImages(faceIDDataStruct.delta, imgObject, imgNeedToDelete);
        return Detector.DetectionType.DONE;
    }

    @Override
    public void onDetectionFailed() {
        view.showErrorDialog(sessionId, mode, 4, analyticsManager);
    }

    @VisibleForTesting
    private Observable<Boolean> saveFileAsync(@NonNull String basePath, @NonNull String fileName, @NonNull byte[] bytes) {
        // Runs on subscription, on the io scheduler set in saveImages. It creates the directory
        // under basePath if needed and overwrites fileName. A write exception reaches the zip and
        // ends in error dialog 8.
        return Observable.fromCallable(() -> {
            File file = new File(basePath, "iasdsbdsdb");
            if (!file.exists() && !file.isDirectory()) {
                file.mkdirs();
            }

            FileOutputStream fileOutputStream = null;
            File path = new File(file, fileName);
            try {
                fileOutputStream = new FileOutputStream(path, false);
                fileOutputStream.write(bytes);
                fileOutputStream.close();
            } finally {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            }
            return true;
        });
    }

    @VisibleForTesting
    private void saveImages(String pendingResult, @NonNull byte[] outImg, @NonNull byte[] outImgToDelete) {
        // While a save is pending, further captures are ignored, so the first capture's images and
        // pendingResult win.
        if (saveSubscription == null || saveSubscription.isUnsubscribed()) {
            this.pendingResult = pendingResult;
            rx.Observable<Boolean> saveFile1 = saveFileAsync(application.getFilesDir().getAbsolutePath(), "file1", outImg);
            rx.Observable<Boolean> saveFile2 = saveFileAsync(application.getFilesDir().getAbsolutePath(), "file2", outImgToDelete);
            // With no recorded errors, this step just emits true. Otherwise all keys are gathered
            // into one list so a single event carries every count.
            rx.Observable<Boolean> logErrors = errorCounts.isEmpty()
                    ? Observable.just(true)
                    : Observable.from(errorCounts.keySet())
                    .toList()
                    .map(strings -> {
                        AnalyticsParamBuilder analyticsParamBuilder = new AnalyticsParamBuilder();
                        for (String error : strings) {
                            int errorCount = errorCounts.get(error);
                            analyticsParamBuilder.params.putNumber(error, Integer.valueOf(errorCount));
                        }
                        analyticsManager.logStateEventWithParams(isBaseline ? "AUTH_BASELINE" : "FACEPLUS_AUTHENTICATION", "CAPTURE_ERROR",
                                analyticsParamBuilder.params);
                        // Refilling every known code with zero means the next save logs all eight
                        // codes, even those that never occurred.
                        errorCounts.clear();
                        for (String errorCode : errorCodes) {
                            errorCounts.put(errorCode, 0);
                        }
                        return true;
                    });

            // zip waits for all three sources to emit, and the analytics value is ignored. Each
            // source emits once, so onSafeNext runs at most once per save.
            Observable<Boolean> observable = Observable.zip(saveFile1, saveFile2, logErrors, (first, second, third) -> first && second)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            saveSubscription = observable.subscribe(new LazySafeSubscriber<Boolean>() {
                        @Override
                        public void onSafeNext(Boolean value) {
                            // Reads the field at delivery time, which holds the value set when
                            // this save started.
                            view.onCaptureSuccess(SelfieCaptureScreenPresenter.this.pendingResult, sessionId, mode);
                        }

                        @Override
                        public void onSafeCompleted() {
                        }

                        @Override
                        public void onSafeError(@NonNull Throwable error) {
                            view.showErrorDialog(sessionId, mode, 8, analyticsManager);
                        }
                    });
        }
    }

    @Override
    public void onMovementPhaseStarted() {
        // Clears earlier detector state before switching to pitch gesture detection.
        detector.reset();
        detector.changeDetectionType(Detector.DetectionType.POS_PITCH);
    }

    @Override
    public void onCameraUnavailable() {
        view.showErrorDialog(sessionId, mode, 1, analyticsManager);
    }

    @Override
    public void dispose() {
        view.showDialog(analyticsManager, isBaseline ? "AUTH_BASELINE" : "FACEPLUS_AUTHENTICATION");
    }

    @Override
    public void onFaceQualityError(@NonNull String errorCode) {
        // Counts how often each code occurs; a code not seen before starts at 1.
        if (errorCounts.containsKey(errorCode)) {
            errorCounts.put(errorCode, errorCounts.get(errorCode) + 1);
        } else {
            errorCounts.put(errorCode, 1);
        }
    }
}
