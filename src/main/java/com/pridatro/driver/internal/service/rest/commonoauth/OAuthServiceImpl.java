/*
 * Registers an app token by one of two paths chosen by a global flag. One path goes through the
 * identity token service; the other posts to the token endpoint and stores the returned expiry.
 * Both paths write to AppTokenStorage and clear its current client on failure: any error in the
 * identity path, HTTP errors only in the other. onEnvUpdated rewrites the endpoint URL, which
 * later subscriptions pick up.
 */
package com.pridatro.driver.internal.service.rest.commonoauth;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.utils.Preconditions;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.grabid.GrabIdTokenService;
import com.pridatro.driver.internal.service.rest.gm.GMSignatureHelper;
import com.pridatro.driver.utils.rx.transformers.NonNullTransformer;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;

public class OAuthServiceImpl implements OAuthService {

    /**
     * The field is read inside the request lambda, so a change made by onEnvUpdated applies to
     * every subscription made afterwards.
     */
    @VisibleForTesting
    String tokenUrl = "https://oauth.rideapp.example/api/self/oauth2/token";

    final AppTokenStorage storage;

    final GrabIdTokenService idTokenService;

    private final Observable<OAuthApi> apiObservable;

    public OAuthServiceImpl(@NonNull Observable<OAuthApi> apiObservable, @NonNull AppTokenStorage storage,
                            @NonNull GrabIdTokenService idTokenService) {
        this.apiObservable = Preconditions.checkNotNull(apiObservable, "OAuthApi should not be null");
        this.storage = Preconditions.checkNotNull(storage, "AppTokenStorage should not be null");
        this.idTokenService = Preconditions.checkNotNull(idTokenService, "GrabIdTokenService should not be null");
    }

    @Override
    public final Observable<Boolean> registerToken(@NonNull String countryId, @NonNull String appToken, @NonNull String tokenProvider) {
        if (ApplicationConstants.useIdentityService) {
            // Clears the stored client first, asks the identity service for a token, then emits
            // whether a client id is now stored. Any error clears the client again before it is
            // re-emitted.
            return storage.clearCurrentClient()
                    .switchMap(ignored -> idTokenService.requestToken(countryId, appToken))
                    .switchMap(ignored -> storage.hasCurrentClientId())
                    .onErrorResumeNext(error -> storage.clearCurrentClient()
                            .switchMap(any -> Observable.error(error)));
        } else {
            String signingTime = GMSignatureHelper.formatTimestamp(SystemTime.currentTimeMillis());

            // An empty argument or an empty formatted time fails at once with
            // IllegalArgumentException, and no request is made.
            return StringUtils.isEmpty(countryId) || StringUtils.isEmpty(appToken) || StringUtils.isEmpty(tokenProvider)
                    || StringUtils.isEmpty(signingTime) ?
                    Observable.error(new IllegalArgumentException()) :
                    apiObservable.flatMap(api -> api.registerToken(tokenUrl, countryId, appToken, tokenProvider, signingTime)
                            .compose(new NonNullTransformer<>())
                            .flatMap(it -> {
                                if (it.getExpiresIn() >= 0) {
                                    // expiresIn is treated as seconds: 3600 gives now plus
                                    // 3,600,000 ms.
                                    long expireTime = SystemTime.currentTimeMillis() + (it.getExpiresIn() * 1000);
                                    // Both writes must report true. If either reports false, the
                                    // stream fails with IllegalStateException instead of emitting
                                    // false.
                                    return Observable.zip(storage.setCurrentClientId(countryId),
                                            storage.saveAuthToken(countryId, appToken, expireTime),
                                            (res1, res2) -> res1 && res2)
                                            .flatMap(ok -> !ok ? Observable.error(
                                                    new IllegalStateException("Failed to write ClientID and AuthToken")) :
                                                    Observable.just(true));
                                } else {
                                    // A negative expiry stores nothing and emits false.
                                    return Observable.just(false);
                                }
                            })
                            // On HTTP errors the stored client is cleared before the error is passed on
                            .onErrorResumeNext((Throwable error) -> error != null && error instanceof HttpException ?
                                    storage.clearCurrentClient()
                                            .flatMap(ignored -> Observable.error(error)) :
                                    Observable.error(error)));
        }
    }

    @Override
    public final void onEnvUpdated(@NonNull String baseApiUrl) {
        if (!StringUtils.isEmpty(baseApiUrl)) {
            // The base must end with a slash: "x/" yields "x/api/self/oauth2/token". An empty base
            // keeps the current URL.
            this.tokenUrl = baseApiUrl + "api/self/oauth2/token";
        }
    }

}
