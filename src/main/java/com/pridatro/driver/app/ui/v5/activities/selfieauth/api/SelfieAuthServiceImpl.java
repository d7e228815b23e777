/*
 * Reports the steps of a selfie check to the server. Photo bytes are reduced to Base64 MD5 hashes,
 * and the socket requests carry only those hashes plus a fresh authorization, while
 * uploadSelfieImage posts the raw bytes over HTTP under their hash. Work starts on subscription,
 * since hashing is deferred; verifySelfie is the exception and builds its request when called.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.api;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.util.Base64;

import com.pridatro.driver.internal.message.typed.event.SelfieUploadResponseEvent;
import com.pridatro.driver.internal.message.typed.event.SelfieVerifyResponseEvent;
import com.pridatro.driver.internal.message.typed.request.Authorization;
import com.pridatro.driver.internal.message.typed.request.SelfieBaselinePhotoUploadRequest;
import com.pridatro.driver.internal.message.typed.request.SelfieVerifyPhotoUploadRequest;
import com.pridatro.driver.internal.message.typed.request.SelfieVerifyRequest;
import com.pridatro.driver.internal.service.rest.selfieauth.SelfieImageApi;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl$28;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl$29;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl$30;

import java.security.MessageDigest;
import java.util.concurrent.Callable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func3;

public class SelfieAuthServiceImpl implements SelfieAuthService {

    /**
     * Builds the authorization for each socket request and sends it, paired with the matching
     * response type.
     */
    final SocketMessageSenderImpl socketSender;
    /**
     * Held as an Observable, not an instance: if it emits a new API object while an upload runs,
     * switchMap drops the old upload and starts again with the new one.
     */
    final Observable<SelfieImageApi> imageApi;

    public SelfieAuthServiceImpl(@NonNull SocketMessageSenderImpl socketSender, @NonNull Observable<SelfieImageApi> imageApi) {
        this.socketSender = socketSender;
        this.imageApi = imageApi;
    }

    @Override
    public final Observable<SelfieUploadResponseEvent> uploadVerifyPhotos(final @NonNull String key, @NonNull byte[] image1, @NonNull byte[] image2, @NonNull byte[] image3) {
        // zip waits for all three hashes and matches them by position, so image1, image2 and
        // image3 become the baseline, best and liveness hash in that order; each hash emits once,
        // so zip fires once.
        return Observable.zip(hashImage(image1), hashImage(image2), hashImage(image3),
                new Func3<String, String, String, Observable<SelfieUploadResponseEvent>>() {
                    @Override
                    public Observable<SelfieUploadResponseEvent> call(String baselineHash, String bestHash, String livenessHash) {
                        // Authorization is built only after hashing succeeds, once per
                        // subscription, not when the method is called.
                        Authorization authorization = socketSender.buildAuthorization();
                        SelfieVerifyPhotoUploadRequest request = SelfieVerifyPhotoUploadRequest.create(
                                SocketMessageSenderImpl.ackMode,
                                authorization,
                                key, baselineHash, bestHash, livenessHash);
                        // Same message code 320 as the baseline upload; verifySelfie uses 321.
                        return socketSender.sendTyped(
                                320,
                                request,
                                null,
                                SelfieUploadResponseEvent.class,
                                new SocketMessageSenderImpl$29(socketSender, request)
                        ).getTimedResult();
                    }
                }).switchMap(new Func1() {
            @Override
            public Object call(Object o) {
                return (Observable<SelfieUploadResponseEvent>) o;
            }
        });
    }

    @Override
    public final Observable<SelfieUploadResponseEvent> uploadBaselinePhoto(final @NonNull String key, @NonNull byte[] image) {
        // If hashing fails, the error goes straight to the subscriber and no request is sent.
        return hashImage(image).switchMap(new Func1<String, Observable<SelfieUploadResponseEvent>>() {
            @Override
            public Observable<SelfieUploadResponseEvent> call(String s) {
                Authorization authorization = socketSender.buildAuthorization();
                SelfieBaselinePhotoUploadRequest request = SelfieBaselinePhotoUploadRequest.create(
                        SocketMessageSenderImpl.ackMode,
                        authorization,
                        key, s);
                return socketSender.sendTyped(
                        320,
                        request,
                        null,
                        SelfieUploadResponseEvent.class,
                        new SocketMessageSenderImpl$28(socketSender, request)).getTimedResult();
            }
        });
    }

    @Override
    public final Observable<SelfieVerifyResponseEvent> verifySelfie(@NonNull String key, boolean success) {
        // Unlike the uploads, authorization and request are built when the method is called,
        // before anyone subscribes.
        Authorization authorization = socketSender.buildAuthorization();
        SelfieVerifyRequest request = SelfieVerifyRequest.create(
                SocketMessageSenderImpl.ackMode,
                authorization,
                key, success);
        return socketSender.sendTyped(
                321,
                request,
                null,
                SelfieVerifyResponseEvent.class,
                new SocketMessageSenderImpl$30(socketSender, request)).getTimedResult();
    }

    @Override
    public final Observable<ResponseBody> uploadSelfieImage(final @NonNull String id, @NonNull final byte[] image) {
        return hashImage(image).switchMap(new Func1<String, Observable<ResponseBody>>() {
            @Override
            public Observable<ResponseBody> call(final String hashedImage) {
                return imageApi.switchMap(new Func1<SelfieImageApi, Observable<ResponseBody>>() {
                    @Override
                    public Observable<ResponseBody> call(SelfieImageApi imageApi) {
                        // A null media type means OkHttp sends the bytes without a Content-Type
                        // header.
                        RequestBody requestBody = RequestBody.create(null, image);
                        return imageApi.uploadImage(hashedImage, id, requestBody);
                    }
                });
            }
        });
    }

    /**
     * Defers MD5 hashing to subscription through fromCallable, recomputing on every subscription;
     * thrown exceptions reach onError. The 16-byte digest gives 24 Base64 characters with NO_WRAP,
     * ending in "==" because 16 = 5×3 + 1 leaves one byte to pad.
     */
    @VisibleForTesting
    private Observable<String> hashImage(final byte[] image) {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {

                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] hash = digest.digest(image);
                return Base64.encodeToString(hash, Base64.NO_WRAP);
            }
        });
    }

}
