/*
 * Server-side logout for drivers signed in with an id token. logout vibrates and reads the current
 * client's token at once, then returns a chain that sends the typed logout request over the
 * socket, waits for the first response and only then clears the local session through
 * SessionCleaner.
 */
package com.pridatro.driver.internal.service.logout;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.internal.message.typed.event.GrabIdLogoutResponseEvent;
import com.pridatro.driver.internal.message.typed.request.GrabIdLogoutRequest;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;

/**
 * Logout of a driver signed in with an id token: the server is told first (message 301 with the
 * current client's token, whose process fails on a refused logout), then the local session is
 * cleared.
 */
public class GrabIdLogoutHandlerImpl implements LogoutHandler {

    final SocketMessageSenderImpl socketSender;
    final VibrateUtils vibrateUtils;
    final AppTokenStorage tokenStorage;
    final SessionCleaner cleaner;

    public GrabIdLogoutHandlerImpl(SocketMessageSenderImpl socketSender, VibrateUtils vibrateUtils,
                                   AppTokenStorage tokenStorage, SessionCleaner cleaner) {
        this.socketSender = socketSender;
        this.vibrateUtils = vibrateUtils;
        this.tokenStorage = tokenStorage;
        this.cleaner = cleaner;
    }

    @Override
    public Observable<Boolean> logout() {
        vibrateUtils.vibrateMediumIfEnabled();
        // The token is read when logout is called, not on subscription, and the current client id
        // picks which stored token is sent.
        String token = tokenStorage.getAuthToken(tokenStorage.getCurrentClientId().getValue()).getValue();
        // flatMap calls cleaner.clean only after a response arrives; if the request errors, the
        // error reaches the subscriber and the local session is left intact, so the driver stays
        // signed in on the device. first() keeps one response and ends the stream.
        return socketSender.sendTyped(301, GrabIdLogoutRequest.create(token), null, GrabIdLogoutResponseEvent.class, null)
                .getTimedResult()
                .first()
                .flatMap(response -> cleaner.clean());
    }
}
