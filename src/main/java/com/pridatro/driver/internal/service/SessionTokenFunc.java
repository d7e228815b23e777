/*
 * For each session flag, picks a token source, logs in with it through TokenLoginFunc and runs
 * LoginSequenceFunc for each ack, until the state becomes 0 or 3. Without app-token login the
 * token is a decrypted stored preference; with it, the client id is exchanged for an auth token
 * and a failure yields an empty token. Timeouts become a retry request and a false result.
 */
package com.pridatro.driver.internal.service;

import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.data.DecryptMapper;

import rx.Observable;
import rx.functions.Func1;

class SessionTokenFunc implements Func1<Object, Observable<?>> {

    final ServiceDelegate delegate;

    SessionTokenFunc(ServiceDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Observable<Boolean> call(Object o) {
        Observable<String> tokenSource;

        if (!ApplicationConstants.appTokenLoginEnabled) {
            MainSharedPrefs prefs = delegate.mainSharedPreferences;
            tokenSource = prefs.rxSharedPrefs.observeString("sndjsn", "").map(new DecryptMapper(prefs));
        } else  {
            // exchange the stored client id for an auth token
            tokenSource = delegate.appTokenStorage.getCurrentClientId()
                                                  .switchMap(new ClientIdFunc(delegate))
                                                  .onErrorReturn(new EmptyStringFunc(delegate));
        }

        // takeUntil subscribes to the replaying state first, so after a false flag, when
        // SessionEventMapper has just set state 3, this stream ends at once; after a true flag the
        // state is 1 and the login goes ahead.
        return tokenSource.flatMap(new TokenLoginFunc(delegate))
                          .switchMap(new LoginSequenceFunc(this))
                          .onErrorResumeNext(new TimeoutRecoveryFunc(this))
                          .takeUntil(delegate.waitForState(0, 3));
    }
}
