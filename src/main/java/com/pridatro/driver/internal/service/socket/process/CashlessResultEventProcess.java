/*
 * Shows the result of a cashless payment and then passes the incoming message on unchanged.
 * process casts the input to TypedMessage, takes the CashlessResultEvent that processMessage
 * emits, and hands that event to messageEvent on a worker from getScheduler. It then maps each
 * event back to the original message for downstream use.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.CashlessResultEvent;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.event.SocketMessageEvent;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction0;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import rx.Observable;
import rx.functions.Func1;

/**
 * Process cashless result messages.
 *
 * Show cashlessResultEvent.
 */
class CashlessResultEventProcess extends ASocketMessageProcess {

  /**
   * Receiver of the decoded event; it is called only from the scheduled task, not on the stream's
   * own thread.
   */
  final SocketMessageEvent messageEvent;

  CashlessResultEventProcess(SocketMessageSenderImpl sender, SocketMessageEvent messageEvent) {
    super(sender);
    this.messageEvent = messageEvent;
  }

  @Override
  public final Observable process(@NonNull Object object) {
    // An input that is not a TypedMessage throws ClassCastException here, before any Observable is
    // built.
    final TypedMessage message = (TypedMessage) object;
    return processMessage(message)
        .doOnNext(new LazySafeAction1<CashlessResultEvent>() {
          @Override
          public final void safeCall(@NonNull final CashlessResultEvent cashlessResultEvent) throws Exception {
            // The display call is scheduled instead of run inline, so the stream emits without
            // waiting for it to finish.
            CashlessResultEventProcess.getScheduler().createWorker().schedule(new LazySafeAction0() {
              @Override
              public final void safeCall() throws Exception {
                messageEvent.showCashlessResult(cashlessResultEvent);
              }
            });
          }
        })
        .map(new Func1<CashlessResultEvent, TypedMessage>() {
          @Override
          public TypedMessage call(@NonNull CashlessResultEvent cashlessFailEvent) {
            // The event is dropped here, so downstream receives the same message object that came
            // in.
            return message;
          }
        });
  }


}
