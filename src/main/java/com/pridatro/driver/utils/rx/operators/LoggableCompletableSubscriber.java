/*
 * A Completable subscriber that forwards completion and the subscription unchanged. On error it
 * logs through Loggable.log at the operator's level, then completes or forwards the error by the
 * Loggable's completeOnError flag.
 */
package com.pridatro.driver.utils.rx.operators;

import rx.CompletableSubscriber;
import rx.Subscription;

class LoggableCompletableSubscriber implements CompletableSubscriber {

  final CompletableSubscriber subscriber;
  final LoggableCompletableOperator operator;

  LoggableCompletableSubscriber(LoggableCompletableOperator operator,
      CompletableSubscriber subscriber) {
    this.operator = operator;
    this.subscriber = subscriber;
  }

  @Override
  public void onCompleted() {
    subscriber.onCompleted();
  }

  @Override
  public void onError(Throwable e) {
    Loggable.log(operator.loggable.logLevel, e);
    if (operator.loggable.completeOnError) {
      // Goes through this class's onCompleted, so the downstream sees a normal completion.
      onCompleted();
    } else {
      subscriber.onError(e);
    }
  }

  @Override
  public void onSubscribe(Subscription subscription) {
    // The downstream gets the upstream subscription directly and can cancel it.
    subscriber.onSubscribe(subscription);
  }
}
