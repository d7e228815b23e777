/*
 * Resends a message after a delay it carries. The delay is checked, then a timer on the injected
 * scheduler fires and calls sender.sendRaw with the original type, the event and the msgId.
 * process itself returns an empty stream, so nothing moves downstream at once.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.shared.DelayedMessageTaskSharedEvent;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.rx.operators.Loggable;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

/**
 * Process delayed message task messages.
 *
 * Message delayer. Delay the specified message.
 */
class DelayedMessageTaskSharedEventProcess extends ASocketMessageProcess{

  /**
   * Scheduler the delay timer runs on.
   */
  final Scheduler scheduler;

  DelayedMessageTaskSharedEventProcess(SocketMessageSenderImpl sender, Scheduler scheduler) {
    super(sender);
    this.scheduler = scheduler;
  }

  @Override
  public final Observable process(@NonNull Object object) {
    final TypedMessage message = (TypedMessage) object;
    return processMessage(message)
        .flatMap(new Func1<DelayedMessageTaskSharedEvent, Observable<TypedMessage>>() {

          @Override
          public Observable<TypedMessage> call(@NonNull final DelayedMessageTaskSharedEvent delayedMessageTaskSharedEvent) {

            // Only negative delays are rejected; zero is accepted and fires on the scheduler's
            // next timer tick. A delay of 1500 sends about 1.5 seconds later.
            if (delayedMessageTaskSharedEvent.getDelay() < 0) {
              return Observable.error(new IllegalStateException("Invalid delay"));
            }

            // Type and id are read now so the resent message keeps the same ones.
            final int type = message.getType();
            final String msgId = message.getMsgId();

            // subscribe() starts the timer here, detached from the returned Observable.
            // Unsubscribing from process's result therefore does not cancel the pending send.
            Observable.timer(delayedMessageTaskSharedEvent.getDelay(), TimeUnit.MILLISECONDS, scheduler)
                .flatMap(new Func1<Long, Observable<?>>() {
                  @Override
                  public Observable<?> call(Long aLong) {
                    return sender.sendRaw(type, delayedMessageTaskSharedEvent, msgId);
                  }
                })
                .lift(new Loggable())
                .subscribe();

            // Empty completes without emitting, so this message yields nothing downstream.
            return Observable.empty();

          }
        });
  }


}
