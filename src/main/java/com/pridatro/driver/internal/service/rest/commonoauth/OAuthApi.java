/*
 * Retrofit form-encoded POST that registers an app token and returns the server's token response.
 */
package com.pridatro.driver.internal.service.rest.commonoauth;

import com.pridatro.driver.internal.message.rest.gm.RegisterTokenResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

public interface OAuthApi {

    /**
     * The caller supplies the full URL. countryId is sent as the tokenUser field and signingTime
     * as clientTime.
     */
    @POST
    @FormUrlEncoded
    Observable<RegisterTokenResponse> registerToken(@Url String url, @Field("tokenUser") String countryId,
                                                    @Field("token") String appToken, @Field("tokenProvider") String tokenProvider,
                                                    @Field("clientTime") String signingTime);
}
