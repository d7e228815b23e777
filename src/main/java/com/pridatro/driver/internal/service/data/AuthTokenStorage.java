/*
 * Keeps the current client id and, for each client id, an encrypted token and its expiry in shared
 * preferences, under keys made of a fixed prefix plus the client id. Tokens pass through
 * CryptoManager on the way in and out, so a missing or undecryptable token reads as "". The
 * combined operations first read the current client id once, then act on that id's keys. Those
 * that need an id turn an empty one into false rather than an error.
 */
package com.pridatro.driver.internal.service.data;

import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.pridatro.common.rxsharedprefs.RxSharedPrefs;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.BehaviorObservable;
import com.pridatro.driver.internal.service.crypto.manager.CryptoManager;
import com.pridatro.driver.internal.service.rest.gm.GMAuthErrorHandler;

import rx.Observable;

/**
 * Stores one current client id, plus per client id an encrypted auth token and the time (ms) at
 * which it expires. A token counts only until its expiry.
 */
public class AuthTokenStorage implements AppTokenStorage {

    private static final String CURRENT_CLIENT_KEY = "copper";
    private static final String TOKEN_KEY_PREFIX = "summer:";
    private static final String EXPIRY_KEY_PREFIX = "autumn:";

    final RxSharedPrefs prefs;
    final CryptoManager crypto;
    private final GMAuthErrorHandler authErrorHandler;

    public AuthTokenStorage(RxSharedPrefs prefs, CryptoManager crypto, GMAuthErrorHandler authErrorHandler) {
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
        // An unset client id reads as "", which the other methods treat as no client.
        return prefs.observeString(CURRENT_CLIENT_KEY, "");
    }

    @Override
    public final BehaviorObservable<Boolean, Boolean> setSplitToken(String clientId, @Nullable String token) {
        // The token is encrypted before it is written; an empty one is written as is.
        return prefs.putString(TOKEN_KEY_PREFIX + clientId, crypto.encrypt(token));
    }

    @Override
    public final BehaviorObservable<String, String> getAuthToken(String clientId) {
        return prefs.observeString(TOKEN_KEY_PREFIX + clientId, "")
                .map(new BehaviorObservable.BehaviorFunc<String, String, String, String>() {
                    @Override
                    public String mapFirst(String value) {
                        return crypto.decrypt(value);
                    }

                    @Override
                    public String mapSecond(String value) {
                        return crypto.decrypt(value);
                    }
                });
    }

    /**
     * True when a client id is set and its token is present and not yet expired.
     */
    @Override
    public final BehaviorObservable<Boolean, Boolean> hasCurrentClientId() {
        // first() takes only the current values, so the result is a one-time check, not a live
        // one. A client whose expiry was never saved reads 0 and so is never current. For example,
        // expiry 1000 with the clock at 2000 gives false even when a token is present.
        return BehaviorObservable.fromObservable(getCurrentClientId().first()
                .flatMap(clientId -> StringUtils.isEmpty(clientId) ? Observable.just(false)
                        : Observable.zip(getAuthToken(clientId).first(),
                        prefs.observeLong(EXPIRY_KEY_PREFIX + clientId, 0L).first(),
                        (token, expiry) -> !StringUtils.isEmpty(token)
                                && expiry > SystemTime.currentTimeMillis())));
    }

    @Override
    public final Observable<Boolean> clearCurrentClient() {
        return getCurrentClientId().first()
                .flatMap(clientId -> StringUtils.isEmpty(clientId)
                        ? Observable.<Boolean>error(new IllegalStateException("client id is empty"))
                        : prefs.edit().map((SharedPreferences.Editor editor) -> {
                            editor.remove(CURRENT_CLIENT_KEY);
                            editor.remove(TOKEN_KEY_PREFIX + clientId);
                            editor.remove(EXPIRY_KEY_PREFIX + clientId);
                            return editor.commit();
                        }))
                .onErrorReturn(throwable -> false);
    }

    @Override
    public final Observable<Boolean> saveAuthToken(String clientId, @Nullable String apiKey, long tokenExpiry) {
        // zip waits for one value from each write and emits true only if both succeeded.
        return Observable.zip(setSplitToken(clientId, apiKey).first(),
                prefs.putLong(EXPIRY_KEY_PREFIX + clientId, tokenExpiry).first(),
                (tokenSaved, expirySaved) -> tokenSaved && expirySaved);
    }

    /**
     * The given key replaces the token of the current client id; its expiry stays.
     */
    @Override
    public final Observable<Boolean> refreshToken(String apiKey) {
        // Only the token is rewritten, so refreshing can't extend an expired token; with no
        // current client id it emits false.
        return getCurrentClientId().first()
                .flatMap(clientId -> StringUtils.isEmpty(clientId)
                        ? Observable.<Boolean>error(new IllegalStateException("Client id is empty"))
                        : setSplitToken(clientId, apiKey))
                .onErrorReturn(throwable -> false);
    }

    @Override
    public final <T> Observable.Transformer<T, T> authErrorTransformer() {
        // defer makes each subscription call hasCurrentClientId and clearCurrentClient afresh. A
        // retry therefore sees the stored state at that moment, not the state when the transformer
        // was made.
        return authErrorHandler.authRetryTransformer(
                Observable.defer(() -> hasCurrentClientId()),
                Observable.defer(() -> clearCurrentClient()));
    }
}
