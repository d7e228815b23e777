package com.pridatro.driver.app.ui.v5.activities.selfieauth.api;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.event.SelfieUploadResponseEvent;
import com.pridatro.driver.internal.message.typed.event.SelfieVerifyResponseEvent;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * Selfie verification service API
 */
public interface SelfieAuthService {

    /**
     * Upload an image, keyed by its MD5 hash
     */
    Observable<ResponseBody> uploadSelfieImage(@NonNull String kycId, @NonNull byte[] imageData);

    /**
     * Tell the server the result of the verification process
     */
    Observable<SelfieVerifyResponseEvent> verifySelfie(@NonNull String kycId, boolean success);

    /**
     * Upload the hash of the baseline photo
     */
    Observable<SelfieUploadResponseEvent> uploadBaselinePhoto(@NonNull String kycId, @NonNull byte[] imageData);

    /**
     * Upload the hashes of three verification photos
     */
    Observable<SelfieUploadResponseEvent> uploadVerifyPhotos(@NonNull String kycId, @NonNull byte[] imageData1, @NonNull byte[] imageData2, @NonNull byte[] imageData3);
}
