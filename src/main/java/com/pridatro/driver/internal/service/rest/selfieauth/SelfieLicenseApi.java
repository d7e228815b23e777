/*
 * Retrofit call that posts a prebuilt body and returns the raw response, so no converter is
 * involved in either direction; the caller must close the ResponseBody.
 */
package com.pridatro.driver.internal.service.rest.selfieauth;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Fetches the liveness detection licence for the request that the licence manager built.
 */
public interface SelfieLicenseApi {

    @POST("sdk/v2/auth")
    Observable<ResponseBody> getLicense(@Body RequestBody body);
}
