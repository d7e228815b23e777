/*
 * Logs in over the socket for one token value. A non-empty token sends a token login request (type
 * 203) with device and fixed app fields. An empty one zips the stored credential and device id and
 * sends the credential login through LoginSendFunc. Both paths return a timed ack stream.
 */
package com.pridatro.driver.internal.service;

import android.os.Build;
import android.support.annotation.Nullable;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.typed.event.LoginAckEvent;
import com.pridatro.driver.internal.message.typed.request.TokenLoginRequest;

import rx.Observable;
import rx.functions.Func1;

class TokenLoginFunc implements Func1<Object, Observable<LoginAckEvent>> {

    final ServiceDelegate delegate;

    TokenLoginFunc(ServiceDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Observable<LoginAckEvent> call(@Nullable Object o) {
        String token = (String) o;

        // An empty token comes, for example, from EmptyStringFunc when the client id lookup fails.
        if (!StringUtils.isEmpty(token)) {
            return delegate.socketMessageSender.sendTyped(203,
                TokenLoginRequest.create("", token, "", Build.MANUFACTURER, Build.MODEL,
                    "5.30.1", "390", "com.example.driver",
                    String.valueOf(Build.VERSION.SDK_INT)), null, LoginAckEvent.class, null).getTimedResult();
        }

        // otherwise log in with the credential and device id from the env prefs
        return Observable.zip(delegate.envSharedPreferences.getCredential(),
            delegate.envSharedPreferences.getDeviceId(),
            new PairCreateFunc(this))
            .flatMap(new LoginSendFunc(this));
    }
}
