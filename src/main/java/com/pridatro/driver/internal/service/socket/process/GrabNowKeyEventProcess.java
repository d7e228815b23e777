/*
 * Validates a now-key event and rewrites the message payload with its expiry in milliseconds. For
 * type 0, the six-digit key, the long key and the expiry are all checked before the payload is
 * rebuilt through event.toPayload and message.withPayload. Any other type is rebuilt without
 * checks.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.GrabNowKeyEvent;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;
import rx.functions.Func1;

class GrabNowKeyEventProcess extends ASocketMessageProcess {

  GrabNowKeyEventProcess(SocketMessageSenderImpl sender) { super(sender); }

  @Override
  public final Observable process(@NonNull Object object) {
    final TypedMessage message = (TypedMessage) object;
    return processMessage(message).flatMap(new Func1<GrabNowKeyEvent, Observable<?>>() {
      @Override
      public Observable<?> call(@NonNull GrabNowKeyEvent event) {
        Observable<?> obs;
        final int type = event.getType();
        // expireAt is given in seconds and passed on in milliseconds
        switch (type) {
          case 0: {
            // The short-circuit keeps trim() from running on a value that isEmpty() rejects. The
            // length is taken after trimming, so " 123456 " passes while "12345" fails.
            if (StringUtils.isEmpty(event.getSixDigitKey()) || 6 != event.getSixDigitKey().trim().length()) {
              obs = Observable.error(new IllegalStateException("sixDigitKey invalid: " + event.getSixDigitKey()));
            } else if (StringUtils.isEmpty(event.getLongKey())) {
              obs = Observable.error(new IllegalStateException("longKey should not be null."));
            } else if (event.getExpireAt() <= 0L) {
              obs = Observable.error(new IllegalStateException("expireAt should not less than or equal zero"));
            } else {
              // expireAt must be positive here, and 90 seconds becomes 90000 milliseconds in the
              // new payload.
              obs = Observable.just(message.withPayload(event.toPayload(event.getExpireAt() * 1000L)));
            }
            break;
          }
          default:
            // Other types skip every check, so an expireAt of zero goes through as 0.
            obs = Observable.just(message.withPayload(event.toPayload(event.getExpireAt() * 1000L)));
        }
        return obs;
      }
    });
  }
}
