/*
 * Adapts Loggable to Completable chains by wrapping each downstream subscriber in a
 * LoggableCompletableSubscriber that reads the Loggable's level and error policy.
 */
package com.pridatro.driver.utils.rx.operators;

import rx.Completable.Operator;
import rx.CompletableSubscriber;

class LoggableCompletableOperator implements Operator {
  final Loggable loggable;

  LoggableCompletableOperator(Loggable loggable) {
    this.loggable = loggable;
  }

  @Override
  public CompletableSubscriber call(CompletableSubscriber subscriber) {
    return new LoggableCompletableSubscriber(this, subscriber);
  }
}
