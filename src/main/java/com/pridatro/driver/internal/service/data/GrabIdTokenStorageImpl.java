/*
 * Keeps an auth token for each client in RxSharedPrefs: one key records the current client id, and
 * each client's token is stored encrypted under a prefixed key. Reads go through
 * getCurrentClientId and getAuthToken, and getAuthToken decrypts on the way out.
 * hasCurrentClientId and clearCurrentClient both start from the current client id and switch to
 * that client's token entry. refreshToken overwrites the current client's token, while
 * saveAuthToken always fails. authErrorTransformer hands the presence check and the clearing step,
 * both deferred, to GMAuthErrorHandler.
 */
package com.pridatro.driver.internal.service.data;

import android.support.annotation.Nullable;

import com.pridatro.common.rxsharedprefs.RxSharedPrefs;
import com.pridatro.common.utils.rx.BehaviorObservable;
import com.pridatro.driver.internal.service.crypto.manager.CryptoManager;
import com.pridatro.driver.internal.service.rest.gm.GMAuthErrorHandler;

import rx.Observable;

public class GrabIdTokenStorageImpl implements AppTokenStorage {

    /**
     * The current id lives under one fixed key, while each token key is the prefix plus a client
     * id, so clearCurrentClient must remove both.
     */
    private static final String CURRENT_CLIENT_KEY = "copper";
    private static final String SPLIT_TOKEN_KEY_PREFIX = "spring:";

    final RxSharedPrefs prefs;
    final CryptoManager crypto;
    private final GMAuthErrorHandler authErrorHandler;

    public GrabIdTokenStorageImpl(RxSharedPrefs prefs, CryptoManager crypto,
                                  GMAuthErrorHandler authErrorHandler) {
        this.prefs = prefs;
        this.crypto = crypto;
        this.authErrorHandler = authErrorHandler;
    }

    @Override
    public final BehaviorObservable<Boolean, Boolean> setCurrentClientId(@Nullable String clientId) {
        return prefs.putString(CURRENT_CLIENT_KEY, clientId);
    }

    @Override
    public final BehaviorObservable<String, String> getCurrentClientId() {
        // The default is an empty string, which the $2, $4 and $6 helpers treat as having no
        // client.
        return prefs.observeString(CURRENT_CLIENT_KEY, "");
    }

    /**
     * The token is encrypted before writing; for clientId "abc" the key is "spring:abc".
     */
    @Override
    public final BehaviorObservable<Boolean, Boolean> setSplitToken(String clientId, @Nullable String token) {
        return prefs.putString(SPLIT_TOKEN_KEY_PREFIX + clientId, crypto.encrypt(token));
    }

    @Override
    public final BehaviorObservable<String, String> getAuthToken(String clientId) {
        return prefs.observeString(SPLIT_TOKEN_KEY_PREFIX + clientId, "")
                .map(new GrabIdTokenStorageImpl$1(this));
    }

    @Override
    public final BehaviorObservable<Boolean, Boolean> hasCurrentClientId() {
        return BehaviorObservable.fromObservable(
                getCurrentClientId().flatMapResult()
                        .switchMap(new GrabIdTokenStorageImpl$2(this)));
    }

    @Override
    public final Observable<Boolean> clearCurrentClient() {
        // Each client id emission triggers a fresh removal through switchMap, and any error
        // becomes false.
        return getCurrentClientId()
                .switchMap(new GrabIdTokenStorageImpl$4(this))
                .onErrorReturn(new GrabIdTokenStorageImpl$3(this));
    }

    @Override
    public final Observable<Boolean> saveAuthToken(String clientId, @Nullable String apiKey,
                                                   long tokenExpiry) {
        // Every call fails with IllegalArgumentException, whatever the arguments; tokens are
        // written through refreshToken instead.
        return Observable.error(new IllegalArgumentException("GrabId token is long lived and no expiry"));
    }

    @Override
    public final Observable<Boolean> refreshToken(String apiKey) {
        // apiKey is stored as the current client's token, and any failure, including an empty
        // client id, comes back as false.
        return getCurrentClientId()
                .switchMap(new GrabIdTokenStorageImpl$6(this, apiKey))
                .onErrorReturn(new GrabIdTokenStorageImpl$5(this));
    }

    @Override
    public final <T> Observable.Transformer<T, T> authErrorTransformer() {
        // defer keeps both steps lazy, so the presence check and the clearing run only when the
        // handler subscribes to them.
        return authErrorHandler.authRetryTransformer(
                Observable.defer(new GrabIdTokenStorageImpl$7(this)),
                Observable.defer(new GrabIdTokenStorageImpl$8(this)));
    }

}
