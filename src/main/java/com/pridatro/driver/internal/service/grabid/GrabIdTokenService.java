/*
 * Contract for getting a login ack that carries a token for a client id, delivered as an
 * Observable.
 */
package com.pridatro.driver.internal.service.grabid;

import com.pridatro.driver.internal.message.typed.event.GrabIDLoginAck;

import rx.Observable;

public interface GrabIdTokenService {

  // Requests a GrabID token
  Observable<GrabIDLoginAck> requestToken(String clientId, String credential);
}
