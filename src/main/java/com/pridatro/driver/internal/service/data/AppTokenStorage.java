/*
 * Writes return observables of whether the write succeeded, and reads return observables of stored
 * values. The token and its expiry are kept per client id, and authErrorTransformer wraps a
 * request stream with this storage's auth handling.
 */
package com.pridatro.driver.internal.service.data;

import android.support.annotation.Nullable;

import com.pridatro.common.utils.rx.BehaviorObservable;

import rx.Observable;

/**
 * Stores the current client id and the auth token of each client id.
 */
public interface AppTokenStorage {

    BehaviorObservable<Boolean, Boolean> setCurrentClientId(@Nullable String clientId);

    BehaviorObservable<String, String> getCurrentClientId();

    BehaviorObservable<Boolean, Boolean> setSplitToken(String clientId, @Nullable String token);

    BehaviorObservable<String, String> getAuthToken(String clientId);

    BehaviorObservable<Boolean, Boolean> hasCurrentClientId();

    Observable<Boolean> clearCurrentClient();

    Observable<Boolean> saveAuthToken(String clientId, @Nullable String apiKey, long tokenExpiry);

    Observable<Boolean> refreshToken(String apiKey);

    <T> Observable.Transformer<T, T> authErrorTransformer();
}
