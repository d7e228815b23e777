/*
 * Turns a logout response into either the original message or an error, based only on its result
 * code.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.GrabIdLogoutResponseEvent;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;
import rx.functions.Func1;

public class GrabIdLogoutEventProcess extends ASocketMessageProcess {

  public GrabIdLogoutEventProcess(SocketMessageSenderImpl sender) {
    super(sender);
  }

  @Override
  public final Observable process(@NonNull Object object) {
    final TypedMessage message_ = (TypedMessage) object;

    // Because of switchMap, only the latest parsed response is followed.
    return processMessage(message_).switchMap(new Func1<GrabIdLogoutResponseEvent, Observable<?>>() {
      @Override
      public Observable<?> call(GrabIdLogoutResponseEvent analyzedMessage) {
        Observable<?> observable = null;

        // Only result code 5 counts as failure, with the event's reason appended to the error
        // message. Every other code, including 0 and negative values, passes the message through.
        if (analyzedMessage.getResultCode() == 5) {
          observable = Observable.error(new IllegalStateException("Grab id logout fail " + analyzedMessage.getReason()));
        } else {
          observable = Observable.just(message_);
        }

        return observable;
      }
    });
  }

}
