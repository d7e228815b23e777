/*
 * Sends the credential login request (type 202) with the pair built by PairCreateFunc, fixed app
 * version fields, device model, maker, SDK level and the current client id, and returns the timed
 * ack stream.
 */
package com.pridatro.driver.internal.service;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import com.pridatro.driver.internal.message.typed.event.LoginAckEvent;
import com.pridatro.driver.internal.message.typed.request.Login;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;
import rx.functions.Func1;

class LoginSendFunc implements Func1<Pair<String, String>, Observable<LoginAckEvent>> {

    final TokenLoginFunc parent;

    LoginSendFunc(TokenLoginFunc parent) {
        this.parent = parent;
    }

    @Override
    @NonNull
    public Observable<LoginAckEvent> call(@NonNull Pair<String, String> credAndDevice) {
        // The client id is read once with getValue when the request is built, so a later change to
        // it does not affect this request.
        SocketMessageSenderImpl sender = parent.delegate.socketMessageSender;

        return sender.sendTyped(202,
            Login.create(credAndDevice.first, credAndDevice.second, "5.30.1",
                "390", "com.example.driver", Build.MODEL, Build.MANUFACTURER,
                String.valueOf(Build.VERSION.SDK_INT), sender.tokenStorage.getCurrentClientId().getValue()),
            null, LoginAckEvent.class, null).getTimedResult();
    }
}
