/*
 * Lets a weekly statement message through only when its parsed event has both dates. The typed
 * message is parsed by processMessage and emitted as it came.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;
import rx.functions.Func1;

/**
 * Checks that a {@link GetWeeklyStatementEvent} has a start and an end date.
 */
class GetWeeklyStatementEventProcess extends ASocketMessageProcess {

  GetWeeklyStatementEventProcess(SocketMessageSenderImpl sender) {
    super(sender);
  }

  @Override
  public final Observable process(@NonNull Object object) {
    final TypedMessage message_ = (TypedMessage) object;

    return processMessage(message_).flatMap(new Func1<GetWeeklyStatementEvent, Observable<?>>() {
      @Override
      public Observable<?> call(GetWeeklyStatementEvent analyzedMessage) {
        Observable<?> observable = null;

        // Checks run in order and stop at the first failure. An event with both dates empty
        // therefore fails with "Empty start date" only, and the end date is looked at only once
        // the start date is present.
        if (StringUtils.isEmpty(analyzedMessage.getStartDate())) {
          observable = Observable.error(new IllegalArgumentException("Empty start date"));
        } else if (StringUtils.isEmpty(analyzedMessage.getEndDate())) {
          observable = Observable.error(new IllegalArgumentException("Empty end date"));
        } else {
          // When both dates are present, the original message is emitted, not the event.
          observable = Observable.just(message_);
        }

        return observable;
      }
    });
  }

}
