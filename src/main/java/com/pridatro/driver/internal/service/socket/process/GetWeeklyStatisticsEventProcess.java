/*
 * Passes a weekly statistics message through unchanged once processMessage has parsed it and the
 * event holds statistics.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatisticsEvent;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;
import rx.functions.Func1;

/**
 * Checks that a {@link GetWeeklyStatisticsEvent} carries statistics items.
 */
class GetWeeklyStatisticsEventProcess extends ASocketMessageProcess {

  GetWeeklyStatisticsEventProcess(SocketMessageSenderImpl sender) {
    super(sender);
  }

  @Override
  public final Observable process(@NonNull Object object) {
    final TypedMessage message_ = (TypedMessage) object;

    return processMessage(message_).flatMap(new Func1<GetWeeklyStatisticsEvent, Observable<?>>() {
      @Override
      public Observable<?> call(@NonNull GetWeeklyStatisticsEvent analyzedMessage) {
        Observable<?> observable = null;

        // The null check comes first, so isEmpty() is never called on a null list. Null and empty
        // both end the stream with IllegalArgumentException rather than emitting.
        if (analyzedMessage.getStatistics() != null
            && !analyzedMessage.getStatistics().isEmpty()) {
          // The original TypedMessage is emitted, not the parsed event, so later steps still
          // receive the raw message.
          observable = Observable.just(message_);
        } else {
          observable = Observable.error(new IllegalArgumentException("weekly stats items is null or empty"));
        }

        return observable;
      }
    });
  }

}
