/*
 * Retrofit call that PUTs raw image bytes under an id. The relative path has no leading slash, so
 * it resolves below the base URL's path.
 */
package com.pridatro.driver.internal.service.rest.selfieauth;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Upload of a selfie image for verification. The hash is the Base64 MD5 of the image, which the
 * server checks the upload against.
 */
public interface SelfieImageApi {

    /**
     * An MD5 digest is 16 bytes, so its Base64 form is 24 characters.
     */
    @PUT("api/selfie/images/{id}")
    Observable<ResponseBody> uploadImage(@Header("Content-MD5") String hash,
                                         @Path("id") String id,
                                         @Body RequestBody image);
}
