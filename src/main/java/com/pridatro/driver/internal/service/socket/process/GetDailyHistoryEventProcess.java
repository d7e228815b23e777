/*
 * Validates a daily history event. The typed message is parsed by processMessage and passed
 * through unchanged only when the event carries at least one daily history item.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;
import rx.functions.Func1;

class GetDailyHistoryEventProcess extends ASocketMessageProcess {

  GetDailyHistoryEventProcess(SocketMessageSenderImpl sender) {
    super(sender);
  }

  @Override
  public final Observable process(@NonNull Object object) {
    final TypedMessage message_ = (TypedMessage) object;

    return processMessage(message_).flatMap(new Func1<GetDailyHistoryEvent, Observable<?>>() {
      @Override
      public Observable<?> call(@NonNull GetDailyHistoryEvent analyzedMessage) {
        Observable<?> observable = null;

        // A null list and an empty list are handled alike: either one ends the stream with
        // IllegalArgumentException instead of emitting the message.
        if (analyzedMessage.getDailyHistoryList() != null
            && !analyzedMessage.getDailyHistoryList().isEmpty()) {
          // The original TypedMessage is emitted, not the parsed event.
          observable = Observable.just(message_);
        } else {
          observable = Observable.error(new IllegalArgumentException("daily history items is null or empty in GetDailyHistoryEvent"));
        }

        return observable;
      }
    });
  }

}
