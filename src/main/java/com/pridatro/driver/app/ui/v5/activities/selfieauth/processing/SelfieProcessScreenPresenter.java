/*
 * Drives the selfie review step. On view creation it reads mode, session id and payload from the
 * extras, loads the stored photo bytes from the app files directory on an io thread, and shows
 * them. In mode 4 the user chooses to retake or use the photo, and any other mode calls usePhoto
 * right away. usePhoto chains service calls that request upload urls, upload bytes to them and
 * then ask for verification, and sends the result to createVerifySubscriber, which maps the status
 * to closing the screen or showing an error dialog. mode, sessionId and filesDirPath are set in
 * onViewCreated and read by every later step.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.processing;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.util.Pair;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.api.SelfieAuthService;
import com.pridatro.driver.internal.message.typed.event.SelfieUploadResponseEvent;
import com.pridatro.driver.internal.message.typed.event.SelfieVerifyResponseEvent;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.rx.operators.Loggable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.observables.BlockingObservable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SelfieProcessScreenPresenter extends LifecycleInterractor implements ISelfieProcessContract$SelfieProcessPresenter {
    final ISelfieProcessContract$SelfieProcessView view;
    final SelfieAuthService selfieAuthService;
    final SocketMessageSenderImpl socketSender;
    final AvailabilitySharedPrefs prefs;
    final AnalyticsManager analytics;
    private final Activity activity;
    private final ScreenProgressDialog progressDialog;

    @VisibleForTesting
    int mode;
    @VisibleForTesting
    String sessionId;
    @VisibleForTesting
    String payloadText;
    @VisibleForTesting
    byte[] photoBytes;
    @VisibleForTesting
    String filesDirPath;
    /**
     * Set inside the mode 5 chain before the first request, and read again when the payload is
     * uploaded to the third url.
     */
    byte[] payloadBytes;
    // region FieldRxSubscriber
    private Subscription loadSubscription;
    /**
     * Held so a new usePhoto call can cancel an earlier upload chain, and so onDestroy can cancel
     * it.
     */
    private Subscription uploadSubscription;
    // endregion

    public SelfieProcessScreenPresenter(@NonNull ScreenActivity screen,
            @NonNull ISelfieProcessContract$SelfieProcessView view,
            @NonNull SelfieAuthService selfieAuthService,
            @NonNull ScreenProgressDialog progressDialog,
            @NonNull SocketMessageSenderImpl socketSender,
            @NonNull AvailabilitySharedPrefs prefs,
            @NonNull AnalyticsManager analytics) {
        // The same screen is the lifecycle owner passed to super and the Activity used below for
        // the files directory and strings.
        super(screen);
        this.view = view;
        this.activity = screen;
        this.selfieAuthService = selfieAuthService;
        this.progressDialog = progressDialog;
        this.socketSender = socketSender;
        this.prefs = prefs;
        this.analytics = analytics;
    }

    @Override
    public final void onViewCreated(@NonNull View view,
            @Nullable Bundle extras,
            @Nullable Bundle savedInstanceState,
            @Nullable ViewDataBinding viewDataBinding) {
        super.onViewCreated(view, extras, savedInstanceState, viewDataBinding);
        // Mode, session and payload are read from the intent's extras. When they are null the
        // screen closes without loading anything.
        if (extras == null) {
            this.view.closeScreen();
            return;
        }
        // With a default of 0, a missing mode is treated as invalid and closes the screen below.
        mode = extras.getInt("ebotph123asd", 0);
        sessionId = extras.getString("asdnsamdsmd");
        // Defaults to an empty string, so a missing payload only matters in mode 5. There it shows
        // error code 8 and loads nothing.
        payloadText = extras.getString("exfimg125", "");
        if (mode == 0 || StringUtils.isEmpty(sessionId)) {
            this.view.closeScreen();
            return;
        } else if (StringUtils.isEmpty(payloadText) && mode == 5) {
            this.view.showErrorDialog(sessionId, mode, 8, analytics);
            return;
        }

        // get the absolute file path
        filesDirPath = this.activity.getFilesDir().getAbsolutePath();
        // switchMap keeps the raw bytes before decoding, so usePhoto in mode 4 uploads the exact
        // file contents. Reading and decoding run on the io scheduler, and the bitmap is delivered
        // on the main thread.
        Observable<Bitmap> obsBitmap =
                loadFileBytes(filesDirPath, "file1")
                        .switchMap(bytes -> {
                            photoBytes = bytes;
                            return Observable.just(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        // Stored so onDestroy can cancel the load if the screen goes away first.
        loadSubscription = obsBitmap.subscribe(new Subscriber<Bitmap>() {
            @Override
            public void onNext(Bitmap bitmap) {
                // show image
                SelfieProcessScreenPresenter.this.view.showPhoto(bitmap);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // An empty path, a missing file or a read failure all arrive here and show error
                // code 8.
                Timber.e(throwable);
                SelfieProcessScreenPresenter.this.view.showErrorDialog(sessionId, mode, 8, analytics);
            }
        });

        // mode 4 takes the reference photo, mode 5 verifies against it
        if (mode == 4) {
            this.view.setRetakeVisible(true);
            this.view.showTitle(activity.getString(R.string.selfie_take_reference_photo));
        } else {
            this.view.setRetakeVisible(false);
            this.view.showTitle(activity.getString(R.string.move_your_head_up_and_down));
            // upload it directly, as if the user had pressed the use it button
            usePhoto();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        RxUtils.unsubscribeAll(loadSubscription, uploadSubscription);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final void retakePhoto() {
        // Logged before navigating, because navigateToCapture finishes this screen.
        analytics.logStateEvent("AUTH_BASELINE", "BASELINE_RETAKE");
        view.navigateToCapture(sessionId, mode);
    }

    @Override
    public final void usePhoto() {
        // Modes other than 4 and 5 do nothing here.
        switch(mode) {
            case 4: {
                analytics.logStateEvent("AUTH_BASELINE", "BASELINE_USE");
                // Cancels any earlier upload chain, so repeated taps do not run two uploads at
                // once.
                RxUtils.unsubscribeAll(uploadSubscription);
                Observable useObs =
                        // request the upload, the response provides the url the image bytes go to
                        selfieAuthService.uploadBaselinePhoto(sessionId, photoBytes)
                                .lift(new Loggable<SelfieUploadResponseEvent>((byte) 0))
                                // upload the image bytes to the returned url
                                .switchMap(response -> {
                                    // Continues only when the response has no error text and a
                                    // non-empty first url. For example, an empty error with url1
                                    // set uploads photoBytes to url1, while any error text fails
                                    // into onError.
                                    if (StringUtils.isEmpty(response.getError()) && !StringUtils.isEmpty(response.getUrl1())) {
                                        return selfieAuthService.uploadSelfieImage(response.getUrl1(),
                                                photoBytes);
                                    }
                                    // the server gave an error or no image url, fail so the user can retry
                                    return Observable.error(new Exception("some server error, push for retry"));
                                })
                                // if upload is success then invoke verify selfie
                                .switchMap(success -> selfieAuthService.verifySelfie(sessionId, true))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(progressDialog.showWhileLoading(activity.getString(R.string.processing)));
                uploadSubscription = useObs.subscribe(createVerifySubscriber());
                break;
            }
            case 5: {
                RxUtils.unsubscribeAll(uploadSubscription);
                // Both stored images are read from disk again. zip waits for both, so a missing
                // second file fails the whole chain before any request is sent. Verification here
                // passes false, where mode 4 passes true.
                Observable verify =
                        Observable.zip(loadFileBytes(filesDirPath, "file1"),
                                loadFileBytes(filesDirPath, "file2"),
                                (b1, b2) -> new Pair<>(b1, b2))
                                .switchMap(pair -> {
                                    // convert the payload text to bytes
                                    payloadBytes = payloadText.getBytes(StringUtils.utf8Charset);
                                    // The first request sends both images and the payload bytes.
                                    // Its response is paired with the images, so the next step
                                    // still has them.
                                    return selfieAuthService.uploadVerifyPhotos(sessionId,
                                            pair.first,
                                            pair.second,
                                            payloadBytes)
                                            .switchMap(eventRes -> Observable.just(new Pair<>(eventRes,
                                                    pair)));
                                })
                                // break the image bytes apart and upload the individual images to the server
                                .switchMap(pair -> {
                                    // pair.first.url1 for the first image
                                    // pair.first.url2 for the second image
                                    // pair.first.url3 for the payload
                                    SelfieUploadResponseEvent event = pair.first;
                                    Observable<Boolean> obs;
                                    // All three urls are required. If any is empty, nothing is
                                    // uploaded and the chain fails into onError.
                                    if (!StringUtils.isEmpty(event.getUrl1()) &&
                                            !StringUtils.isEmpty(event.getUrl2()) &&
                                            !StringUtils.isEmpty(event.getUrl3())) {
                                        // zip over the three uploads emits true only after all
                                        // three have emitted, and any failed upload fails the
                                        // chain. url1 gets the first file, url2 the second and
                                        // url3 the payload.
                                        obs =
                                                Observable.zip(new ArrayList<Observable<ResponseBody>>(3) {
                                                    {
                                                        add(selfieAuthService.uploadSelfieImage(event.getUrl1(),
                                                                pair.second.first));
                                                        add(selfieAuthService.uploadSelfieImage(event.getUrl2(),
                                                                pair.second.second));
                                                        add(selfieAuthService.uploadSelfieImage(event.getUrl3(),
                                                                payloadBytes));
                                                    }
                                                }, args -> true);
                                    } else {
                                        // request retry the selfie verify
                                        obs = Observable.error(new Exception("some server error happened, ask for " +
                                                "retry"));
                                    }
                                    return obs;
                                })
                                // verify the selfie
                                .switchMap(success -> selfieAuthService.verifySelfie(sessionId, false))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(progressDialog.showWhileLoading(activity.getString(R.string.verifying_identity)));
                // Uses the same subscriber as mode 4, so status handling and error codes are
                // shared.
                uploadSubscription = verify.subscribe(createVerifySubscriber());
                break;
            }
        }
    }

    @VisibleForTesting
    private Observable<byte[]> loadFileBytes(@NonNull String rootDir,
            @NonNull String fileName) {
        return Observable.fromCallable(new Callable<byte[]>() {
            @Override
            public byte[] call() throws Exception {
                // Checked inside the callable, so the error reaches the subscriber instead of
                // being thrown when loadFileBytes is called.
                if (StringUtils.isEmpty(rootDir) || StringUtils.isEmpty(fileName)) {
                    throw new IllegalArgumentException("either root of file name is invalid");
                }
                // Files sit in one fixed subfolder of rootDir, joined with fileName, for example
                // "file1" or "file2".
                File fle = new File(rootDir, "/iasdsbdsdb/" + fileName);
                if (!fle.exists()) {
                    throw new FileNotFoundException("unable to load file");
                }
                FileInputStream stream = null;
                // The array is sized from the file length read before the stream is opened.
                byte[] byteArr = new byte[(int) fle.length()];
                try {
                    stream = new FileInputStream(fle);
                    stream.read(byteArr);
                } finally {
                    // completes or unable to read
                    if (stream != null) {
                        // Closing in finally releases the stream whether the read succeeds or
                        // throws. A read error still reaches the subscriber.
                        stream.close();
                    }
                }
                return byteArr;
            }
        });
    }

    @Override
    public final void dispose() {
        // Mode 4 tags the dialog with the baseline source and every other mode with the
        // authentication source, so mode 5 passes "FACEPLUS_AUTHENTICATION".
        view.showVerifyDialog(analytics,
                mode == 4 ? "AUTH_BASELINE" : "FACEPLUS_AUTHENTICATION");
    }

    @VisibleForTesting
    private Subscriber<SelfieVerifyResponseEvent> createVerifySubscriber() {
        return new Subscriber<SelfieVerifyResponseEvent>() {
            @Override
            public void onNext(SelfieVerifyResponseEvent responseEvent) {
                AnalyticsParamBuilder paramBuilder = new AnalyticsParamBuilder();
                // Only status 1 closes the screen. Status 2 shows code 3, status 3 shows code 6
                // and also switches availability, status 4 shows code 5, and any other status
                // shows code 8.
                switch (responseEvent.getStatus()) {
                    case 1: {
                        // Only mode 4 logs a baseline response event. Other modes log an
                        // authentication success event instead.
                        if (mode == 4) {
                            paramBuilder.withResponse("BASELINE_ACCEPTED");
                            analytics.logStateEventWithParams("AUTH_BASELINE",
                                    "BASELINE_RESPONSE",
                                    paramBuilder.params);
                        } else {
                            analytics.logStateEvent("FACEPLUS_AUTHENTICATION_RESULT", "AUTH_SUCCESS");
                        }
                        // wait for the availability prefs observable
                        BlockingObservable.from(prefs.isAvailableNow())
                                .first();
                        view.closeScreen();
                        break;
                    }
                    case 2: {
                        if (mode == 4) {
                            paramBuilder.withResponse("BASELINE_REJECTED");
                            analytics.logStateEventWithParams("AUTH_BASELINE",
                                    "BASELINE_RESPONSE",
                                    paramBuilder.params);
                        }
                        view.showErrorDialog(sessionId, mode, 3, analytics);
                        break;
                    }
                    case 3: {
                        view.showErrorDialog(sessionId, mode, 6, analytics);
                        // Runs after the dialog is shown. Status 3 is the only case that also
                        // sends a socket message.
                        socketSender.switchAvailabilityMode();
                        break;
                    }
                    case 4: {
                        view.showErrorDialog(sessionId, mode, 5, analytics);
                        break;
                    }
                    default: {
                        // default action
                        view.showErrorDialog(sessionId, mode, 8, analytics);
                    }
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // Failures in any step end here, including a server error, missing urls or a
                // failed upload. They are logged and error code 8 is shown.
                Timber.e(throwable);
                view.showErrorDialog(sessionId, mode, 8, analytics);
            }
        };
    }
}
