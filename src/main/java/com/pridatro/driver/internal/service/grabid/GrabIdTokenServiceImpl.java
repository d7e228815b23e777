/*
 * Sends a typed login request through the socket sender. When the timed result arrives, it checks
 * the ack's token and stores it, with the client id, in AppTokenStorage before passing the ack on.
 * The returned Observable errors if the token is empty or if either storage write reports false. A
 * caller therefore only receives an ack whose token has been stored.
 */
package com.pridatro.driver.internal.service.grabid;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.typed.event.GrabIDLoginAck;
import com.pridatro.driver.internal.message.typed.request.GrabIDLoginRequest;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class GrabIdTokenServiceImpl implements GrabIdTokenService {

  private final SocketMessageSenderImpl socketSender;
  final AppTokenStorage tokenStorage;

  public GrabIdTokenServiceImpl(SocketMessageSenderImpl socketSender, AppTokenStorage tokenStorage) {
    this.socketSender = socketSender;

    this.tokenStorage = tokenStorage;
  }

  @Override
  public final Observable<GrabIDLoginAck> requestToken(final String clientId, String credential) {
    //noinspection ConstantConditions
    return socketSender
        .sendTyped(
            300, GrabIDLoginRequest.create(credential), null, GrabIDLoginAck.class, null)
        .getTimedResult()
        .switchMap(new Func1<GrabIDLoginAck, Observable<GrabIDLoginAck>>() {
          @Override
          public Observable<GrabIDLoginAck> call(final GrabIDLoginAck ack) {
            String token = ack.getToken();
            // An empty token ends the chain with an error before anything is written to storage.
            if (StringUtils.isEmpty(token)) {
              return Observable.error(new IllegalStateException("GrabId token is empty"));
            }
            // zipWith pairs the first result of each write. For example, client id true and tokens
            // false combine to false and take the error branch below.
            return tokenStorage.setCurrentClientId(clientId)
                .zipWith(tokenStorage.setSplitToken(clientId, token),
                    new Func2<Boolean, Boolean, Boolean>() {
                      @Override
                      public final Boolean call(
                          Boolean writtenClientId, Boolean writtenTokens) {
                        return writtenClientId && writtenTokens;
                      }
                    })
                .switchMap(new Func1<Boolean, Observable<GrabIDLoginAck>>() {
                  @Override
                  public Observable<GrabIDLoginAck> call(Boolean allTokenWrittenSuccessfully) {
                    if (!allTokenWrittenSuccessfully) {
                      return Observable.error(new IllegalStateException(
                              "Failed to write ClientID and AuthToken"));
                    } else {
                      // The original ack is re-emitted rather than anything from storage, so
                      // subscribers get the server's reply.
                      return Observable.just(ack);
                    }
                  }
                });
          }
        });
  }
}
