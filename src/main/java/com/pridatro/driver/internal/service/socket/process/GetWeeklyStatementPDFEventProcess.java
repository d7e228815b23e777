/*
 * Lets a weekly statement PDF message through only when its parsed event is complete. It emits the
 * original typed message, and otherwise ends with IllegalArgumentException.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementPDFEvent;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;
import rx.functions.Func1;

/**
 * Checks that a {@link GetWeeklyStatementPDFEvent} has a start date, an end date and a PDF link.
 */
class GetWeeklyStatementPDFEventProcess extends ASocketMessageProcess {

  GetWeeklyStatementPDFEventProcess(SocketMessageSenderImpl sender) {
    super(sender);
  }

  @Override
  public final Observable process(@NonNull Object object) {
    final TypedMessage message_ = (TypedMessage) object;

    return processMessage(message_).flatMap(new Func1<GetWeeklyStatementPDFEvent, Observable<?>>() {
      @Override
      public Observable<?> call(GetWeeklyStatementPDFEvent analyzedMessage) {
        Observable<?> observable = null;

        // The three fields are checked in the order start date, end date, PDF link, and only the
        // first missing one is reported. For example, an event with a start date but no end date
        // and no link fails with "empty end date".
        if (StringUtils.isEmpty(analyzedMessage.getStartDate())) {
          observable = Observable.error(new IllegalArgumentException("empty start date"));
        } else if (StringUtils.isEmpty(analyzedMessage.getEndDate())) {
          observable = Observable.error(new IllegalArgumentException("empty end date"));
        } else if (StringUtils.isEmpty(analyzedMessage.getPdfLink())) {
          observable = Observable.error(new IllegalArgumentException("empty PDF link"));
        } else {
          // The message is emitted only when all three fields are non-empty.
          observable = Observable.just(message_);
        }

        return observable;
      }
    });
  }

}
